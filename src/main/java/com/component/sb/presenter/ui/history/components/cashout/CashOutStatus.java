/*
 * Lists three cash-out outcomes, Success, Failure and None, and caches their entries list once
 * when the enum class initializes.
 */
package com.component.sb.presenter.ui.history.components.cashout;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CashOutStatus {
    Success,
    Failure,
    None;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
