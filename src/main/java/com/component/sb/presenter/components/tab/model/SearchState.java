/*
 * Two-state enum, Collapse or Expand, that is captured and passed into the play mode tab render
 * call.
 */
package com.component.sb.presenter.components.tab.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SearchState {
    Collapse,
    Expand;

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
