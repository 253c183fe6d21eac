package com.component.sb.data.manager.wss;

import enums.EnumEntryList;

import com.bumptech.glide.e;

/**
 * getTitle, not name(), gives the channel string; for example SB yields "subSportBook".
 */
public enum SubChannel {
    SB("subSportBook"),
    SB_LIVE("subSportBookLive"),
    SB_TODAY("subSportBookToday"),
    S_MENU("subSportMenu");

    private static final EnumEntryList $ENTRIES = e.k(values());

    private final String title;

    SubChannel(String title) {
        this.title = title;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getTitle() {
        return this.title;
    }
}
