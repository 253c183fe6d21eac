package com.component.sb.presenter.ui.home.model;

import cd.EnumEntryList;

import com.bumptech.glide.e;

/**
 * Declaration order fixes the ordinals and the order values() returns.
 */
public enum DisplayType {
    POSITIVE,
    WARNING,
    NORMAL;

    private static final EnumEntryList ENTRIES = e.k(values());


    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
