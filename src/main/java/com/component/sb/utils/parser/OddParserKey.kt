package com.component.sb.utils.parser

import com.component.sb.data.model.MarketTypeEnum
import com.component.sb.localization.AppStringKey

/**
 * A market as the odds maps key it: [type] is the market id the server sends, [key] the same id as
 * text (the key of Match.oddList and of every odds map), [prefix] the localization key of the
 * period shown before an odd's name ("" for none). Ids come from [MarketTypeEnum]; the markets it
 * lacks take the free ids after 139 (football extras), 160-180 (live intervals) and 7xx
 * (badminton, after the per-sport hundreds 2xx to 6xx).
 */
enum class OddParserKey(val type: Int, val prefix: String = "") {
    TT1X2(MarketTypeEnum.FT_1X2.value, FT),
    H11X2(MarketTypeEnum.HT_1X2.value, HT),
    TTTX(MarketTypeEnum.FT_OVER_UNDER.value, FT),
    H1TX(MarketTypeEnum.HT_OVER_UNDER.value, HT),
    TTKC(MarketTypeEnum.FT_ASIAN_HANDICAP.value, FT),
    H1KC(MarketTypeEnum.HT_ASIAN_HANDICAP.value, HT),
    OE(MarketTypeEnum.FT_TOTALS_ODD_OR_EVEN.value, FT),
    H1_OE(MarketTypeEnum.HT_TOTALS_ODD_OR_EVEN.value, HT),
    TSCX(MarketTypeEnum.FT_CORRECT_SCORE.value, FT),
    H1_TSCX(MarketTypeEnum.HT_CORRECT_SCORE.value, HT),
    X2(MarketTypeEnum.FT_DOUBLE_CHANCE.value, FT),
    H1_X2(MarketTypeEnum.HT_DOUBLE_CHANCE.value, HT),
    TOTAL_SCORE(MarketTypeEnum.FT_TOTALS_SCORE.value, FT),
    H1_TOTAL_SCORE(MarketTypeEnum.HT_TOTALS_SCORE.value, HT),
    REFUND(MarketTypeEnum.FT_DRAW_NO_BET.value, FT),
    REFUND_H1(MarketTypeEnum.HT_DRAW_NO_BET.value, HT),
    GOC_TT1X2(MarketTypeEnum.FT_CORNER_1X2.value, FT),
    GOC_H11X2(MarketTypeEnum.HT_CORNER_1X2.value, HT),
    GOC_TTKC(MarketTypeEnum.FT_CORNER_HANDICAP.value, FT),
    GOC_H1KC(MarketTypeEnum.HT_CORNER_HANDICAP.value, HT),
    GOC_TTTX(MarketTypeEnum.FT_CORNER_OVER_UNDER.value, FT),
    GOC_H1TX(MarketTypeEnum.HT_CORNER_OVER_UNDER.value, HT),
    OT1X2(MarketTypeEnum.FT_1X2_EXTRA.value, FT),
    OTH11X2(MarketTypeEnum.HT_1X2_EXTRA.value, HT),
    OTTX(MarketTypeEnum.FT_OVER_UNDER_EXTRA.value, FT),
    OTH1TX(MarketTypeEnum.HT_OVER_UNDER_EXTRA.value, HT),
    CARD_1X2_TT(MarketTypeEnum.FT_1X2_BOOKINGS.value, FT),
    CARD_1X2_H1(MarketTypeEnum.HT_1X2_BOOKINGS.value, HT),
    CARD_TX_TT(MarketTypeEnum.FT_OVER_UNDER_BOOKINGS.value, FT),
    CARD_TX_H1(MarketTypeEnum.HT_OVER_UNDER_BOOKINGS.value, HT),
    CARD_C_TT(MarketTypeEnum.FT_ASIAN_HANDICAP_BOOKINGS.value, FT),
    CARD_C_H1(MarketTypeEnum.HT_ASIAN_HANDICAP_BOOKINGS.value, HT),
    OUTRIGHT(MarketTypeEnum.SOCCER_OUTRIGHT.value),
    BOTH_SCORED(MarketTypeEnum.FT_BOTH_TEAM_TO_SCORE.value, FT),
    H1_BOTH_SCORED(MarketTypeEnum.HT_BOTH_TEAM_TO_SCORE.value, HT),
    OVER_UNDER_15_00_MINUTES(MarketTypeEnum.OVER_UNDER_15_00_MINUTES.value),
    OVER_UNDER_15_15_MINUTES(MarketTypeEnum.OVER_UNDER_15_15_MINUTES.value),
    OVER_UNDER_15_30_MINUTES(MarketTypeEnum.OVER_UNDER_15_30_MINUTES.value),
    OVER_UNDER_15_45_MINUTES(MarketTypeEnum.OVER_UNDER_15_45_MINUTES.value),
    OVER_UNDER_15_60_MINUTES(MarketTypeEnum.OVER_UNDER_15_60_MINUTES.value),
    OVER_UNDER_15_75_MINUTES(MarketTypeEnum.OVER_UNDER_15_75_MINUTES.value),
    ASIAN_HANDICAP_15_00_MINUTES(MarketTypeEnum.ASIAN_HANDICAP_15_00_MINUTES.value),
    ASIAN_HANDICAP_15_15_MINUTES(MarketTypeEnum.ASIAN_HANDICAP_15_15_MINUTES.value),
    ASIAN_HANDICAP_15_30_MINUTES(MarketTypeEnum.ASIAN_HANDICAP_15_30_MINUTES.value),
    ASIAN_HANDICAP_15_45_MINUTES(MarketTypeEnum.ASIAN_HANDICAP_15_45_MINUTES.value),
    ASIAN_HANDICAP_15_60_MINUTES(MarketTypeEnum.ASIAN_HANDICAP_15_60_MINUTES.value),
    ASIAN_HANDICAP_15_75_MINUTES(MarketTypeEnum.ASIAN_HANDICAP_15_75_MINUTES.value),
    MARKET_1X2_15_00_MINUTES(MarketTypeEnum.MARKET_1X2_15_00_MINUTES.value),
    MARKET_1X2_15_15_MINUTES(MarketTypeEnum.MARKET_1X2_15_15_MINUTES.value),
    MARKET_1X2_15_30_MINUTES(MarketTypeEnum.MARKET_1X2_15_30_MINUTES.value),
    MARKET_1X2_15_45_MINUTES(MarketTypeEnum.MARKET_1X2_15_45_MINUTES.value),
    MARKET_1X2_15_60_MINUTES(MarketTypeEnum.MARKET_1X2_15_60_MINUTES.value),
    MARKET_1X2_15_75_MINUTES(MarketTypeEnum.MARKET_1X2_15_75_MINUTES.value),
    GOC_OE(MarketTypeEnum.FT_CORNER_ODD_EVEN.value, FT),
    H1_GOC_OE(MarketTypeEnum.HT_CORNER_ODD_EVEN.value, HT),
    TEAM_IN(MarketTypeEnum.TO_QUALITY.value),
    SENDING_OFF(MarketTypeEnum.SENDING_OFF.value, FT),
    HOME_CORNER_TX(MarketTypeEnum.FT_CORNER_OVER_UNDER_HOME_TEAM.value, FT),
    HOME_CORNER_TX_H1(MarketTypeEnum.HT_CORNER_OVER_UNDER_HOME_TEAM.value, HT),
    AWAY_CORNER_TX(MarketTypeEnum.FT_CORNER_OVER_UNDER_AWAY_TEAM.value, FT),
    AWAY_CORNER_TX_H1(MarketTypeEnum.HT_CORNER_OVER_UNDER_AWAY_TEAM.value, HT),
    HAFT_MOST_GOALS(MarketTypeEnum.HIGHEST_SCORING_HALF.value),
    TEAM_SCORES(MarketTypeEnum.MARKET_1X2_AND_BOTH_TEAM_TO_SCORE.value, FT),
    HOME_NO_SCORES(MarketTypeEnum.HOME_TEAM_CLEAN_SHEET.value, FT),
    AWAY_NO_SCORES(MarketTypeEnum.AWAY_TEAM_CLEAN_SHEET.value, FT),
    SECOND_HALF_OVER_UNDER(MarketTypeEnum.SECOND_HALF_OVER_UNDER.value),
    SECOND_HALF_HANDICAP(MarketTypeEnum.SECOND_HALF_ASIAN_HANDICAP.value),
    SECOND_HALF_ODD_EVEN(MarketTypeEnum.SECOND_HALF_ODD_EVEN.value),
    HOME_TEAM_HIGHEST_SCORING_HALF(MarketTypeEnum.HOME_TEAM_HIGHEST_SCORING_HALF.value),
    AWAY_TEAM_HIGHEST_SCORING_HALF(MarketTypeEnum.AWAY_TEAM_HIGHEST_SCORING_HALF.value),
    SECOND_HALF_1X2(MarketTypeEnum.SECOND_HALF_1X2.value),
    CORNER_RACE(MarketTypeEnum.FT_RACE_TO_CORNERS.value, FT),
    CORNER_RACE_H1(MarketTypeEnum.HT_RACE_TO_CORNERS.value, HT),
    BOTH_HAS_SCORE(MarketTypeEnum.DOUBLE_CHANCES_BOTH_TEAM_TO_SCORE.value, FT),
    OVER_UNDER_BOTH_HALF_OVER(MarketTypeEnum.OVER_UNDER_BOTH_HALF_OVER_1_5.value),
    OVER_UNDER_BOTH_HALF_UNDER(MarketTypeEnum.OVER_UNDER_BOTH_HALF_UNDER_1_5.value),
    HOME_TX(MarketTypeEnum.HOME_TEAM_OVER_UNDER.value, FT),
    AWAY_TX(MarketTypeEnum.AWAY_TEAM_OVER_UNDER.value, FT),
    PENALTY_SHOOTOUT_WINNER(MarketTypeEnum.PENALTY_SHOOTOUT_WINNER.value),
    PENALTY_SHOOTOUT_TOTAL(MarketTypeEnum.PENALTY_SHOOTOUT_TOTAL.value),
    NEXT_CORNER(MarketTypeEnum.NEXT_CORNER.value),
    CORNER_OVER_EXACTLY_UNDER(140, FT),
    FIRST_HALF_CORNER_OVER_EXACTLY_UNDER(141, HT),
    EXTRA_TIME_CORNER_OVER_EXACTLY_UNDER(142),
    EXTRA_TIME_CORNER_OVER_UNDER(143),
    CORNER_EURO_HDC(144, FT),
    NEXT_GOAL_10_MINUTES(163),
    NEXT_GOAL_5_MINUTES(171),
    NEXT_CORNER_5_MINUTES(176),
    NEXT_CORNER_10_MINUTES(179),

