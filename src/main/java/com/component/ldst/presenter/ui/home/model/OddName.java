/*
 * Four odds values, whose Kotlin EnumEntries list is built once from values() when the class
 * loads.
 */
package com.component.ldst.presenter.ui.home.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OddName {
    TAI,
    XIU,
    CHAN,
    LE;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
