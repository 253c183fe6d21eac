/*
 * Gives the ApiEndpoint paths a second layout, with every path under /th, so code written against
 * the interface switches path sets by choosing this object.
 */
package com.component.sb.network.ktor

/** endpoint ชุด path /th */
object EndpointsTH : ApiEndpoint {
    override val GET_EVENT = "/th/events"

    override val EVENT_BY_LEAGUE = "/th/events/leagues/%s"
    override val SEARCH_EVENT = "/th/events/search"
    override val SEARCH_LEAGUES = "/th/leagues/search"

    override val GET_EVENT_BY_EVENT_ID = "/th/events/%s"
    override val GET_FAVORITES = "/th/favorite"
    override val GET_FAVORITE_EVENT = "/th/favorite/events"

    override val ADD_LEAGUE_FAVORITE = "/th/favorite/league"
    override val DELETE_LEAGUE_FAVORITE = "/th/favorite/league"
    override val ADD_EVENT_FAVORITE = "/th/favorite/event"
    override val DELETE_EVENT_FAVORITE = "/th/favorite/event"

    /**
     * GET_LEAGUE is the same path as SEARCH_LEAGUES.
     */
    override val GET_LEAGUE = "/th/leagues/search"
}
