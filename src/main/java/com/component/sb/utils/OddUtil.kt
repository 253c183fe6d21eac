/*
 * Picks market keys for a sport category and period, and builds localized labels for markets and
 * their selections. The key getters map a MenuGameType value plus period flags to an OddParserKey,
 * returning null where that category has no such market. getOddName labels a whole market, while
 * the two oddName overloads label one side of a market. They do this by checking the numeric key
 * against fixed OddParserKey values and lists read from OddConstants. getOddPair and
 * getBHistoryScore are small helpers for reading the odds maps and bracketed score text. The
 * object holds no state of its own, so calls need no particular order.
 */
package com.component.sb.utils

import com.component.sb.data.model.match.MatchData
import extensions.orZero
import extensions.toBigDecimalOrZero
import extensions.toIntOrZero
import com.component.sb.data.model.odd.OddData
import com.component.sb.data.model.odd.OddList
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.network.model.MenuGameType
import com.component.sb.presenter.ui.becomponent.model.BeScoreType
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.utils.parser.OddParserKey

/**
 * Stateless singleton: every function depends only on its arguments, the localized() lookups and
 * the OddConstants lists it reads.
 */
object OddUtil {

    /**
     * For FB, isK switches between the GOC_ keys and the plain keys, and isH1 = true (the default)
     * picks the TT form. For example, getTXKey(FB.type, isH1 = false, isK = true) gives GOC_H1TX.
     * BB ignores isK. TENNIS only has the TN_FT_TX key, so isH1 = false yields null there, and
     * every other category yields null.
     */
    fun getTXKey(category: Int, isH1: Boolean = true, isK: Boolean = false): OddParserKey? {
        return when (category) {
            MenuGameType.FB.type -> {
                if (isK) {
                    if (isH1) OddParserKey.GOC_TTTX else OddParserKey.GOC_H1TX
                } else {
                    if (isH1) OddParserKey.TTTX else OddParserKey.H1TX
                }
            }
            MenuGameType.BB.type -> if (isH1) OddParserKey.BB_FT_TX else OddParserKey.BB_HT_TX
            MenuGameType.TENNIS.type -> if (isH1) OddParserKey.TN_FT_TX else null
            else -> null
        }
    }

    /**
     * Same decision shape as getTXKey, returning the KC family. FB honours isK, BB ignores it,
     * TENNIS gives TN_FT_KC only when isH1 is true, and anything else gives null.
     */
    fun getKCKey(category: Int, isH1: Boolean = true, isK: Boolean = false): OddParserKey? {
        return when (category) {
            MenuGameType.FB.type -> {
                if (isK) {
                    if (isH1) OddParserKey.GOC_TTKC else OddParserKey.GOC_H1KC
                } else {
                    if (isH1) OddParserKey.TTKC else OddParserKey.H1KC
                }
            }
            MenuGameType.BB.type -> if (isH1) OddParserKey.BB_FT_KC else OddParserKey.BB_HT_KC
            MenuGameType.TENNIS.type -> if (isH1) OddParserKey.TN_FT_KC else null
            else -> null
        }
    }

    fun getOEKey(category: Int, isH1: Boolean = true): OddParserKey? {
        return when (category) {
            MenuGameType.FB.type -> if (isH1) OddParserKey.OE else OddParserKey.H1_OE
            // Listing these categories has the same effect as the else branch: only FB yields an
            // odd/even key.
            MenuGameType.BB.type, MenuGameType.TENNIS.type, MenuGameType.VS.type, MenuGameType.OTHER.type -> null
            else -> null
        }
    }

    fun get1X2Key(category: Int, isH1: Boolean = true): OddParserKey? {
        return when (category) {
            MenuGameType.FB.type -> if (isH1) OddParserKey.TT1X2 else OddParserKey.H11X2
            // Only FB has a 1X2 key, so every listed category, like the else branch, returns null.
            MenuGameType.BB.type, MenuGameType.TENNIS.type, MenuGameType.VS.type, MenuGameType.OTHER.type -> null
            else -> null
        }
    }

