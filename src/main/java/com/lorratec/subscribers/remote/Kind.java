package com.lorratec.subscribers.remote;

import enums.EnumEntryList;

import com.bumptech.glide.EnumEntriesKt;

public enum Kind {
    Video,
    Audio,
    ;

    /**
     * Built once at class load from values(), so entries keep declaration order.
     */
    private static final EnumEntryList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
