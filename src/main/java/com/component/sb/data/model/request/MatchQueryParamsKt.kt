/*
 * Flattens MatchQueryParams into a map with one entry per property, named after that property, and
 * keeps the Boolean and Int values as they are. The Java class name is fixed as
 * MatchQueryParamsKt.
 */
@file:JvmName("MatchQueryParamsKt")

package com.component.sb.data.model.request

/**
 * Every key is always present, so default values such as timeRange 0 are sent too.
 */
fun MatchQueryParams.toQueryMap(): Map<String, Any> = buildMap {
    put("isCashOut", isCashOut)
    put("isLiveStream", isLiveStream)
    put("isLiveTracker", isLiveTracker)
    put("isMobile", isMobile)
    put("isSportRadar", isSportRadar)
    put("onlyGs", onlyGs)
    put("onlyParlay", onlyParlay)
    put("onlyPinLeague", onlyPinLeague)
    put("sortByTime", sortByTime)
    put("sportId", sportId)
    put("timeRange", timeRange)
    put("tzOffset", tzOffset)
}