    /**
     * FB is not handled here and falls to null. TENNIS ignores isH1 and always returns TN_FT_ML.
     */
    fun getMLKey(category: Int, isH1: Boolean = true): OddParserKey? {
        return when (category) {
            MenuGameType.BB.type -> if (isH1) OddParserKey.BB_FT_ML else OddParserKey.BB_HT_ML
            MenuGameType.TENNIS.type -> OddParserKey.TN_FT_ML
            else -> null
        }
    }

    /**
     * Keeps only the magnitude of the handicap line, so "-0.25" becomes "0.25".
     * BigDecimal.toString keeps the parsed scale, so "0.50" stays "0.50".
     */
    fun formatHdc(value: String): String {
        return value.toBigDecimalOrZero().abs().toString()
    }


    /**
     * Builds a market title from its numeric key. Period markets join a localized period word and
     * a market word with ". ", while several ML/OU entries join them with "." and no space. Set
     * and point markets use a single localized title. Any key not listed falls through to
     * BUtil.bOddName, which receives the key as a decimal string.
     */
    fun getOddName(keyType: Int): String {
        val result = when (keyType) {
            OddParserKey.TT1X2.type -> localized(AppStringKey.OddFT) + ". " + localized(
                AppStringKey.OddName1X2)

            OddParserKey.TTTX.type -> localized(AppStringKey.OddFT) + ". " + localized(
                AppStringKey.OddNameOU)

            OddParserKey.TTKC.type -> localized(AppStringKey.OddFT) + ". " + localized(
                AppStringKey.OddNameHDC)

            OddParserKey.H11X2.type -> localized(AppStringKey.OddHT) + ". " + localized(
                AppStringKey.OddName1X2)

            OddParserKey.H1TX.type -> localized(AppStringKey.OddHT) + ". " + localized(
                AppStringKey.OddNameOU)

            OddParserKey.H1KC.type -> localized(AppStringKey.OddHT) + ". " + localized(
                AppStringKey.OddNameHDC)

            OddParserKey.BB_FT_TX.type -> localized(AppStringKey.OddFT) + ". " + localized(
                AppStringKey.OddNameOU)

            OddParserKey.BB_FT_KC.type -> localized(AppStringKey.OddFT) + ". " + localized(
                AppStringKey.OddNameHDC)

            OddParserKey.BB_HT_TX.type -> localized(AppStringKey.OddHT) + ". " + localized(
                AppStringKey.OddNameOU)

            OddParserKey.BB_HT_KC.type -> localized(AppStringKey.OddHT) + ". " + localized(
                AppStringKey.OddNameHDC)

            OddParserKey.BB_FT_ML.type -> localized(AppStringKey.OddFT) + ". " + localized(
                AppStringKey.OddNameML)

            OddParserKey.BB_HT_ML.type -> localized(AppStringKey.OddHT) + ". " + localized(
                AppStringKey.OddNameML)

            // Each grouped branch gives one shared title to the same market across badminton,
            // table tennis and volleyball, whatever the sport.
            OddParserKey.BADMINTON_ASIAN_HANDICAP_POINT_FT.type, OddParserKey.TABLE_TENNIS_ASIAN_HANDICAP_POINT_FT.type, OddParserKey.VOLLEYBALL_ASIAN_HANDICAP_POINT_FT.type ->
                localized(AppStringKey.OddNamePointHdc)

            OddParserKey.BADMINTON_OVER_UNDER_POINT_FT.type, OddParserKey.TABLE_TENNIS_OVER_UNDER_POINT_FT.type, OddParserKey.VOLLEYBALL_OVER_UNDER_POINT_FT.type ->
                localized(AppStringKey.OddNamePointOU)

            OddParserKey.BADMINTON_FT_MONEY_LINE.type, OddParserKey.TABLE_TENNIS_FT_MONEY_LINE.type, OddParserKey.VOLLEYBALL_FT_MONEY_LINE.type ->
                localized(AppStringKey.OddFT) + "." + localized(AppStringKey.OddNameML)

            OddParserKey.TN_FT_KC.type -> localized(AppStringKey.OddNameGameHdc)

            OddParserKey.TN_FT_TX.type -> localized(AppStringKey.OddFT) + "." + localized(
                AppStringKey.OddNameOU)

            OddParserKey.TN_FT_ML.type -> localized(AppStringKey.OddFT) + "." + localized(
                AppStringKey.OddNameML)

            OddParserKey.BOXING_FT_ASIAN_HANDICAP.type, OddParserKey.BOXING_MU_FT_ASIAN_HANDICAP.type, OddParserKey.BOXING_BOX_FT_ASIAN_HANDICAP.type ->
                localized(AppStringKey.OddNameHDC)

            OddParserKey.BOXING_FT_OVER_UNDER_ROUNDS.type, OddParserKey.BOXING_MU_FT_OVER_UNDER_ROUNDS.type, OddParserKey.BOXING_BOX_FT_OVER_UNDER_ROUNDS.type ->
                localized(AppStringKey.OddNameOURound)

            OddParserKey.BOXING_FT_MONEY_LINE.type, OddParserKey.BOXING_MU_FT_MONEY_LINE.type, OddParserKey.BOXING_BOX_FT_MONEY_LINE.type ->
                localized(AppStringKey.OddNameML)

            // Set-numbered money-line titles cover different sports at each depth. Sets 1–3 cover
            // four sports, set 4 drops badminton, set 5 only volleyball and table tennis, and sets
            // 6–7 only table tennis.
            OddParserKey.TN_S1_ML.type, OddParserKey.VOLLEYBALL_S1_MONEY_LINE.type, OddParserKey.TABLE_TENNIS_S1_MONEY_LINE.type, OddParserKey.BADMINTON_S1_MONEY_LINE.type ->
                localized(AppStringKey.SectionMLSet1Title)

            OddParserKey.TN_S2_ML.type, OddParserKey.VOLLEYBALL_S2_MONEY_LINE.type, OddParserKey.TABLE_TENNIS_S2_MONEY_LINE.type, OddParserKey.BADMINTON_S2_MONEY_LINE.type ->
                localized(AppStringKey.SectionMLSet2Title)

            OddParserKey.TN_S3_ML.type, OddParserKey.VOLLEYBALL_S3_MONEY_LINE.type, OddParserKey.TABLE_TENNIS_S3_MONEY_LINE.type, OddParserKey.BADMINTON_S3_MONEY_LINE.type ->
                localized(AppStringKey.SectionMLSet3Title)

            OddParserKey.TN_S4_ML.type, OddParserKey.VOLLEYBALL_S4_MONEY_LINE.type, OddParserKey.TABLE_TENNIS_S4_MONEY_LINE.type ->
                localized(AppStringKey.SectionMLSet4Title)

            OddParserKey.VOLLEYBALL_S5_MONEY_LINE.type, OddParserKey.TABLE_TENNIS_S5_MONEY_LINE.type ->
                localized(AppStringKey.SectionMLSet5Title)

            OddParserKey.TABLE_TENNIS_S6_MONEY_LINE.type -> localized(AppStringKey.SectionMLSet6Title)

            OddParserKey.TABLE_TENNIS_S7_MONEY_LINE.type -> localized(AppStringKey.SectionMLSet7Title)

            // Only badminton sets 1 and 2 have their own point-handicap titles. Other sets fall
            // through to BUtil.bOddName.
            OddParserKey.BADMINTON_S1_ASIAN_HANDICAP_POINT_FT.type ->
                localized(AppStringKey.SectionHDCPointS1Title)

            OddParserKey.BADMINTON_S2_ASIAN_HANDICAP_POINT_FT.type ->
                localized(AppStringKey.SectionHDCPointS2Title)

            OddParserKey.BADMINTON_S1_OVER_UNDER_POINT_FT.type -> localized(AppStringKey.OddNamePointS1OU)
            OddParserKey.BADMINTON_S2_OVER_UNDER_POINT_FT.type -> localized(AppStringKey.OddNamePointS2OU)
            OddParserKey.BADMINTON_S3_OVER_UNDER_POINT_FT.type -> localized(AppStringKey.OddNamePointS3OU)

            else -> BUtil.bOddName(keyType.toString())
        }
        return result
    }

