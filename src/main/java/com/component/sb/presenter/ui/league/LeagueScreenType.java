/*
 * Lists two screen modes; getEntries returns a Kotlin EnumEntries list built once from values().
 */
package com.component.sb.presenter.ui.league;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum LeagueScreenType {
    LEAGUE, FAVORITE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
