package com.lorratec.utils;

import enums.EnumEntryList;

import com.bumptech.glide.EnumEntriesKt;

public enum LogLevel {
    MC_OFF,
    MC_ERROR,
    MC_WARNING,
    MC_LOG,
    MC_DEBUG,
    MC_VERBOSE
    ;
    /**
     * Cached once, ordered from MC_OFF to MC_VERBOSE as declared.
     */
    private static final EnumEntryList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
