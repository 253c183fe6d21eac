/*
 * Carries one market's odds and suspended flag, tagged with sport, league and event ids.
 */
package com.component.sb.data.model.wss

import androidx.annotation.Keep

@Keep
data class KafkaOdds(
    val marketId: Int,
    val isSuspended: Boolean,
    val sportId: Int,
    val odds: Odds,
    val leagueId: Int,
    val eventId: Long,
    val timeRange: String,
)
