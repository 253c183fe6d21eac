/*
 * Three states, NONE, UP and DOWN, with getEntries handing out one EnumEntries list built once
 * from values().
 */
package com.component.sb.presenter.ui.becomponent.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum WssOddStateEnum {
    NONE,
    UP,
    DOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