    /**
     * Removes every '[' and ']', then splits on '-'. H takes the first part, and A and D both take
     * the second. For example, "[2-1]" gives 2 for H and 1 for A. A missing part, such as "[2]"
     * with A, gives getOrNull null, which orZero turns into 0.
     */
    fun getBHistoryScore(text: String, type: SelectionType): Int {
        val clearnedScore =
            text.replace("[\\[\\]]".toRegex(), "")
        if (type == SelectionType.H)
            return clearnedScore.split("-").getOrNull(0)?.toIntOrZero().orZero()
        return clearnedScore.split("-").getOrNull(1)?.toIntOrZero().orZero()
    }

    /**
     * First is the processed entry and second the raw entry for the same parseKey.key. A key
     * absent from either map becomes an OddList built from an empty OddList().odds rather than
     * failing.
     */
    fun getOddPair(
        parseKey: OddParserKey,
        odds: Map<String, OddList>,
        rawOdds: Map<String, OddList>
    ): Pair<OddList, OddList> {
        return Pair(
            OddList(odds = odds.getOrDefault(parseKey.key, OddList()).odds),
            OddList(odds = rawOdds.getOrDefault(parseKey.key, OddList()).odds)
        )
    }

    /**
     * Labels a selection by BeScoreType, but only for TEAM_SCORES and BOTH_HAS_SCORE. Every other
     * key returns an empty string.
     */
    fun oddName(type: BeScoreType, oddKey: OddParserKey): String {
        return when (oddKey) {
            OddParserKey.TEAM_SCORES -> {
                // This when is used as an expression and has no else, so these six branches must
                // cover every BeScoreType value. Adding a value would not compile until each
                // market handles it.
                when (type) {
                    BeScoreType.YesH -> localized(AppStringKey.OddYesHome)
                    BeScoreType.NoH -> localized(AppStringKey.OddNoHome)
                    BeScoreType.YesA -> localized(AppStringKey.OddYesAway)
                    BeScoreType.NoA -> localized(AppStringKey.OddNoAway)
                    BeScoreType.YesD -> localized(AppStringKey.OddYesDraw)
                    BeScoreType.NoD -> localized(AppStringKey.OddNoDraw)
                }
            }

            // Same six selections as above, but each one maps to a label that pairs yes/no with a
            // two-outcome combination instead of a single team.
            OddParserKey.BOTH_HAS_SCORE -> {
                when (type) {
                    BeScoreType.YesH -> localized(AppStringKey.OddYesAndHomeDraw)
                    BeScoreType.NoH -> localized(AppStringKey.OddNoAndHomeDraw)
                    BeScoreType.YesA -> localized(AppStringKey.OddYesAndAwayDraw)
                    BeScoreType.NoA -> localized(AppStringKey.OddNoAndAwayDraw)
                    BeScoreType.YesD -> localized(AppStringKey.OddYesAndHomeAway)
                    BeScoreType.NoD -> localized(AppStringKey.OddNoAndHomeAway)
                }
            }

            else -> {
                ""
            }
        }
    }


