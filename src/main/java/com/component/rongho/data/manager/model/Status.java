package com.component.rongho.data.manager.model;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum Status {
    WIN,
    LOSE,
    PENDING,
    ;

    /**
     * The entries list is built once at class load, then shared.
     */
    private static final EnumEntryList $ENTRIES = e.k(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
