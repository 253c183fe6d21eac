/*
 * Lists the five enable states of a remote track, from WAIT to DISABLED, and caches them as one
 * EnumEntries list built at class load.
 */
package com.lorratec.subscribers.remote;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum RemoteTrackEnabledState {
    WAIT,
    PENDING,
    ENABLED,
    DISABLING,
    DISABLED
    ;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
