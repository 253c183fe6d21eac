/*
 * Names three outcome states, WIN, LOSE and PENDING, and exposes them as an EnumEntries list built
 * once at class load.
 */
package com.component.rongho.data.manager.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Status {
    WIN,
    LOSE,
    PENDING,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
