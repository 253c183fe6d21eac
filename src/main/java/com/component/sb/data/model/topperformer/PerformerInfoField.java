/*
 * Gives each of three info fields a string key taken from its ordinal: NONE is "0", INFO is "1"
 * and POSITION is "2".
 */
package com.component.sb.data.model.topperformer;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PerformerInfoField {
    NONE,
    INFO,
    POSITION;

    private final String key;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    PerformerInfoField() {
        // Keys follow declaration order, so inserting or reordering constants changes the key of
        // every constant after that point.
        this.key = String.valueOf(ordinal());
    }

    public final String getKey() {
        return this.key;
    }
}
