package com.component.sb.network.ktor;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class Endpoints  implements ApiEndpoint {
    public static final int $stable = 0;

    /**
     * ชื่อ domain หลัก
     */
    public static final String DOMAIN = "sportsbook.example";

    /**
     * General Endpoint
     */
    public static final String GET_USER_BY_TOKEN = "/api/app/get-user-by-token";
    private static final String API_VERSION = "/api/v1";
    private static final String API_VERSION_2 = "/api/v2";
    public static final String SEARCH_HOT_MATCH = "/event/hot";
    /**
     * Built from API_VERSION_2, giving "/api/v2/calculateBets". MENU_COUNTER and TP_TOKEN write
     * their prefix inline, so changing API_VERSION_2 does not move them.
     */
    public static final String CALCULATE_S_B = API_VERSION_2 + "/calculateBets";
    public static final String CALCULATE_B = "/api/app/bet/single/calculate";
    /** คำนวณยอดเดิมพัน parlay */
    public static final String CALCULATE_BPL = "/api/app/bet/parlay/calculate";
    public static final String CALCULATE_B_OTHER = "/api/app/bet/single/calculate/sport";
    public static final String PLACE_B = "/api/app/bet/single/place-bet";
    public static final String PLACE_B_OTHER = "/api/app/bet/single/place-bet/sport";
    public static final String TP_TOKEN = "/api/v1/token";
    public static final String B_REPORTING = "/bet/betsReporting";
    public static final String B_SLIP_BY_STATUS = "/bet/getBetSlipByStatus";
    public static final String B_REPORTING_V2 = "/api/app/bet/betslips/history";
    public static final String B_SLIP_BY_STATUS_V2 = "/api/app/bet/betslips";

    /**
     * Volta Endpoint
     */
    public static final String GET_VOLTA_USER_BY_TOKEN =  API_VERSION_2 + "/volta/getUserByToken";

    /**
     * Leader Board Endpoint
     */
    public static final String LDB_DETAIL = "/leader-board";

    public static final String TOP_PERFORMER = "/matches/top-performer";
    public static final String MENU_COUNTER = "/api/v2/getMenuCounter";

    public static final String TOP_PERFORMER_B_HISTORY = "/matches/top-performer-statistics";
    public static final String TOP_PERFORMER_STATISTICS = "/matches/top-performer-bet-history";

    public static final String GET_USER_BENEFIT = "/api/app/user-benefits";

    /* used to get stream link */
    public static final String GET_STREAM_LINK = "/api/app/streaming/get-live-link/";

    /**
     * Copy Bet
     */
    public static final String COPY_B_DETAIL = "/api/app/copy-bet-details";

    /**
     * INSTANCE is built before the static block below runs. The constructor must not read the path
     * fields, because they are still null at that point.
     */
    public static final Endpoints INSTANCE = new Endpoints();
    private static final String GET_EVENT;
    private static final String SEARCH_EVENT;
    private static final String SEARCH_LEAGUES;
    private static final String EVENT_BY_LEAGUE;
    private static final String EVENT_BY_DEFAULT_LEAGUE;
    private static final String ADD_EVENT_FAVORITE;
    private static final String DELETE_EVENT_FAVORITE;
    private static final String ADD_LEAGUE_FAVORITE;
    private static final String DELETE_LEAGUE_FAVORITE;
    private static final String GET_FAVORITES;
    private static final String GET_FAVORITE_EVENT;
    private static final String GET_EVENT_BY_EVENT_ID;
    private static final String GET_LEAGUE;

    private Endpoints() { }

    /**
     * These are compile-time constants, so placing them after INSTANCE and the constructor does
     * not affect their initialization.
     */
    public static final String PLACE_BPL = "/api/app/bet/parlay/place-bet";

    public static final String VOLTA_PLACE_B = "/volta/place-bet";

    static {
        GET_EVENT = "/event";
        // Event search and league search share one path.
        SEARCH_EVENT = "/api/app/search";
        SEARCH_LEAGUES = "/api/app/search";
        // The %s is filled by formatting, e.g. "42" gives "/event/42/league".
        // EVENT_BY_DEFAULT_LEAGUE holds the same template.
        EVENT_BY_LEAGUE = "/event/%s/league";
        EVENT_BY_DEFAULT_LEAGUE = "/event/%s/league";
        // Add and delete share each favorite path, so the path alone cannot tell add from delete.
        ADD_EVENT_FAVORITE = "/favorite/event";
        DELETE_EVENT_FAVORITE = "/favorite/event";
        ADD_LEAGUE_FAVORITE = "/favorite/league";
        DELETE_LEAGUE_FAVORITE = "/favorite/league";
        GET_FAVORITES = "/favorite";
        GET_FAVORITE_EVENT = "/favorite/event";
        // The query flags are fixed. Formatting "42" gives
        // "/api/app/events/42?isMobile=false&onlyParlay=false".
        GET_EVENT_BY_EVENT_ID = "/api/app/events/%s?isMobile=false&onlyParlay=false";
        GET_LEAGUE = "/api/app/leagues/names";
    }

    /**
     * This getter is not part of ApiEndpoint, so callers need the Endpoints type itself rather
     * than the interface.
     */
    public final String getEVENT_BY_DEFAULT_LEAGUE() {
        return EVENT_BY_DEFAULT_LEAGUE;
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
