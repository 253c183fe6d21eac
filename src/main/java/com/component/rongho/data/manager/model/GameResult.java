/*
 * Lists the four possible round outcomes and exposes them as a Kotlin EnumEntries list built once
 * from values().
 */
package com.component.rongho.data.manager.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum GameResult {
    TIGER,
    DRAGON,
    TIE,
    SUITED_TIE,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
