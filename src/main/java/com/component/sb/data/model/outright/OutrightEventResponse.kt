/*
 * Holds one parsed outright event: its odds list and the league fields. It is built by
 * parseOutrightEventResponse, then copied with the outer league logo.
 */
package com.component.sb.data.model.outright

data class OutrightEventResponse(
    val oddList: List<OutrightOddsResponse>,
    val eventId: Long,
    val eventName: String,
    val isSuspend: Boolean,
    val endDate: String,
    val endTime: Long,
    val leagueId: Long,
    val leagueLogo: String,
    val leagueName: String,
    val leagueNameEn: String,
    val leagueOrder: Int,
    val leaguePriorityOrder: Int,
    val sportId: Int
)
