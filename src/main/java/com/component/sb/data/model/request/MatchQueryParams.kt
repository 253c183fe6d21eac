/*
 * Carries the match list filters, which toQueryMap in MatchQueryParamsKt turns into request
 * parameters.
 */
package com.component.sb.data.model.request

/**
 * Defaults ask for sportId 1, timeRange 0 and a tzOffset of -420, with every flag off.
 */
data class MatchQueryParams(
    val isCashOut: Boolean = false,
    val isLiveStream: Boolean = false,
    val isLiveTracker: Boolean = false,
    val isMobile: Boolean = false,
    val isSportRadar: Boolean = false,
    val onlyGs: Boolean = false,
    val onlyParlay: Boolean = false,
    val onlyPinLeague: Boolean = false,
    val sortByTime: Boolean = false,
    val sportId: Int = 1,
    val timeRange: Int = 0,
    val tzOffset: Int = -420
)
