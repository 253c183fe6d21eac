/*
 * Holds one play-list display row: match data, league, odd labels and value, suspension and
 * corner/extra-time flags, and sport logos, with a default for every field.
 */
package com.component.sb.presenter.ui.play.model

import com.component.sb.data.model.match.MatchData

/**
 * plKey defaults from matchData.id, so copy() with new matchData keeps the old key unless plKey is
 * also given.
 */
data class PLItemDisplay(
    val matchData: MatchData = MatchData(),
    val leagueId: String = "",
    val leagueName: String = "",
    val oddName: String = "",
    val oddText: String = "",
    val oddKey: String = "",
    val oddValue: String = "",
    val isSuspended: Boolean = false,
    val isCornerOdd: Boolean = false,
    val isOTOdd: Boolean = false,
    val sportLogo: String = "",
    val subSportLogo: String? = null,
    val sportName: String = "",
    val plKey: Long = matchData.id.toLong()
)
