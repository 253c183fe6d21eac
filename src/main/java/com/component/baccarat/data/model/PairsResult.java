package com.component.baccarat.data.model;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum PairsResult {
    NO,
    PLAYER,
    BANKER,
    BOTH;

    /**
     * Built once from values(); getEntries always returns this same instance.
     */
    private final static EnumEntryList entries = e.k(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
