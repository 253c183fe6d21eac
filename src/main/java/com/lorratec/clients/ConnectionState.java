/*
 * Enumerates the states reported for signaling and peer connections; getEntries returns these
 * constants as a Kotlin EnumEntries list built from values().
 */
package com.lorratec.clients;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ConnectionState {
    IDLE,
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    DISCONNECTING,
    FAILED;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
