package com.component.sicbo.data.model;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum Status {
    WIN,
    LOSE
    ;

    /**
     * Built once at class load from values(), in declaration order WIN, LOSE.
     */
    private static final EnumEntryList entries = e.k(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
