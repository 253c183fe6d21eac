package com.component.common.ui.model;

import cd.EnumEntryList;

import com.bumptech.glide.e;

public enum TypeBottomSheet {
    COMMON_SETTING,
    BE_HISTORY,
    INSTRUCTION,
    JACKPOT_HISTORY,
    NONE;

    /**
     * Built once from values(). getEntries returns this same list on every call.
     */
    private static final EnumEntryList $ENTRIES = e.k(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
