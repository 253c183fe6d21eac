package com.component.sb.utils

import com.component.sb.utils.parser.OddParserKey

/**
 * Market groups that name, style or score their odds alike. The live interval markets (ids 159 to
 * 191, see liveIntervalTitle) come in five kinds: 1X2, over/under, handicap, odd/even and next
 * goal or corner.
 */
object OddConstants {
    /**
     * The 15-minute markets: their odds are named without the period prefix.
     */
    val MARKET_TIME_LIST: List<OddParserKey> = listOf(
        OddParserKey.OVER_UNDER_15_00_MINUTES, OddParserKey.OVER_UNDER_15_15_MINUTES,
        OddParserKey.OVER_UNDER_15_30_MINUTES, OddParserKey.OVER_UNDER_15_45_MINUTES,
        OddParserKey.OVER_UNDER_15_60_MINUTES, OddParserKey.OVER_UNDER_15_75_MINUTES,
        OddParserKey.ASIAN_HANDICAP_15_00_MINUTES, OddParserKey.ASIAN_HANDICAP_15_15_MINUTES,
        OddParserKey.ASIAN_HANDICAP_15_30_MINUTES, OddParserKey.ASIAN_HANDICAP_15_45_MINUTES,
        OddParserKey.ASIAN_HANDICAP_15_60_MINUTES, OddParserKey.ASIAN_HANDICAP_15_75_MINUTES,
        OddParserKey.MARKET_1X2_15_00_MINUTES, OddParserKey.MARKET_1X2_15_15_MINUTES,
        OddParserKey.MARKET_1X2_15_30_MINUTES, OddParserKey.MARKET_1X2_15_45_MINUTES,
        OddParserKey.MARKET_1X2_15_60_MINUTES, OddParserKey.MARKET_1X2_15_75_MINUTES,
    )

    /**
     * Money-line markets: home or away wins, no draw.
     */
    val MARKET_ML_LIST: List<OddParserKey> = listOf(
        OddParserKey.BB_FT_ML, OddParserKey.BB_HT_ML,
        OddParserKey.TN_FT_ML, OddParserKey.TN_S1_ML, OddParserKey.TN_S2_ML, OddParserKey.TN_S3_ML,
        OddParserKey.TN_S4_ML,
        OddParserKey.VOLLEYBALL_FT_MONEY_LINE, OddParserKey.VOLLEYBALL_S1_MONEY_LINE,
        OddParserKey.VOLLEYBALL_S2_MONEY_LINE, OddParserKey.VOLLEYBALL_S3_MONEY_LINE,
        OddParserKey.VOLLEYBALL_S4_MONEY_LINE, OddParserKey.VOLLEYBALL_S5_MONEY_LINE,
        OddParserKey.TABLE_TENNIS_FT_MONEY_LINE, OddParserKey.TABLE_TENNIS_S1_MONEY_LINE,
        OddParserKey.TABLE_TENNIS_S2_MONEY_LINE, OddParserKey.TABLE_TENNIS_S3_MONEY_LINE,
        OddParserKey.TABLE_TENNIS_S4_MONEY_LINE, OddParserKey.TABLE_TENNIS_S5_MONEY_LINE,
        OddParserKey.TABLE_TENNIS_S6_MONEY_LINE, OddParserKey.TABLE_TENNIS_S7_MONEY_LINE,
        OddParserKey.BADMINTON_FT_MONEY_LINE, OddParserKey.BADMINTON_S1_MONEY_LINE,
        OddParserKey.BADMINTON_S2_MONEY_LINE, OddParserKey.BADMINTON_S3_MONEY_LINE,
        OddParserKey.BOXING_FT_MONEY_LINE, OddParserKey.BOXING_MU_FT_MONEY_LINE,
        OddParserKey.BOXING_BOX_FT_MONEY_LINE,
    )

    /**
     * Handicap markets not named in OddUtil's handicap branch itself.
     */
    val MARKET_HDC_LIST: List<Int> = listOf(
        OddParserKey.BADMINTON_ASIAN_HANDICAP_POINT_FT.type,
        OddParserKey.BADMINTON_S1_ASIAN_HANDICAP_POINT_FT.type,
        OddParserKey.BADMINTON_S2_ASIAN_HANDICAP_POINT_FT.type,
    )

    /**
     * Yes/no markets about the two halves.
     */
    val HALVES_MARKET_LIST: List<Int> = listOf(69, 70, 71, 72, 73, 74)

    val interval1X2Odds: List<Int> = listOf(159, 164, 168, 172)
    val intervalOUOdds: List<Int> = listOf(160, 165, 169, 173)
    val intervalHDCOdds: List<Int> = listOf(161, 166, 170, 174)
    val intervalOEOdds: List<Int> = listOf(162, 167, 175, 180)
    val intervalNextOdds: List<Int> = listOf(
        OddParserKey.NEXT_GOAL_10_MINUTES.type, OddParserKey.NEXT_GOAL_5_MINUTES.type,
        OddParserKey.NEXT_CORNER_5_MINUTES.type, OddParserKey.NEXT_CORNER_10_MINUTES.type,
    )

    /**
     * Every live interval market.
     */
    val intervalOdds: List<Int> =
        interval1X2Odds + intervalOUOdds + intervalHDCOdds + intervalOEOdds + intervalNextOdds

    /**
     * Corner markets (keys): a bet on one is scored with the corner counts.
     */
    val CORNER_ODDS: Set<String> = setOf(
        OddParserKey.GOC_TT1X2, OddParserKey.GOC_H11X2, OddParserKey.GOC_TTKC, OddParserKey.GOC_H1KC,
        OddParserKey.GOC_TTTX, OddParserKey.GOC_H1TX, OddParserKey.GOC_OE, OddParserKey.H1_GOC_OE,
        OddParserKey.HOME_CORNER_TX, OddParserKey.HOME_CORNER_TX_H1, OddParserKey.AWAY_CORNER_TX,
        OddParserKey.AWAY_CORNER_TX_H1, OddParserKey.CORNER_RACE, OddParserKey.CORNER_RACE_H1,
        OddParserKey.NEXT_CORNER, OddParserKey.CORNER_OVER_EXACTLY_UNDER,
        OddParserKey.FIRST_HALF_CORNER_OVER_EXACTLY_UNDER, OddParserKey.EXTRA_TIME_CORNER_OVER_EXACTLY_UNDER,
        OddParserKey.EXTRA_TIME_CORNER_OVER_UNDER, OddParserKey.CORNER_EURO_HDC,
        OddParserKey.NEXT_CORNER_5_MINUTES, OddParserKey.NEXT_CORNER_10_MINUTES,
    ).mapTo(mutableSetOf()) { it.key }

    /**
     * Extra-time markets (keys): a bet on one is scored with the extra-time score.
     */
    val EXTRA_TIME_ODDS: Set<String> = setOf(
        OddParserKey.OT1X2, OddParserKey.OTH11X2, OddParserKey.OTTX, OddParserKey.OTH1TX,
    ).mapTo(mutableSetOf()) { it.key }

    /**
     * Markets (keys) whose odds are always shown in the decimal style.
     */
    val deOddList: Set<String> = setOf(
        OddParserKey.TT1X2, OddParserKey.H11X2, OddParserKey.X2, OddParserKey.H1_X2,
        OddParserKey.TSCX, OddParserKey.H1_TSCX, OddParserKey.TOTAL_SCORE, OddParserKey.H1_TOTAL_SCORE,
        OddParserKey.GOC_TT1X2, OddParserKey.GOC_H11X2, OddParserKey.OUTRIGHT,
    ).mapTo(mutableSetOf()) { it.key }
}
