/*
 * Holds one betting selection's ids, score, odds and teams, which a chat message can carry as its
 * bShare field.
 */
package com.component.sb.data.model.chat

import androidx.annotation.Keep
import com.component.sb.data.model.SportType
import com.component.sb.utils.parser.OddType

/**
 * Only sportType may be null.
 */
@Keep
data class BettingShare(
    val eventId: String,
    val leagueId: String,
    val marketId: String,
    val selectionId: String,
    val score: String,
    val oddsName: String,
    val odds: List<String>,
    val teams: List<String>,
    val oddType: OddType,
    val sportType: SportType?
)
