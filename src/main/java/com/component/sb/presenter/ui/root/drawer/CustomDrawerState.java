/*
 * Two drawer states, Opened and Closed, whose entries list is built once from values() and
 * returned by getEntries.
 */
package com.component.sb.presenter.ui.root.drawer;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CustomDrawerState {
    Opened,
    Closed;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
