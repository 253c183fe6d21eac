/*
 * Carries one market's event, market, sport and league ids with its status string.
 */
package com.component.sb.data.model.wss

import kotlinx.serialization.Serializable

@Serializable
data class MarketData(
    val domainEventId: Long,
    val domainMarketId: Long,
    val domainSportId: Long,
    val domainLeagueId: Long,
    val status: String
)
