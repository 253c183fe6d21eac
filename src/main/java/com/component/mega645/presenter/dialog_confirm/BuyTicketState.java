/*
 * Names three states, Content, Success and Error. The entries list is built once from values(), so
 * getEntries returns the same list on every call.
 */
package com.component.mega645.presenter.dialog_confirm;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BuyTicketState {
    Content,
    Success,
    Error;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
