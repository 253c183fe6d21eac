/*
 * Three codec directions, Encode, Decode and Unknown; getEntries returns them as a Kotlin
 * EnumEntries list built once from values().
 */
package com.lorratec.clients.stats;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CodecType {
    Encode,
    Decode,
    Unknown;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
