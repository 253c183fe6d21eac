package com.component.sb.utils

import com.component.sb.data.model.match.MatchData
import com.component.sb.data.model.odd.OddData
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.utils.parser.OddParserKey
import com.component.sb.utils.parser.OddType

/**
 * Names and ids of a bet: what a slip, a ticket and the bet requests show or send for one
 * selection.
 */
object BUtil {

    /** A shared bet's market name: the market's name when [oddsName] is a market id, else [oddsName] itself. */
    fun formatOddsName(oddsName: String): String = bOddName(oddsName).ifEmpty { oddsName }

    /**
     * The market's name with its period, e.g. "FT. Over/Under"; "" for an id no market has.
     */
    fun bOddName(key: String): String {
        val parserKey = OddParserKey.entries.firstOrNull { it.key == key } ?: return ""
        val name = when (parserKey) {
            OddParserKey.X2, OddParserKey.H1_X2 -> AppStringKey.OddNameX2
            OddParserKey.TSCX, OddParserKey.H1_TSCX -> AppStringKey.OddNameExactScores
            OddParserKey.CARD_TX_TT, OddParserKey.CARD_TX_H1 -> AppStringKey.OddNameCardOU
            OddParserKey.CARD_C_TT, OddParserKey.CARD_C_H1 -> AppStringKey.OddNameCardHDC
            OddParserKey.REFUND, OddParserKey.REFUND_H1 -> AppStringKey.OddNameRefund
            OddParserKey.CORNER_RACE, OddParserKey.CORNER_RACE_H1 -> AppStringKey.OddNameCornerRace
            OddParserKey.HAFT_MOST_GOALS -> AppStringKey.OddNameHaftMostGoals
            OddParserKey.HOME_CORNER_TX, OddParserKey.HOME_CORNER_TX_H1 -> AppStringKey.OddNameHomeCornerOU
            OddParserKey.AWAY_CORNER_TX, OddParserKey.AWAY_CORNER_TX_H1 -> AppStringKey.OddNameAwayCornerOU
            OddParserKey.HOME_TX -> AppStringKey.OddNameHomeOU
            OddParserKey.AWAY_TX -> AppStringKey.OddNameAwayOU
            OddParserKey.BOTH_HAS_SCORE -> AppStringKey.OddNameBothHasScore
            OddParserKey.TEAM_SCORES -> AppStringKey.OddNameBothHasScoreResult
            OddParserKey.BOTH_SCORED, OddParserKey.H1_BOTH_SCORED -> AppStringKey.OddNameBothScored
            OddParserKey.HOME_NO_SCORES -> AppStringKey.OddNameHomeCleanSheet
            OddParserKey.AWAY_NO_SCORES -> AppStringKey.OddNameAwayCleanSheet
            OddParserKey.TEAM_IN -> AppStringKey.OddNameTeamIn
            OddParserKey.OUTRIGHT -> AppStringKey.OddNameOutright
            else -> when (OddType.getType(parserKey)) {
                OddType.ASIAN_HANDICAP -> AppStringKey.OddNameHDC
                OddType.OVER_UNDER -> AppStringKey.OddNameOU
                OddType.OE -> AppStringKey.OddNameOE
                OddType.MONEY_LINE -> AppStringKey.OddNameML
                OddType.O1X2 -> AppStringKey.OddName1X2
            }
        }
        val prefix = localized(parserKey.prefix)
        return if (parserKey.prefix.isEmpty() || prefix.isEmpty()) localized(name) else "$prefix. ${localized(name)}"
    }

    /**
     * The text of the selection [type] of market [marketId], as OddUtil.oddName names it, e.g.
     * "Over 2.5" or "Arsenal(+0.5)". A settled or placed bet ([isHistory]) has only its line, which
     * [oddData] carries as p; it is named the same way.
     */
    fun bOddText(
        marketId: String,
        type: SelectionType,
        matchData: MatchData,
        oddData: OddData,
        isHistory: Boolean = false,
    ): String = OddUtil.oddName(type, marketId, matchData, oddData)

    fun bOddText(item: BeDisplayItem): String =
        bOddText(item.oddKey, item.selectionType, item.matchData, item.oddData)

    /**
     * The selection of market [marketId] whose name is [oddsName], as a ticket names its pick: the side
     * itself (the home or away team, the draw), or as bOddText names it, with or without the period
     * prefix, without the line (which a ticket gives apart); null when no selection has that name.
     */
    fun getBeType(marketId: String?, oddsName: String?, matchData: MatchData): SelectionType? {
        if (marketId.isNullOrEmpty() || oddsName.isNullOrEmpty()) return null
        return SelectionType.entries.firstOrNull { type ->
            val side = when (type) {
                SelectionType.H -> matchData.homeTeam
                SelectionType.A -> matchData.awayTeam
                SelectionType.D -> localized(AppStringKey.OddDraw)
            }
            val name = OddUtil.oddName(type, marketId, matchData).substringBefore('(').trim()
            oddsName == side || name.isNotEmpty() && (name == oddsName || name.endsWith(oddsName) || oddsName.endsWith(name))
        }
    }

    /**
     * The ids a bet request sends for [item]: its selection id (shi, sai or sdi by the selection)
     * and the odds' offer id (soi).
     */
    fun calculateOffer(item: BeDisplayItem): Pair<String, String> {
        val selectionId = when (item.selectionType) {
            SelectionType.H -> item.oddData.shi
            SelectionType.A -> item.oddData.sai
            SelectionType.D -> item.oddData.sdi
        }
        return selectionId to item.oddData.soi
    }

    /**
     * The selection name a placed bet carries: the selection's text in market [key].
     */
    fun getSelectionName(key: Int, type: SelectionType, matchData: MatchData, item: BeDisplayItem): String =
        OddUtil.oddName(type, key.toString(), matchData, item.oddData)

    /**
     * Whether a parlay takes an odd of market [oddKey]: the full-time and first-half main markets.
     */
    fun isPLOdd(oddKey: String): Boolean = oddKey in PL_ODDS

    private val PL_ODDS: Set<String> = setOf(
        OddParserKey.TT1X2, OddParserKey.H11X2, OddParserKey.TTTX, OddParserKey.H1TX,
        OddParserKey.TTKC, OddParserKey.H1KC, OddParserKey.OE, OddParserKey.H1_OE,
        OddParserKey.BB_FT_KC, OddParserKey.BB_HT_KC, OddParserKey.BB_FT_TX, OddParserKey.BB_HT_TX,
        OddParserKey.BB_FT_ML, OddParserKey.BB_HT_ML,
        OddParserKey.TN_FT_KC, OddParserKey.TN_FT_TX, OddParserKey.TN_FT_ML,
    ).mapTo(mutableSetOf()) { it.key }
}
