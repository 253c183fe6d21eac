package com.component.baucua.data.model;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum Status {
    WIN,
    LOSE;

    /**
     * Built once from values() at class load, so getEntries returns the same list on every call.
     */
    private static final EnumEntryList $ENTRIES = e.k(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
