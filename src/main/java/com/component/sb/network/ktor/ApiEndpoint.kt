/*
 * Names the path set a caller needs, so Endpoints and EndpointsTH can stand in for each other
 * behind this one type.
 */
package com.component.sb.network.ktor

interface ApiEndpoint {
    val ADD_EVENT_FAVORITE: String
    val ADD_LEAGUE_FAVORITE: String
    val DELETE_EVENT_FAVORITE: String
    val DELETE_LEAGUE_FAVORITE: String
    val EVENT_BY_LEAGUE: String
    val GET_EVENT: String
    val GET_EVENT_BY_EVENT_ID: String
    val GET_FAVORITES: String
    val GET_FAVORITE_EVENT: String
    val GET_LEAGUE: String
    val SEARCH_EVENT: String
    val SEARCH_LEAGUES: String
}
