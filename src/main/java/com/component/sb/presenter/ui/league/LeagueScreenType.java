package com.component.sb.presenter.ui.league;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum LeagueScreenType {
    LEAGUE, FAVORITE;

    /**
     * Follows declaration order: LEAGUE first, then FAVORITE.
     */
    private static final EnumEntryList $ENTRIES = e.k(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
