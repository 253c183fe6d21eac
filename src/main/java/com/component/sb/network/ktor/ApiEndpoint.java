package com.component.sb.network.ktor;

/**
 * Endpoints and EndpointsTH both implement this, so code holding an ApiEndpoint can use either
 * path set.
 */
public interface ApiEndpoint {
    String getADD_EVENT_FAVORITE();

    String getADD_LEAGUE_FAVORITE();

    String getDELETE_EVENT_FAVORITE();

    String getDELETE_LEAGUE_FAVORITE();

    String getEVENT_BY_LEAGUE();

    String getGET_EVENT();

    String getGET_EVENT_BY_EVENT_ID();

    String getGET_FAVORITES();

    String getGET_FAVORITE_EVENT();

    String getGET_LEAGUE();

    String getSEARCH_EVENT();

    String getSEARCH_LEAGUES();
}
