/*
 * Names the two media kinds of a remote track, Video and Audio, and builds the entries list once.
 */
package com.lorratec.subscribers.remote;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Kind {
    Video,
    Audio,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
