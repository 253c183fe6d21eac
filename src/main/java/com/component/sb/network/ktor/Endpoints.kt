/*
 * Holds the sportsbook's server paths as string constants: the twelve ApiEndpoint paths as
 * overrides, reachable through the interface, and the betting, Volta, leader-board, streaming and
 * copy-bet paths, reachable only through Endpoints itself. Every path starts with a slash and
 * carries no host; DOMAIN holds the host separately.
 */
package com.component.sb.network.ktor

object Endpoints : ApiEndpoint {

    /**
     * ชื่อ domain หลัก
     */
    const val DOMAIN = "sportsbook.example"

    /**
     * General Endpoint
     */
    const val GET_USER_BY_TOKEN = "/api/app/get-user-by-token"
    private const val API_VERSION = "/api/v1"
    /**
     * CALCULATE_S_B and GET_VOLTA_USER_BY_TOKEN use this prefix, while MENU_COUNTER writes the
     * same text out literally.
     */
    private const val API_VERSION_2 = "/api/v2"
    const val SEARCH_HOT_MATCH = "/event/hot"

    const val CALCULATE_S_B = "$API_VERSION_2/calculateBets"
    const val CALCULATE_B = "/api/app/bet/single/calculate"

    /** คำนวณยอดเดิมพัน parlay */
    const val CALCULATE_BPL = "/api/app/bet/parlay/calculate"
    const val CALCULATE_B_OTHER = "/api/app/bet/single/calculate/sport"
    const val PLACE_B = "/api/app/bet/single/place-bet"
    const val PLACE_B_OTHER = "/api/app/bet/single/place-bet/sport"
    const val TP_TOKEN = "/api/v1/token"
    const val B_REPORTING = "/bet/betsReporting"
    const val B_SLIP_BY_STATUS = "/bet/getBetSlipByStatus"
    const val B_REPORTING_V2 = "/api/app/bet/betslips/history"
    const val B_SLIP_BY_STATUS_V2 = "/api/app/bet/betslips"

    /**
     * Volta Endpoint
     */
    const val GET_VOLTA_USER_BY_TOKEN = "$API_VERSION_2/volta/getUserByToken"

    /**
     * Leader Board Endpoint
     */
    const val LDB_DETAIL = "/leader-board"

    const val TOP_PERFORMER = "/matches/top-performer"
    const val MENU_COUNTER = "/api/v2/getMenuCounter"

    const val TOP_PERFORMER_B_HISTORY = "/matches/top-performer-bet-history"
    const val TOP_PERFORMER_STATISTICS = "/matches/top-performer-statistics"

    const val GET_USER_BENEFIT = "/api/app/user-benefits"

    /* used to get stream link */
    const val GET_STREAM_LINK = "/api/app/streaming/get-live-link/"

    /**
     * Copy Bet
     */
    const val COPY_B_DETAIL = "/api/app/copy-bet-details"

    override val GET_EVENT = "/event"

    /**
     * SEARCH_EVENT and SEARCH_LEAGUES are the same path, so only the request tells an event search
     * from a league search.
     */
    override val SEARCH_EVENT = "/api/app/search"
    override val SEARCH_LEAGUES = "/api/app/search"

    /**
     * The %s slot sits mid-path here but last in EndpointsTH, so filling it with a format call
     * works for both.
     */
    override val EVENT_BY_LEAGUE = "/event/%s/league"

    /**
     * Not part of ApiEndpoint, so callers need the Endpoints type itself rather than the
     * interface.
     */
    val EVENT_BY_DEFAULT_LEAGUE = "/event/%s/league"

    /**
     * Add and delete share one path for events and another for leagues, and GET_FAVORITE_EVENT
     * repeats the event path; only the request tells these calls apart.
     */
    override val ADD_EVENT_FAVORITE = "/favorite/event"
    override val DELETE_EVENT_FAVORITE = "/favorite/event"
    override val ADD_LEAGUE_FAVORITE = "/favorite/league"
    override val DELETE_LEAGUE_FAVORITE = "/favorite/league"
    override val GET_FAVORITES = "/favorite"
    override val GET_FAVORITE_EVENT = "/favorite/event"

    /**
     * The %s takes the event id, and every formatted path carries isMobile=false and
     * onlyParlay=false.
     */
    override val GET_EVENT_BY_EVENT_ID = "/api/app/events/%s?isMobile=false&onlyParlay=false"
    override val GET_LEAGUE = "/api/app/leagues/names"

    const val PLACE_BPL = "/api/app/bet/parlay/place-bet"

    const val VOLTA_PLACE_B = "/volta/place-bet"
}
