/*
 * Holds the data for one ticket selection: the teams, league, sport and market IDs, the odds,
 * stake, winnings, scores and statistics.
 */
package com.component.sb.data.model.ticket

/**
 * Every property is nullable and defaults to null, so callers can build a partly filled selection
 * with named arguments. Equality and copy() compare and copy all eighteen properties.
 */
data class Selection(
    val selectionWay: String? = null,
    val homeId: Int? = null,
    val awayId: Int? = null,
    val leagueId: Int? = null,
    val sportId: Int? = null,
    val marketId: Int? = null,
    val selectionId: String? = null,
    val oddsStyle: String? = null,
    val cls: String? = null,
    val selectionName: String? = null,
    val trueOdds: Double? = null,
    val displayOdds: Double? = null,
    val stake: Int? = null,
    val winnings: Double? = null,
    val homeScore: String? = null,
    val awayScore: String? = null,
    val homeStatistic: String? = null,
    val awayStatistic: String? = null
)
