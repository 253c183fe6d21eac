/*
 * Applies live socket messages to a Match: updateMatchChanged handles event messages, and
 * updateMatchOdd edits one market's odds list. updateMatchOdd returns a new Match via copy and
 * leaves its argument's odds map unchanged.
 */
package com.component.sb.presenter.ui.league

import com.component.sb.data.model.event.Match
import com.component.sb.data.model.odd.OddData
import com.component.sb.data.model.odd.OddList
import com.component.sb.data.model.wss.EventData
import com.component.sb.data.model.wss.KafkaOdds
import com.component.sb.data.model.wss.OddsEventType
import com.component.sb.data.model.wss.fromEvent
import com.component.sb.data.model.wss.toOddData

/**
 * A null result means the match was removed (EVENT_RM), and any other unknown type returns the
 * match as is.
 */
fun LeagueViewModel.updateMatchChanged(
    match: Match, eventData: EventData, type: String
): Match? {
    return when (type) {
        OddsEventType.EVENT_UP.value -> {
            match.fromEvent(eventData)
        }

        OddsEventType.EVENT_RM.value -> {
            null
        }

        else -> {
            match
        }
    }
}


fun LeagueViewModel.updateMatchOdd(
    match: Match, oddData: KafkaOdds, type: String
): Match {
    // Messages for another match return it unchanged; matchId must parse as a Long, or toLong
    // throws.
    if (match.matchId.toLong() == oddData.eventId) {
        val odds = match.odds.toMutableMap()
        // Markets are keyed by marketId as a string, and a market not yet present starts as an
        // empty OddList.
        val oddGroup = odds[oddData.marketId.toString()] ?: OddList(
            mi = oddData.marketId, suspended = oddData.isSuspended
        )
        // Odds list stored back into the market; stays empty unless a branch fills it
        var newOdds: List<OddData> = listOf()
        when {
            type == OddsEventType.ODDS_INS.value -> {
                val odd = oddData.odds.toOddData()
                // No check is made for an existing offer with the same soi, so a repeated insert
                // adds a second entry.
                newOdds = (oddGroup.odds ?: listOf()).toMutableList().apply { add(odd) }
            }

            type == OddsEventType.ODDS_UP.value -> {
                newOdds = oddGroup.odds?.map {
                    // Only offers with ml set are updated: for offers A and B where B matches, the
                    // result is A followed by the updated B.
                    if (it.ml && it.soi == oddData.odds.strOfferId) {
                        oddData.odds.toOddData(it)
                    } else {
                        it
                    }
                } ?: listOf()
            }

            type == OddsEventType.ODDS_RMV.value -> {
                // Removes only the matching offer from this market; other markets are untouched.
                newOdds = oddGroup.odds?.filterNot {
                    it.soi == oddData.odds.strOfferId
                } ?: listOf()
            }
        }
        // The suspended flag is always taken from the message, even for removals.
        odds[oddData.marketId.toString()] =
            oddGroup.copy(odds = newOdds, suspended = oddData.isSuspended)
        return match.copy(odds = odds)
    }
    return match
}
