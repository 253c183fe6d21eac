/*
 * Lists the five bottom bar actions and exposes them, in declaration order, as an EnumEntries
 * list.
 */
package com.component.sb.presenter.ui.home.components;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SBBottomBarAction {
    HOME,
    HISTORY,
    CHAT,
    PROFILE,
    CC;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());


    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
