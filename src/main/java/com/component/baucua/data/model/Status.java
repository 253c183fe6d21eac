/*
 * Two-outcome enum whose entries list is built once from values() and shared by getEntries.
 */
package com.component.baucua.data.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Status {
    WIN,
    LOSE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
