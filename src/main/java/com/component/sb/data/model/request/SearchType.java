/*
 * Names the two kinds of search, by event or by league, each with a fixed display title that
 * getTitle returns.
 */
package com.component.sb.data.model.request;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SearchType {
    EVENT("Trận đấu"),
    LEAGUE("Giải đấu");

    private final String title;
    private static final EnumEntries entries;

    public static EnumEntries getEntries() {
        return entries;
    }

    SearchType(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    static {
        // values() returns a fresh array on each call, so the list is built once here and shared
        // by every getEntries call.
        SearchType[] entriesArr = SearchType.values();
        entries = EnumEntriesKt.enumEntries(entriesArr);
    }
}
