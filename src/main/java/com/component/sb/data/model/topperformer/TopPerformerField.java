/*
 * Gives seven top-performer fields string keys from their ordinals, from "0" for NONE through "6"
 * for POSITION; PI_HASH, for instance, gets "4".
 */
package com.component.sb.data.model.topperformer;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum TopPerformerField {
    NONE,
    NAME,
    RATIO,
    TOTAL_TICKET,
    PI_HASH,
    ONLINE_STATUS,
    POSITION;

    private final String key;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    TopPerformerField() {
        // Uses the same ordinal rule as the other field enums, so the order of the constants here
        // fixes their keys.
        this.key = String.valueOf(ordinal());
    }

    public final String getKey() {
        return this.key;
    }
}
