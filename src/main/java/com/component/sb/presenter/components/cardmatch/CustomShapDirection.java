/*
 * Two-constant enum, UP and DOWN, whose getEntries returns an EnumEntries list created once during
 * static initialization.
 */
package com.component.sb.presenter.components.cardmatch;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CustomShapDirection {
    UP,
    DOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
