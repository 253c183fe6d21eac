package com.lorratec.subscribers.remote;

import enums.EnumEntryList;

import com.bumptech.glide.EnumEntriesKt;

public enum RemoteTrackEnabledState {
    WAIT,
    PENDING,
    ENABLED,
    DISABLING,
    DISABLED
    ;
    /**
     * Cached in declaration order, WAIT through DISABLED; reordering constants changes the list.
     */
    private static final EnumEntryList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
