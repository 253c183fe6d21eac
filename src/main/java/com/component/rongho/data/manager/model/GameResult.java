package com.component.rongho.data.manager.model;

import enums.EnumEntryList;

import com.bumptech.glide.e;

/**
 * The entries list is built once at class load, then shared.
 */
public enum GameResult {
    TIGER,
    DRAGON,
    TIE,
    SUITED_TIE,
    ;

    private static final EnumEntryList $ENTRIES = e.k(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