    BB_FT_ML(MarketTypeEnum.BASKETBALL_FT_MONEY_LINE.value, FT),
    BB_HT_ML(MarketTypeEnum.BASKETBALL_HT_MONEY_LINE.value, HT),
    BB_FT_KC(MarketTypeEnum.BASKETBALL_FT_ASIAN_HANDICAP.value, FT),
    BB_HT_KC(MarketTypeEnum.BASKETBALL_HT_ASIAN_HANDICAP.value, HT),
    BB_FT_TX(MarketTypeEnum.BASKETBALL_FT_OVER_UNDER.value, FT),
    BB_HT_TX(MarketTypeEnum.BASKETBALL_HT_OVER_UNDER.value, HT),

    BOXING_FT_MONEY_LINE(MarketTypeEnum.BOXING_FT_MONEY_LINE.value),
    BOXING_FT_OVER_UNDER_ROUNDS(MarketTypeEnum.BOXING_FT_OVER_UNDER_ROUNDS.value),
    BOXING_FT_ASIAN_HANDICAP(MarketTypeEnum.BOXING_FT_ASIAN_HANDICAP.value),
    BOXING_MU_FT_MONEY_LINE(MarketTypeEnum.BOXING_MU_FT_MONEY_LINE.value),
    BOXING_MU_FT_OVER_UNDER_ROUNDS(MarketTypeEnum.BOXING_MU_FT_OVER_UNDER_ROUNDS.value),
    BOXING_MU_FT_ASIAN_HANDICAP(MarketTypeEnum.BOXING_MU_FT_ASIAN_HANDICAP.value),
    BOXING_BOX_FT_MONEY_LINE(MarketTypeEnum.BOXING_BOX_FT_MONEY_LINE.value),
    BOXING_BOX_FT_OVER_UNDER_ROUNDS(MarketTypeEnum.BOXING_BOX_FT_OVER_UNDER_ROUNDS.value),
    BOXING_BOX_FT_ASIAN_HANDICAP(MarketTypeEnum.BOXING_BOX_FT_ASIAN_HANDICAP.value),

