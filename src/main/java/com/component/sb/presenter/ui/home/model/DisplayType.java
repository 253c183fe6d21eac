package com.component.sb.presenter.ui.home.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Declaration order fixes the ordinals and the order values() returns.
 */
public enum DisplayType {
    POSITIVE,
    WARNING,
    NORMAL;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());


    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
