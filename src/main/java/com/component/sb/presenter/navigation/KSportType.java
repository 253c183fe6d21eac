/*
 * Enum of three sport type constants, K_SPORT, V_SPORT and VOLTA, with its entries cached once in
 * a static field.
 */
package com.component.sb.presenter.navigation;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum KSportType {
    K_SPORT,
    V_SPORT,
    VOLTA;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