    TN_FT_ML(MarketTypeEnum.TENNIS_FT_MONEY_LINE.value),
    TN_FT_TX(MarketTypeEnum.TENNIS_FT_OVER_UNDER_GAMES.value),
    TN_FT_KC(MarketTypeEnum.TENNIS_FT_ASIAN_HANDICAP_GAMES.value),
    TN_S1_ML(MarketTypeEnum.TENNIS_S1_MONEY_LINE.value),
    TN_S2_ML(MarketTypeEnum.TENNIS_S2_MONEY_LINE.value),
    TN_S3_ML(MarketTypeEnum.TENNIS_S3_MONEY_LINE.value),
    TN_S4_ML(MarketTypeEnum.TENNIS_S4_MONEY_LINE.value),

    VOLLEYBALL_FT_MONEY_LINE(MarketTypeEnum.VOLLEYBALL_FT_MONEY_LINE.value),
    VOLLEYBALL_S1_MONEY_LINE(MarketTypeEnum.VOLLEYBALL_S1_MONEY_LINE.value),
    VOLLEYBALL_S2_MONEY_LINE(MarketTypeEnum.VOLLEYBALL_S2_MONEY_LINE.value),
    VOLLEYBALL_S3_MONEY_LINE(MarketTypeEnum.VOLLEYBALL_S3_MONEY_LINE.value),
    VOLLEYBALL_S4_MONEY_LINE(MarketTypeEnum.VOLLEYBALL_S4_MONEY_LINE.value),
    VOLLEYBALL_S5_MONEY_LINE(MarketTypeEnum.VOLLEYBALL_S5_MONEY_LINE.value),
    VOLLEYBALL_ASIAN_HANDICAP_POINT_FT(MarketTypeEnum.VOLLEYBALL_ASIAN_HANDICAP_POINT_FT.value),
    VOLLEYBALL_OVER_UNDER_POINT_FT(MarketTypeEnum.VOLLEYBALL_OVER_UNDER_POINT_FT.value),

