/*
 * Pairs a season with its list of standing tables, each a StandingType.
 */
package com.component.sb.data.model.statistic.standing

import com.component.sb.data.model.statistic.SeasonData

data class CompetitionData(
    val season: SeasonData,
    val standings: List<StandingType>
)
