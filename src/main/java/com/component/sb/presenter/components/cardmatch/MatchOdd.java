/*
 * Five-constant enum, Increase, Decrease, Normal, Double and Locked, whose getEntries returns an
 * EnumEntries list built once from values().
 */
package com.component.sb.presenter.components.cardmatch;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MatchOdd {
    Increase,
    Decrease,
    Normal,
    Double,
    Locked;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
