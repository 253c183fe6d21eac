/*
 * Holds the filters for an event-list request and turns them into query parameters. Every number
 * and flag becomes a string, and a null sportTypeId becomes an empty string. leagueIds stays a
 * list.
 */
package com.component.sb.data.model.request

data class EventListEntity(
    val sportId: Int = 1,
    val sportTypeId: Int? = null,
    val leagueIds: List<String> = emptyList(),
    val teamId: String = "",
    val date: String = "",
    val tzOffset: Int = -420,
    val timeRange: Int = 0,
    val isMobile: Boolean = false,
    val sortByTime: Boolean = false,
    val onlyPinLeague: Boolean = false,
    val onlyParlay: Boolean = false,
    val onlyGs: Boolean = false,
    val isLiveStream: Boolean = false,
    val isLiveTracker: Boolean = false,
    val isSportRadar: Boolean = false,
    val isCashOut: Boolean = false,
) {

    /**
     * Every key is always present, so defaults such as an empty date are still sent rather than
     * left out.
     */
    fun toQuery(): Map<String, Any> {
        val baseMap = mapOf(
            "sportId" to sportId.toString(),
            "sportTypeId" to (sportTypeId?.toString() ?: ""),
            "date" to date,
            "tzOffset" to tzOffset.toString(),
            "timeRange" to timeRange.toString(),
            "isMobile" to isMobile.toString(),
            "sortByTime" to sortByTime.toString(),
            "onlyPinLeague" to onlyPinLeague.toString(),
            "onlyParlay" to onlyParlay.toString(),
            "onlyGs" to onlyGs.toString(),
            "isLiveStream" to isLiveStream.toString(),
            "isLiveTracker" to isLiveTracker.toString(),
            "isSportRadar" to isSportRadar.toString(),
            "isCashOut" to isCashOut.toString(),
        )

        // The list goes as one value; the caller sends each id under its own leagueIds key.
        val leagueParams = mapOf("leagueIds" to leagueIds)

        val combinedParams = if (baseMap.isEmpty()) {
            leagueParams
        } else {
            // The copy is typed Map<String, Any> so the string values can sit beside the List
            // value of leagueIds.
            baseMap.toMutableMap<String, Any>().apply {
                putAll(leagueParams)
            }
        }

        // Plus returns a new map with teamId added, so teamId is sent even when it is empty.
        return combinedParams + ("teamId" to teamId)
    }
}
