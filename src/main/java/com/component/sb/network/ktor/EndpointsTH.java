package com.component.sb.network.ktor;

import androidx.compose.runtime.internal.StabilityInferred;

/** endpoint ชุด path /th */
@StabilityInferred(parameters = 1)
public final class EndpointsTH implements ApiEndpoint {
    public static final int $stable = 0;

    /**
     * Created before the static block assigns the paths, so the constructor must not read them.
     */
    public static final EndpointsTH INSTANCE = new EndpointsTH();
    private static final String GET_EVENT;
    private static final String EVENT_BY_LEAGUE;
    private static final String SEARCH_EVENT;
    private static final String SEARCH_LEAGUES;
    private static final String GET_EVENT_BY_EVENT_ID;
    private static final String GET_FAVORITES;
    private static final String GET_FAVORITE_EVENT;
    private static final String ADD_LEAGUE_FAVORITE;
    private static final String DELETE_LEAGUE_FAVORITE;
    private static final String ADD_EVENT_FAVORITE;
    private static final String DELETE_EVENT_FAVORITE;
    private static final String GET_LEAGUE;

    private EndpointsTH() { }

    static {
        GET_EVENT = "/th/events";
        // Unlike Endpoints, the league id goes last here: "42" gives "/th/events/leagues/42".
        EVENT_BY_LEAGUE = "/th/events/leagues/%s";
        SEARCH_EVENT = "/th/events/search";
        SEARCH_LEAGUES = "/th/leagues/search";
        // Formatting "42" gives "/th/events/42", with no query flags.
        GET_EVENT_BY_EVENT_ID = "/th/events/%s";
        GET_FAVORITES = "/th/favorite";
        GET_FAVORITE_EVENT = "/th/favorite/events";
        // Add and delete share each favorite path here too, so the path alone cannot tell them
        // apart.
        ADD_LEAGUE_FAVORITE = "/th/favorite/league";
        DELETE_LEAGUE_FAVORITE = "/th/favorite/league";
        ADD_EVENT_FAVORITE = "/th/favorite/event";
        DELETE_EVENT_FAVORITE = "/th/favorite/event";
        // Same path as SEARCH_LEAGUES, so listing leagues and searching leagues use one route.
        GET_LEAGUE = "/th/leagues/search";
    }

    @Override
    public String getADD_EVENT_FAVORITE() { return ADD_EVENT_FAVORITE; }

    @Override
    public String getADD_LEAGUE_FAVORITE() { return ADD_LEAGUE_FAVORITE; }

    @Override
    public String getDELETE_EVENT_FAVORITE() { return DELETE_EVENT_FAVORITE; }

    @Override
    public String getDELETE_LEAGUE_FAVORITE() { return DELETE_LEAGUE_FAVORITE; }

    @Override
    public String getEVENT_BY_LEAGUE() { return EVENT_BY_LEAGUE; }

    @Override
    public String getGET_EVENT() {
        return GET_EVENT;
    }

    @Override
    public String getGET_EVENT_BY_EVENT_ID() {
        return GET_EVENT_BY_EVENT_ID;
    }

    @Override
    public String getGET_FAVORITES() {
        return GET_FAVORITES;
    }

    @Override
    public String getGET_FAVORITE_EVENT() {
        return GET_FAVORITE_EVENT;
    }

    @Override
    public String getGET_LEAGUE() {
        return GET_LEAGUE;
    }

    @Override
    public String getSEARCH_EVENT() {
        return SEARCH_EVENT;
    }

    @Override
    public String getSEARCH_LEAGUES() {
        return SEARCH_LEAGUES;
    }
}
