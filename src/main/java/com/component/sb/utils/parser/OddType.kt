package com.component.sb.utils.parser

import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized

/**
 * The kind of a market as a card shows it: [localizedTitle] is its name, [values] the labels of its
 * home, away and draw selections (localization keys; the 1X2 labels are the plain codes).
 */
enum class OddType(private val title: AppStringKey, val values: OddTypeValues) {
    ASIAN_HANDICAP(AppStringKey.OddNameHDC, OddTypeValues(AppStringKey.OddHome.key, AppStringKey.OddAway.key)),
    OVER_UNDER(AppStringKey.OddNameOU, OddTypeValues(AppStringKey.OddOver.key, AppStringKey.OddUnder.key)),
    O1X2(AppStringKey.OddName1X2, OddTypeValues("1", "2", "X")),
    OE(AppStringKey.OddNameOE, OddTypeValues(AppStringKey.Odd.key, AppStringKey.OddEven.key)),
    MONEY_LINE(AppStringKey.OddNameML, OddTypeValues(AppStringKey.OddMLHome.key, AppStringKey.OddMLAway.key));

    val localizedTitle: String get() = title.localized()

    companion object {
        /**
         * Handicap, over/under, odd/even and money-line markets by their key; every other market
         * reads as 1X2.
         */
        fun getType(key: OddParserKey): OddType = when (key) {
            OddParserKey.TTKC, OddParserKey.H1KC, OddParserKey.GOC_TTKC, OddParserKey.GOC_H1KC,
            OddParserKey.BB_FT_KC, OddParserKey.BB_HT_KC, OddParserKey.TN_FT_KC,
            OddParserKey.SECOND_HALF_HANDICAP, OddParserKey.CARD_C_TT, OddParserKey.CARD_C_H1 -> ASIAN_HANDICAP

            OddParserKey.TTTX, OddParserKey.H1TX, OddParserKey.GOC_TTTX, OddParserKey.GOC_H1TX,
            OddParserKey.OTTX, OddParserKey.OTH1TX, OddParserKey.BB_FT_TX, OddParserKey.BB_HT_TX,
            OddParserKey.TN_FT_TX, OddParserKey.SECOND_HALF_OVER_UNDER, OddParserKey.CARD_TX_TT,
            OddParserKey.CARD_TX_H1, OddParserKey.HOME_TX, OddParserKey.AWAY_TX -> OVER_UNDER

            OddParserKey.OE, OddParserKey.H1_OE, OddParserKey.GOC_OE, OddParserKey.H1_GOC_OE,
            OddParserKey.SECOND_HALF_ODD_EVEN -> OE

            OddParserKey.BB_FT_ML, OddParserKey.BB_HT_ML, OddParserKey.TN_FT_ML -> MONEY_LINE

            else -> O1X2
        }
    }
}

/**
 * Selection labels of an [OddType]; [draw] is empty where the market has no draw.
 */
data class OddTypeValues(val home: String, val away: String, val draw: String = "")
