/*
 * Represents the phase of a game round and turns incoming phase strings into a phase; BigWin has
 * no string that maps to it.
 */
package com.component.common.data.model

sealed class RoundState {
    data object Betting : RoundState()
    data object Locked : RoundState()
    data object ShowResults : RoundState()
    data object ChangeDecks : RoundState()
    data object Waiting : RoundState()

    data object BigWin : RoundState()

    companion object {
        /**
         * Matching ignores case, and null or unknown text gives null. "result", "showresults" and
         * "starting" all map to ShowResults, so "Starting" gives ShowResults and "newShoe" gives
         * ChangeDecks.
         */
        fun fromString(roundPhase: String?): RoundState? {
            roundPhase ?: return null
            val roundPhaseString = roundPhase.lowercase()
            return when (roundPhaseString) {
                "locked" -> Locked
                "result" -> ShowResults
                "betting" -> Betting
                "showresults" -> ShowResults
                "waiting" -> Waiting
                "starting" -> ShowResults
                "newshoe" -> ChangeDecks
                else -> null
            }
        }
    }
}
