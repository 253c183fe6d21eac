/*
 * Match holds one event's display fields and its odds, keyed by market key as text. The odd
 * helpers all go through toOdd(String), which picks one market's main-line odd. toDisplayTime and
 * toDisplayType both branch on gamePart: the first builds a two-part time label and the second
 * picks a display category, so a new game part usually needs a branch in each.
 */
package com.component.sb.data.model.event

import com.component.sb.data.model.odd.OddData
import com.component.sb.data.model.odd.OddList
import com.component.sb.extension.toMatchDate
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.ui.home.model.DisplayType
import com.component.sb.utils.parser.OddParserKey
import kotlin.math.roundToInt

data class Match(
    val date: String,
    val live: Boolean,
    val home: String,
    val away: String,
    val moreCount: Int,
    val odds: Map<String, OddList>,
    val marketGroup: Set<Int> = emptySet(),
    val matchId: Int,
    val cornerId: String? = null,
    val homeLogo: String? = null,
    val awayLogo: String? = null,
    val hi: Long? = null,
    val ai: Long? = null,
    val statistic: MatchStatisticData? = null,
    val gameTime: Long = 0,
    val gamePart: Int = 0,
    val radaId: Long = 0,
    val sportTypeId: Int = 0,
    val sportId: Int = 0,
    val isPL: Boolean = false,
    val isSuspended: Boolean = false,
    val isLiveStream: Boolean = false,
    val isCashOut: Boolean = false,
) {

    // Null when none of the keys has an odd list.
    fun Match.getExtraOddList(keys: List<OddParserKey>): List<OddList>? {
        return keys.mapNotNull { this.getOddList(it.key) }.takeIf { it.isNotEmpty() }
    }

    fun getOddList(key: String): OddList? {
        return odds[key]
    }

    fun toKcOdd(): OddData? {
        return toOdd(OddParserKey.TTKC)
    }

    fun toOdd(key: OddParserKey): OddData? {
        return toOdd(key.key)
    }

    // First main-line odd of the market, marked as promoted when its list is.
    fun toOdd(key: String): OddData? {
        var oddData: OddData?
        val oddList = odds.getOrDefault(key, OddList())
        // A missing market falls back to an empty OddList, so an absent key gives null rather than
        // an error; only the first odd with ml set is used.
        oddData = oddList.odds.firstOrNull { it.ml }
        // isPromotion on the list is an Int, so any positive value flags the returned copy.
        return oddData?.copy(isPromotion = oddList.isPromotion > 0)
    }

    fun toTxOdd(): OddData? {
        return toOdd(OddParserKey.TTTX)
    }

    fun toX2Odd(): OddData? {
        return toOdd(OddParserKey.TT1X2)
    }

    fun toDisplayTime(): Pair<String, String> {
        // Before kickoff the pair comes from the start date rather than the clock.
        if (gamePart == GamePart.NotStarted.value || gamePart == GamePart.Finished.value) {
            return date.toMatchDate()
        }
        // gameTime is in milliseconds, and the Long division drops leftover milliseconds before
        // rounding: 2,730,000 ms gives 2730 s, 45.5 min, then 46.
        val timeGame = (gameTime / 1000 / 60F).roundToInt()
        return when (gamePart) {
            GamePart.FirstHalfExtraTime.value,
            GamePart.SecondHalfExtraTime.value,
            GamePart.RTFirstHalf.value,
            GamePart.RTSecondHalf.value,
            -> {
                // The second element is the string key itself, not localized here, while the
                // minute symbol in the first element is.
                val timeLastString = when (gamePart) {
                    GamePart.FirstHalfExtraTime.value -> {
                        AppStringKey.ExFirstHaft.key
                    }

                    GamePart.SecondHalfExtraTime.value -> {
                        AppStringKey.ExSecondHaft.key
                    }

                    GamePart.RTFirstHalf.value -> {
                        AppStringKey.FirstHaft.key
                    }

                    GamePart.RTSecondHalf.value -> {
                        AppStringKey.SecondHaft.key
                    }

                    else -> {
                        ""
                    }
                }
                val timeFirstString = "$timeGame${AppStringKey.MinuteSymbol.localized()}"
                Pair(timeFirstString, timeLastString)
            }

            // Pauses show only a label, with an empty second element.
            GamePart.RTPause.value -> Pair(AppStringKey.HaftTime.key, "")

            GamePart.Finished.value -> Pair(AppStringKey.FullTime.key, "")

            GamePart.HaflTimeOfExtraTime.value -> Pair(AppStringKey.HaftTimeOfExtraTime.key, "")

            // Unlike the other labels, this one is localized here.
            GamePart.PenaltyShootout.value -> Pair(AppStringKey.PenaltyShootout.localized(), "")

            else -> date.toMatchDate()
        }
    }

    /**
     * Live periods map to POSITIVE, including the break within extra time, while only the regular
     * half-time pause is WARNING; any other part, penalties included, is NORMAL.
     */
    fun toDisplayType(): DisplayType {
        return when (gamePart) {
            GamePart.FirstHalfExtraTime.value,
            GamePart.HaflTimeOfExtraTime.value,
            GamePart.SecondHalfExtraTime.value,
            GamePart.RTFirstHalf.value,
            GamePart.RTSecondHalf.value,
            -> DisplayType.POSITIVE

            GamePart.RTPause.value -> DisplayType.WARNING

            else -> DisplayType.NORMAL
        }
    }
}
