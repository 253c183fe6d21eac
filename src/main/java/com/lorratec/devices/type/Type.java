/*
 * Three device kinds, DEVICE, MIC and CUSTOM; getEntries returns them as a Kotlin EnumEntries list
 * built once from values().
 */
package com.lorratec.devices.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Type {
    DEVICE,
    MIC,
    CUSTOM;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
