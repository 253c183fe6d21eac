/*
 * Holds the favorite endpoints as constants. The singular paths name one league, team or event,
 * and the plural GET paths return lists of them.
 */
package com.component.sb.network.ktor;

import androidx.compose.runtime.internal.StabilityInferred;

/** endpoint favorite (league, team, event) */
@StabilityInferred(parameters = 1)
public final class FavoriteEndpoints {
    public static final int $stable = 0;

    public static final FavoriteEndpoints INSTANCE = new FavoriteEndpoints();


    public static final String GET_FAVORITE_LEAGUES = "/api/app/favorite/leagues";
    public static final String FAVORITE_LEAGUE = "/api/app/favorite/league";
    public static final String FAVORITE_TEAM = "/api/app/favorite/team";
    public static final String GET_FAVORITE_TEAMS = "/api/app/favorite/teams";
    public static final String FAVORITE_EVENT = "/api/app/favorite/event";
    public static final String GET_FAVORITE_EVENTS = "/api/app/favorite/events";
    /**
     * This is the bare favorite prefix that the other paths here extend, and it serves as the ID
     * lookup.
     */
    public static final String GET_FAVORITE_IDS = "/api/app/favorite";

    /**
     * Private so that INSTANCE remains the only instance.
     */
    private FavoriteEndpoints() { }
}