    TABLE_TENNIS_FT_MONEY_LINE(MarketTypeEnum.TABLE_TENNIS_FT_MONEY_LINE.value),
    TABLE_TENNIS_S1_MONEY_LINE(MarketTypeEnum.TABLE_TENNIS_S1_MONEY_LINE.value),
    TABLE_TENNIS_S2_MONEY_LINE(MarketTypeEnum.TABLE_TENNIS_S2_MONEY_LINE.value),
    TABLE_TENNIS_S3_MONEY_LINE(MarketTypeEnum.TABLE_TENNIS_S3_MONEY_LINE.value),
    TABLE_TENNIS_S4_MONEY_LINE(MarketTypeEnum.TABLE_TENNIS_S4_MONEY_LINE.value),
    TABLE_TENNIS_S5_MONEY_LINE(MarketTypeEnum.TABLE_TENNIS_S5_MONEY_LINE.value),
    TABLE_TENNIS_S6_MONEY_LINE(MarketTypeEnum.TABLE_TENNIS_S6_MONEY_LINE.value),
    TABLE_TENNIS_S7_MONEY_LINE(MarketTypeEnum.TABLE_TENNIS_S7_MONEY_LINE.value),
    TABLE_TENNIS_ASIAN_HANDICAP_POINT_FT(MarketTypeEnum.TABLE_TENNIS_ASIAN_HANDICAP_POINT_FT.value),
    TABLE_TENNIS_OVER_UNDER_POINT_FT(MarketTypeEnum.TABLE_TENNIS_OVER_UNDER_POINT_FT.value),

    BADMINTON_FT_MONEY_LINE(700),
    BADMINTON_S1_MONEY_LINE(702),
    BADMINTON_S2_MONEY_LINE(703),
    BADMINTON_S3_MONEY_LINE(704),
    BADMINTON_ASIAN_HANDICAP_POINT_FT(709),
    BADMINTON_OVER_UNDER_POINT_FT(710),
    BADMINTON_S1_ASIAN_HANDICAP_POINT_FT(711),
    BADMINTON_S2_ASIAN_HANDICAP_POINT_FT(712),
    BADMINTON_S1_OVER_UNDER_POINT_FT(713),
    BADMINTON_S2_OVER_UNDER_POINT_FT(714),
    BADMINTON_S3_OVER_UNDER_POINT_FT(715);

    val key: String get() = type.toString()

    companion object {
        /**
         * The key whose id is [type]; an id no key has gives TT1X2, so callers always get a key
         * (its prefix and names then read as a full-time 1X2).
         */
        fun find(type: Int): OddParserKey = entries.firstOrNull { it.type == type } ?: TT1X2
    }
}

private const val FT = "OddPrefixShortFT"
private const val HT = "OddPrefixShortHT"
