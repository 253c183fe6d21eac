package com.component.sb.presenter.ui.home.components;

import cd.EnumEntryList;

import com.bumptech.glide.e;

/**
 * Declaration order fixes the ordinals and the order values() returns.
 */
public enum SBBottomBarAction {
    HOME,
    HISTORY,
    CHAT,
    PROFILE,
    CC;

    private static final EnumEntryList ENTRIES = e.k(values());


    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
