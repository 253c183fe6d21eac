/*
 * Defines six log levels, MC_OFF to MC_VERBOSE, with ordinals 0 to 5 in declaration order and the
 * entries cached once.
 */
package com.lorratec.utils;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum LogLevel {
    MC_OFF,
    MC_ERROR,
    MC_WARNING,
    MC_LOG,
    MC_DEBUG,
    MC_VERBOSE
    ;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
