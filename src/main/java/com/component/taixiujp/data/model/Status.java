package com.component.taixiujp.data.model;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum Status {
    WIN,
    LOSE;

    /**
     * Built once from values(); getEntries always returns this same list, with WIN first.
     */
    private static final EnumEntryList $ENTRIES = e.k(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
