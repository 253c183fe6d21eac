/*
 * Names the five bottom sheet kinds, including NONE, and caches them once as an EnumEntries list.
 */
package com.component.common.ui.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum TypeBottomSheet {
    COMMON_SETTING,
    BE_HISTORY,
    INSTRUCTION,
    JACKPOT_HISTORY,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
