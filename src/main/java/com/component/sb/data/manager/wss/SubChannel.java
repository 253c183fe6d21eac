/*
 * Gives each sport-book subscription a fixed title string, read through getTitle. getEntries
 * returns a list built once from values().
 */
package com.component.sb.data.manager.wss;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SubChannel {
    SB("subSportBook"),
    SB_LIVE("subSportBookLive"),
    SB_TODAY("subSportBookToday"),
    /**
     * Every title starts with sub, but S_MENU is the only one not under subSportBook.
     */
    S_MENU("subSportMenu");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String title;

    SubChannel(String title) {
        this.title = title;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTitle() {
        return this.title;
    }
}