    /**
     * Labels one side of a market from its key string. The first if-chain returns fixed or
     * line-based labels without any prefix. The second chain prepends name, which is the localized
     * key prefix plus ". ". A key matching neither chain gives "". oddData supplies the line value
     * p, and the default OddData() is used when the caller has none.
     */
    fun oddName(
        type: SelectionType, key: String, matchData: MatchData,
        oddData: OddData = OddData()
    ): String {
        val intKey = key.toIntOrZero()
        // These 1/2/X tokens are used only by the 1X2 branch further down.
        val typeName = when (type) {
            SelectionType.H -> "1"
            SelectionType.A -> "2"
            SelectionType.D -> "X"
        }
        // parserKey is used only for its prefix when name is built.
        val parserKey = OddParserKey.find(intKey)

        // Markets from the time list are named without the key's prefix
        var isForecast = false
        // A null or empty MARKET_TIME_LIST leaves isForecast false, so the prefix is still
        // applied.
        OddConstants.MARKET_TIME_LIST?.let { marketTimeList ->
            if (marketTimeList.isNotEmpty()) {
                // Only whether some entry matches matters, so the loop stops at the first entry
                // whose type equals intKey.
                for (opt in marketTimeList) {
                    if (opt.type == intKey) {
                        isForecast = true
                        break
                    }
                }
            }
        }
        // An empty localized prefix yields an empty name instead of a bare ". ". If the prefix
        // localized to "P", a 1X2 home selection would read "P. 1".
        val name = if (!isForecast && localized(parserKey.prefix).isNotEmpty()) {
            localized(parserKey.prefix) + ". "
        } else {
            ""
        }

        if (intKey == OddParserKey.CARD_TX_TT.type || intKey == OddParserKey.CARD_TX_H1.type) {
            // H returns the line value p unchanged, and A and D both return the literal "u".
            return if (type == SelectionType.H) oddData.p else "u"
        } else if (intKey == OddParserKey.CARD_C_TT.type || intKey == OddParserKey.CARD_C_H1.type) {
            // H returns p, and the other sides return an empty label.
            return if (type == SelectionType.H) oddData.p else ""
        } else if (intKey == OddParserKey.REFUND.type || intKey == OddParserKey.REFUND_H1.type) {
            // Only H is singled out, so D gets the away label just like A.
            return if (type == SelectionType.H) localized(AppStringKey.OddHome) else localized(
                AppStringKey.OddAway
            )
        } else if (intKey == OddParserKey.NEXT_CORNER.type || intKey == OddParserKey.CORNER_RACE.type || intKey == OddParserKey.CORNER_RACE_H1.type || intKey == OddParserKey.PENALTY_SHOOTOUT_WINNER.type) {
            // Here D is the "no team" outcome rather than a draw.
            return when (type) {
                SelectionType.H -> localized(AppStringKey.OddHome)
                SelectionType.A -> localized(AppStringKey.OddAway)
                SelectionType.D -> localized(AppStringKey.OddNoTeamWin)
            }
        } else if (intKey == OddParserKey.NEXT_CORNER_5_MINUTES.type || intKey == OddParserKey.NEXT_CORNER_10_MINUTES.type) {
            // Nested ifs split three ways: H is home, A is away, and anything else, meaning D,
            // gets the no-corner label.
            return if (type == SelectionType.H) localized(AppStringKey.OddHome) else if (type == SelectionType.A) localized(
                AppStringKey.OddAway
            ) else localized(AppStringKey.OddNoCorner)
        } else if (intKey == OddParserKey.NEXT_GOAL_5_MINUTES.type || intKey == OddParserKey.NEXT_GOAL_10_MINUTES.type) {
            return if (type == SelectionType.H) localized(AppStringKey.OddHome) else if (type == SelectionType.A) localized(
                AppStringKey.OddAway
            ) else localized(AppStringKey.OddNoScore)
        } else if (intKey == OddParserKey.CORNER_EURO_HDC.type) {
            return when (type) {
                SelectionType.H -> localized(AppStringKey.OddHome)
                SelectionType.A -> localized(AppStringKey.OddAway)
                SelectionType.D -> localized(AppStringKey.OddDraw)
            }
        } else if (intKey == OddParserKey.HOME_TEAM_HIGHEST_SCORING_HALF.type || intKey == OddParserKey.AWAY_TEAM_HIGHEST_SCORING_HALF.type || intKey == OddParserKey.HAFT_MOST_GOALS.type) {
            // For these keys the sides mean halves, not teams: H is the first half, A the second,
            // and D a draw between them.
            return when (type) {
                SelectionType.H -> localized(AppStringKey.OddFirstHaft)
                SelectionType.A -> localized(AppStringKey.OddSecondHaft)
                SelectionType.D -> localized(AppStringKey.OddDraw)
            }
        } else if (intKey == OddParserKey.HOME_CORNER_TX.type || intKey == OddParserKey.HOME_CORNER_TX_H1.type || intKey == OddParserKey.AWAY_CORNER_TX.type || intKey == OddParserKey.AWAY_CORNER_TX_H1.type || intKey == OddParserKey.HOME_TX.type || intKey == OddParserKey.AWAY_TX.type || OddConstants.intervalOUOdds.contains(
                intKey
            )
        ) {
            // This branch sits in the unprefixed chain and puts the line in parentheses with no
            // space. With p = "2.5", H gives Over(2.5), and both A and D give Under(2.5).
            return (if (type == SelectionType.H) localized(AppStringKey.OddOver) else localized(AppStringKey.OddUnder)) +
                "(" +
                oddData.p +
                ")"
        } else if (intKey == OddParserKey.FIRST_HALF_CORNER_OVER_EXACTLY_UNDER.type || intKey == OddParserKey.EXTRA_TIME_CORNER_OVER_EXACTLY_UNDER.type || intKey == OddParserKey.CORNER_OVER_EXACTLY_UNDER.type) {
            // Three-way corner total, where D is the exact-line outcome.
            return when (type) {
                SelectionType.H -> localized(AppStringKey.OddOver)
                SelectionType.A -> localized(AppStringKey.OddUnder)
                SelectionType.D -> localized(AppStringKey.OddExactly)
            }
        }

        // MARKET_ML_LIST is mapped to its types on every call. Only H is checked, so D receives
        // the away money-line label.
        if (OddConstants.MARKET_ML_LIST.map { it.type }.contains(intKey)) {
            return if (type == SelectionType.H) localized(AppStringKey.OddMLHome) else localized(AppStringKey.OddMLAway)
        } else if (intKey == OddParserKey.MARKET_1X2_15_00_MINUTES.type || intKey == OddParserKey.MARKET_1X2_15_15_MINUTES.type || intKey == OddParserKey.MARKET_1X2_15_30_MINUTES.type || intKey == OddParserKey.MARKET_1X2_15_45_MINUTES.type || intKey == OddParserKey.MARKET_1X2_15_60_MINUTES.type || intKey == OddParserKey.MARKET_1X2_15_75_MINUTES.type || intKey == OddParserKey.TT1X2.type || intKey == OddParserKey.TT1X2.type || intKey == OddParserKey.GOC_H11X2.type || intKey == OddParserKey.GOC_TT1X2.type || intKey == OddParserKey.CARD_1X2_TT.type || intKey == OddParserKey.CARD_1X2_H1.type || intKey == OddParserKey.H11X2.type || intKey == OddParserKey.SECOND_HALF_1X2.type || OddConstants.interval1X2Odds.contains(
                intKey
            )
        ) {
            // Result is the prefix plus the 1/2/X token, for example name + "X" for a D selection.
            return name + typeName
        } else if (intKey == OddParserKey.OVER_UNDER_15_00_MINUTES.type || intKey == OddParserKey.OVER_UNDER_15_15_MINUTES.type || intKey == OddParserKey.OVER_UNDER_15_30_MINUTES.type || intKey == OddParserKey.OVER_UNDER_15_45_MINUTES.type || intKey == OddParserKey.OVER_UNDER_15_60_MINUTES.type || intKey == OddParserKey.OVER_UNDER_15_75_MINUTES.type || intKey == OddParserKey.BOXING_FT_OVER_UNDER_ROUNDS.type || intKey == OddParserKey.BOXING_MU_FT_OVER_UNDER_ROUNDS.type || intKey == OddParserKey.BOXING_BOX_FT_OVER_UNDER_ROUNDS.type || intKey == OddParserKey.TN_FT_TX.type || intKey == OddParserKey.TABLE_TENNIS_OVER_UNDER_POINT_FT.type || intKey == OddParserKey.VOLLEYBALL_OVER_UNDER_POINT_FT.type || intKey == OddParserKey.BB_FT_TX.type || intKey == OddParserKey.BB_HT_TX.type || intKey == OddParserKey.GOC_TTTX.type || intKey == OddParserKey.GOC_H1TX.type || intKey == OddParserKey.TTTX.type || intKey == OddParserKey.H1TX.type || intKey == OddParserKey.OTTX.type || intKey == OddParserKey.OTH1TX.type || intKey == OddParserKey.SECOND_HALF_OVER_UNDER.type || intKey == OddParserKey.PENALTY_SHOOTOUT_TOTAL.type || intKey == OddParserKey.EXTRA_TIME_CORNER_OVER_UNDER.type
        ) {
            // Unlike the parenthesised form above, this one is prefixed and separates the line
            // with a space. With p = "2.5", H gives name + Over + " 2.5", and A or D give the
            // Under form.
            return name + (
                (if (type == SelectionType.H) {
                    localized(AppStringKey.OddOver)
                } else {
                    localized(AppStringKey.OddUnder)
                }) + " " + oddData.p
            )
        } else if (intKey == OddParserKey.ASIAN_HANDICAP_15_00_MINUTES.type || intKey == OddParserKey.ASIAN_HANDICAP_15_15_MINUTES.type || intKey == OddParserKey.ASIAN_HANDICAP_15_30_MINUTES.type || intKey == OddParserKey.ASIAN_HANDICAP_15_45_MINUTES.type || intKey == OddParserKey.ASIAN_HANDICAP_15_60_MINUTES.type || intKey == OddParserKey.ASIAN_HANDICAP_15_75_MINUTES.type || intKey == OddParserKey.BOXING_FT_ASIAN_HANDICAP.type || intKey == OddParserKey.BOXING_MU_FT_ASIAN_HANDICAP.type || intKey == OddParserKey.BOXING_BOX_FT_ASIAN_HANDICAP.type || intKey == OddParserKey.TN_FT_KC.type || intKey == OddParserKey.TABLE_TENNIS_ASIAN_HANDICAP_POINT_FT.type || intKey == OddParserKey.VOLLEYBALL_ASIAN_HANDICAP_POINT_FT.type || intKey == OddParserKey.BB_FT_KC.type || intKey == OddParserKey.BB_HT_KC.type || intKey == OddParserKey.GOC_TTKC.type || intKey == OddParserKey.GOC_H1KC.type || OddConstants.MARKET_HDC_LIST.contains(
                intKey
            ) || intKey == OddParserKey.TTKC.type || intKey == OddParserKey.H1KC.type || intKey == OddParserKey.SECOND_HALF_HANDICAP.type || OddConstants.intervalHDCOdds.contains(
                intKey
            )
        ) {
            // The sign comes from (H ? 1 : -1) × p, so the away side shows the mirrored handicap.
            // For example, with p = "-0.5", H gives home(-0.5) and A gives away(+0.5). A product
            // of zero gets "+", and comparing with >= ignores BigDecimal scale, so p = "0.00"
            // shows as "+0.00" for both sides.
            val number = if (type == SelectionType.H) 1 else -1
            return name + (if (type == SelectionType.H) matchData.homeTeam else matchData.awayTeam) + "(" + (if (number.toBigDecimal()
                    .multiply(oddData.p.toBigDecimalOrZero()) >= 0.toBigDecimal()
            ) "+" else "-") + oddData.p.toBigDecimalOrZero().abs() + ")"
        } else if (intKey == OddParserKey.H1_OE.type || intKey == OddParserKey.GOC_OE.type || intKey == OddParserKey.H1_GOC_OE.type || intKey == OddParserKey.OE.type || intKey == OddParserKey.SECOND_HALF_ODD_EVEN.type || OddConstants.intervalOEOdds.contains(
                intKey
            )
        ) {
            // H is the odd outcome, and A and D both map to even.
            return name + (
                if (type == SelectionType.H) {
                    localized(AppStringKey.Odd)
                } else {
                    localized(AppStringKey.OddEven)
                }
            )
        } else if (OddConstants.HALVES_MARKET_LIST.contains(intKey) || intKey == OddParserKey.SENDING_OFF.type || intKey == OddParserKey.H1_BOTH_SCORED.type || intKey == OddParserKey.HOME_NO_SCORES.type || intKey == OddParserKey.AWAY_NO_SCORES.type || intKey == OddParserKey.BOTH_SCORED.type || intKey == OddParserKey.OVER_UNDER_BOTH_HALF_OVER.type || intKey == OddParserKey.OVER_UNDER_BOTH_HALF_UNDER.type) {
            // Yes/no markets: only H is yes, and every other side, including D, is no.
            return name + (
                when (type) {
                    SelectionType.H -> localized(AppStringKey.OddYes)
                    else -> localized(AppStringKey.OddNo)
                }
            )
        } else if (intKey == OddParserKey.TEAM_IN.type) {
            // Only H maps to home, and any other side is labelled away.
            return name + (
                when (type) {
                    SelectionType.H -> localized(AppStringKey.OddHome)
                    else -> localized(AppStringKey.OddAway)
                }
            )
        } else {
            // Reached by any key not listed in either chain, including a key string that converts
            // to 0.
            return ""
        }
    }
}
