/*
 * Maps a PerformerBHistory record to a PerformHistoryOddDisplay. League, market, selection, odd
 * value and win state are copied unchanged. A MatchData is built from the start time, the teams,
 * the live flag and a colon-separated score string. JvmName fixes the name of the Java facade
 * class.
 */
@file:JvmName("PerformHistoryOddDisplayKt")

package com.component.sb.presenter.ui.topperformer.model

import com.component.sb.data.model.match.MatchData
import extensions.orZero
import extensions.toIntOrZero
import com.component.sb.data.model.topperformer.PerformerBHistory

fun PerformerBHistory.toDisplay(): PerformHistoryOddDisplay {
    // A score like "2:1" gives home 2 and away 1; a missing or unparsed side goes through
    // orZero.
    val score = score.split(":")
    return PerformHistoryOddDisplay(
        leagueName = leagueName,
        oddName = marketName,
        oddText = oddInfo.selectionName,
        oddValue = oddInfo.oddValue,
        winState= winState,
        match = MatchData(
            matchTime = this.bTime,
            homeTeam = homeTeam,
            awayTeam = awayTeam,
            homeScore = (score.getOrNull(0)?.let { it.toIntOrZero() }).orZero(),
            awayScore = (score.getOrNull(1)?.let { it.toIntOrZero() }).orZero(),
            isLive = isLive,
        )
    )
}
