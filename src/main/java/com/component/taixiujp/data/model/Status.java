/*
 * Two-value outcome enum, WIN or LOSE, that exposes its constants as a cached Kotlin EnumEntries
 * list.
 */
package com.component.taixiujp.data.model;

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
