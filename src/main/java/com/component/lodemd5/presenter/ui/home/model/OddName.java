/*
 * Declares four fixed odd names and exposes them as a Kotlin EnumEntries list built once from
 * values().
 */
package com.component.lodemd5.presenter.ui.home.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OddName {
    TAI, XIU, CHAN, LE;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
