package com.component.sb.data.model.request;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum SearchType {
    EVENT("Trận đấu"),
    LEAGUE("Giải đấu");

    /**
     * title is fixed display text per constant; name() stays EVENT or LEAGUE regardless of it.
     */
    private final String title;
    private static final EnumEntryList entries;

    public static EnumEntryList getEntries() {
        return entries;
    }

    SearchType(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    static {
        SearchType[] entriesArr = SearchType.values();
        entries = e.k(entriesArr);
    }
}
