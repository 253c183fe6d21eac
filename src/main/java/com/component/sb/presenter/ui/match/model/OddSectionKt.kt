/*
 * Defines a fixed order of betting market sections and turns a match's odds map, keyed by each
 * section's type and subtype keys, into OddSection items for display. Both builders walk
 * marketSections, so a section's position there decides where it appears, and
 * toMarketGroupSections also stores that position as zIndex. toMarketGroupSections splits one
 * match's sections by the odds' groupId, while League.toOddSections builds one flat list for a
 * match looked up by id. getTotalCount sums the odds stored under a section's two keys, and title
 * composes the heading shown for an OddSection.
 */
@file:JvmName("OddSectionKt")

package com.component.sb.presenter.ui.match.model

import com.component.sb.data.model.event.League
import extensions.orZero
import extensions.toIntOrZero
import com.component.sb.data.model.event.Match
import com.component.sb.data.model.match.MatchData
import com.component.sb.data.model.match.toMatchData
import com.component.sb.data.model.odd.OddList
import com.component.sb.localization.localized
import com.component.sb.utils.DateTimeUtil
import com.component.sb.utils.OddConstants
import com.component.sb.utils.OddUtil
import com.component.sb.utils.liveIntervalTitle
import kotlinx.collections.immutable.persistentListOf

/**
 * Interval sections are kept in their own list and appended to the end of marketSections, so they
 * always come after every regular section and receive the highest zIndex values.
 */
val intervalMarketSections = persistentListOf(
    OddSectionEnum.BOOKING_1X2_00_00_09_59,
    OddSectionEnum.BOOKING_OVER_UNDER_00_00_09_59,
    OddSectionEnum.CORNER_OVER_UNDER_00_00_09_59,
    OddSectionEnum.OVER_UNDER_00_00_09_59,
    OddSectionEnum.CORNER_1X2_00_00_09_59,
    OddSectionEnum.CORNER_ODD_EVEN_00_00_04_59,
    OddSectionEnum.HOME_CORNER_OVER_UNDER_00_00_04_59,
    OddSectionEnum.AWAY_CORNER_OVER_UNDER_05_00_09_59,
    OddSectionEnum.MARKET_1X2_00_00_04_59,
    OddSectionEnum.MARKET_1X2_00_00_09_59,
    OddSectionEnum.HOME_CORNER_OVER_UNDER_10_MINUTES,
    OddSectionEnum.AWAY_CORNER_OVER_UNDER_10_MINUTES,
    OddSectionEnum.CORNER_OVER_UNDER_5_MINUTES,
    OddSectionEnum.OVER_UNDER_5_MINUTES,
    OddSectionEnum.BOOKING_OVER_UNDER_5_MINUTES,
    OddSectionEnum.CORNER_1X2_5_MINUTES,
    OddSectionEnum.BOOKING_1X2_5_MINUTES,
    OddSectionEnum.CORNER_HANDICAP_5_MINUTES,
    OddSectionEnum.NEXT_CORNER_5_MINUTES,
    OddSectionEnum.NEXT_GOAL_5_MINUTES,
    OddSectionEnum.CORNER_ODD_EVEN_10_MINUTES,
    OddSectionEnum.CORNER_HANDICAP_10_MINUTES,
    OddSectionEnum.MARKET_1X2_00_00_14_59,
    OddSectionEnum.OVER_UNDER_15_MINUTES,
    OddSectionEnum.SENDING_OFF_10_MINUTES,
    OddSectionEnum.HOME_SENDING_OFF_10_MINUTES,
    OddSectionEnum.AWAY_SENDING_OFF_10_MINUTES,
    OddSectionEnum.ASIAN_HANDICAP_15_MINUTES,
    OddSectionEnum.SENDING_OFF_5_MINUTES,
    OddSectionEnum.HOME_SENDING_OFF_5_MINUTES,
    OddSectionEnum.AWAY_SENDING_OFF_5_MINUTES,
    OddSectionEnum.NEXT_CORNER_10_MINUTES,
    OddSectionEnum.NEXT_GOAL_10_MINUTES
)

// Regular market sections, followed by the interval market sections
val marketSections = listOf(
    OddSectionEnum.BADMINTON_HDC,
    OddSectionEnum.BADMINTON_HDC_S1,
    OddSectionEnum.BADMINTON_HDC_S2,
    OddSectionEnum.BADMINTON_TX,
    OddSectionEnum.BADMINTON_TX_S1,
    OddSectionEnum.BADMINTON_TX_S2,
    OddSectionEnum.BADMINTON_TX_S3,
    OddSectionEnum.BADMINTON_ML,
    OddSectionEnum.BADMINTON_ML_S1,
    OddSectionEnum.BADMINTON_ML_S2,
    OddSectionEnum.BADMINTON_ML_S3,
    OddSectionEnum.MARKET_TIME_HDC,
    OddSectionEnum.MARKET_TIME_HDC1,
    OddSectionEnum.MARKET_TIME_HDC2,
    OddSectionEnum.MARKET_TIME_HDC3,
    OddSectionEnum.MARKET_TIME_HDC4,
    OddSectionEnum.MARKET_TIME_HDC5,
    OddSectionEnum.MARKET_TIME_OU,
    OddSectionEnum.MARKET_TIME_OU1,
    OddSectionEnum.MARKET_TIME_OU2,
    OddSectionEnum.MARKET_TIME_OU3,
    OddSectionEnum.MARKET_TIME_OU4,
    OddSectionEnum.MARKET_TIME_OU5,
    OddSectionEnum.MARKET_TIME_1X2,
    OddSectionEnum.MARKET_TIME_1X21,
    OddSectionEnum.MARKET_TIME_1X22,
    OddSectionEnum.MARKET_TIME_1X23,
    OddSectionEnum.MARKET_TIME_1X24,
    OddSectionEnum.MARKET_TIME_1X25,
    OddSectionEnum.MMA_HDC,
    OddSectionEnum.MMA_TX,
    OddSectionEnum.MMA_ML,
    OddSectionEnum.MUAY_HDC,
    OddSectionEnum.MUAY_TX,
    OddSectionEnum.MUAY_ML,
    OddSectionEnum.BOXING_HDC,
    OddSectionEnum.BOXING_TX,
    OddSectionEnum.BOXING_ML,
    OddSectionEnum.TN_HDC,
    OddSectionEnum.TN_TX,
    OddSectionEnum.TN_ML,
    OddSectionEnum.TN_ML_S1,
    OddSectionEnum.TN_ML_S2,
    OddSectionEnum.TN_ML_S3,
    OddSectionEnum.TN_ML_S4,
    OddSectionEnum.T_TENNIS_HDC,
    OddSectionEnum.T_TENNIS_TX,
    OddSectionEnum.T_TENNIS_ML,
    OddSectionEnum.T_TENNIS_ML_S1,
    OddSectionEnum.T_TENNIS_ML_S2,
    OddSectionEnum.T_TENNIS_ML_S3,
    OddSectionEnum.T_TENNIS_ML_S4,
    OddSectionEnum.T_TENNIS_ML_S5,
    OddSectionEnum.T_TENNIS_ML_S6,
    OddSectionEnum.T_TENNIS_ML_S7,
    OddSectionEnum.VB_HDC,
    OddSectionEnum.VB_TX,
    OddSectionEnum.VB_ML,
    OddSectionEnum.VB_ML_S1,
    OddSectionEnum.VB_ML_S2,
    OddSectionEnum.VB_ML_S3,
    OddSectionEnum.VB_ML_S4,
    OddSectionEnum.VB_ML_S5,
    OddSectionEnum.BB_HDC,
    OddSectionEnum.BB_TX,
    OddSectionEnum.BB_1X2,
    OddSectionEnum.HDC_EX,
    OddSectionEnum.TX_EX,
    OddSectionEnum.K1X2_EX,
    OddSectionEnum.HDC,
    OddSectionEnum.TX,
    OddSectionEnum.TY_SO_CHINH_XAC,
    OddSectionEnum.H1_TSCX,
    OddSectionEnum.OE,
    OddSectionEnum.X2,
    OddSectionEnum.YELLOW_CARDS_DOUBLE_CHANCE_FULL_TIME,
    OddSectionEnum.TSBT,
    OddSectionEnum.H1_TSBT,
    OddSectionEnum.K1X2,
    OddSectionEnum.BOTH_SCORED,
    OddSectionEnum.PHAT_GOC_CHAN_LE,
    OddSectionEnum.PENALTY_SHOOTOUT_WINNER,
    OddSectionEnum.PENALTY_SHOOTOUT_TOTAL,
    OddSectionEnum.EXTRA_TIME_CORNER_OVER_UNDER,
    OddSectionEnum.FIRST_HALF_CORNER_OVER_EXACTLY_UNDER,
    OddSectionEnum.EXTRA_TIME_CORNER_OVER_EXACTLY_UNDER,
    OddSectionEnum.CORNER_OVER_EXACTLY_UNDER,
    OddSectionEnum.CORNER_EURO_HDC,
    OddSectionEnum.ALL_CORNER,
    OddSectionEnum.SO_BAN_THANG_CHINH_XAC_DOI_NHA,
    OddSectionEnum.SO_BAN_THANG_CHINH_XAC_DOI_KHACH,
    OddSectionEnum.TEAM_IN,
    OddSectionEnum.HOME_CORNER_TX,
    OddSectionEnum.HOME_CORNER_TX_H1,
    OddSectionEnum.AWAY_CORNER_TX,
    OddSectionEnum.AWAY_CORNER_TX_H1,
    OddSectionEnum.HAFT_MOST_GOALS,
    OddSectionEnum.HOME_TEAM_HIGHEST_SCORING_HALF,
    OddSectionEnum.AWAY_TEAM_HIGHEST_SCORING_HALF,
    OddSectionEnum.HOME_TEAM_TO_SCORE_IN_BOTH_HALVES,
    OddSectionEnum.AWAY_TEAM_TO_SCORE_IN_BOTH_HALVES,
    OddSectionEnum.HOME_TEAM_TO_WIN_IN_BOTH_HALVES,
    OddSectionEnum.AWAY_TEAM_TO_WIN_IN_BOTH_HALVES,
    OddSectionEnum.HOME_TEAM_TO_WIN_IN_EITHER_HALF,
    OddSectionEnum.AWAY_TEAM_TO_WIN_IN_EITHER_HALF,
    OddSectionEnum.HOME_TEAM_WIN_TO_NIL,
    OddSectionEnum.AWAY_TEAM_WIN_TO_NIL,
    OddSectionEnum.H1_TT,
    OddSectionEnum.REFUND,
    OddSectionEnum.REFUND_H1,
    OddSectionEnum.TEAM_SCORE,
    OddSectionEnum.CARD_1X2_TT,
    OddSectionEnum.CARD_1X2_H1,
    OddSectionEnum.CARD_TX_TT,
    OddSectionEnum.CARD_TX_H1,
    OddSectionEnum.CARD_C_TT,
    OddSectionEnum.CARD_C_H1,
    OddSectionEnum.HOME_NO_SCORES,
    OddSectionEnum.AWAY_NO_SCORES,
    OddSectionEnum.CORNER_RACE,
    OddSectionEnum.CORNER_RACE_H1,
    OddSectionEnum.BOTH_HAS_SCORE,
    OddSectionEnum.OVER_UNDER_BOTH_HALF_OVER,
    OddSectionEnum.OVER_UNDER_BOTH_HALF_UNDER,
    OddSectionEnum.HOME_TX,
    OddSectionEnum.AWAY_TX,
    OddSectionEnum.CORNER_HOME,
    OddSectionEnum.CORNER_AWAY,
    OddSectionEnum.CORNER_H1,
    OddSectionEnum.NEXT_CORNER,
    OddSectionEnum.GOC_HDC,
    OddSectionEnum.GOC_TX,
    OddSectionEnum.GOC_1X2,
    OddSectionEnum.SENDING_OFF,
    OddSectionEnum.SECOND_HALF_HANDICAP,
    OddSectionEnum.SECOND_HALF_OVER_UNDER,
    OddSectionEnum.SECOND_HALF_1X2,
    OddSectionEnum.SECOND_HALF_ODD_EVEN
) + intervalMarketSections

/**
 * Reads the list under the main type key and the list under the subtype key and adds their sizes,
 * so 3 odds under the type key and 2 under the subtype key give 5; a key missing from the map
 * falls back to a newly built OddList() instead of failing.
 */
fun Map<String, OddList>.getTotalCount(section: OddSection): Int {
    return getOrDefault(section.sectionType.type.key, OddList()).odds.size +
            getOrDefault(section.sectionType.subTpe?.key.orEmpty(), OddList()).odds.size
}

/**
 * A title already stored on the section wins outright and the suffix is thrown away; otherwise the
 * result is the localized enum title followed by a suffix that depends on the section type.
 */
fun OddSection.title(): String {
    // Exactly one suffix is chosen: odds-based text for the two corner race sections, the type's
    // prefix for types listed in OddConstants.MARKET_TIME_LIST, and an empty string for every
    // other section; a null MARKET_TIME_LIST counts as not listed.
    val shi = if (sectionType == OddSectionEnum.CORNER_RACE || sectionType == OddSectionEnum.CORNER_RACE_H1) {
        // OddUtil.getOddPair splits the market, and find takes the first odd with ml set from the
        // first element of that pair; its p passes through toIntOrZero even when find returns
        // null, so this branch always yields text ending in a dash, and a p of "7" gives "7 - ".
        OddUtil.getOddPair(sectionType.type, odds, rawOdds).first.odds.find { it.ml }?.p.toIntOrZero().let {
            "$it - "
        }
    } else if (OddConstants.MARKET_TIME_LIST?.any { it == sectionType.type } == true) {
        " ${sectionType.type.prefix}"
    } else ""
    // The builders in this file pass a title only for sections whose type is in
    // OddConstants.intervalOdds, so every other section built here falls back to the localized
    // title plus shi.
    return title ?: (localized(sectionType.title) + shi)
}

// Groups each market section under the market group its odds belong to
fun Match.toMarketGroupSections(league: League): Map<Int, List<OddSection>> {
    // Every group in marketGroup is seeded with an empty list first, so a group with no matching
    // odds still appears as a key. The loops visit groups in marketGroup order and, within each
    // group, sections in marketSections order; a section's main entry is added before its subtype
    // entry. A group listed twice in marketGroup maps to one key but is visited twice, so its
    // sections are appended twice.
    return marketGroup.associate { it to emptyList<OddSection>() }.toMutableMap().also { map ->
        marketGroup.forEach { group ->
            marketSections.forEachIndexed { index, section ->
                odds[section.type.key]?.let { oddGroup ->
                    if (oddGroup.groupId == group && oddGroup.odds.isNotEmpty()) {
                        // markets and rawOdds hold only this one key, unlike League.toOddSections,
                        // which passes the whole odds map of the match.
                        val markets = mapOf(section.type.key to oddGroup)
                        // The check above ensures the group's odds list is not
                        // empty.
                        val odd = oddGroup.odds.first()
                        // Computed for every section that reaches this point, although only
                        // interval sections use it.
                        val elapsedTime = DateTimeUtil.toElapsedTime(date)
                        var nextCornerTimeTitle: String? = null
                        // any stops at the first entry equal to this section's type, so the
                        // interval title is built at most once; when intervalOdds is null or lacks
                        // the type, the title stays null and title() later falls back to the
                        // localized enum title.
                        OddConstants.intervalOdds?.any {
                            if (it == section.type.type) {
                                nextCornerTimeTitle = OddUtil.liveIntervalTitle(
                                    gameType = section.type.type, baseName = localized(section.title),
                                    homeId = odd.shi, outcomeId = matchId, elapsedMillis = elapsedTime
                                )
                                true
                            } else false
                        }
                        // Every section in the result carries the league passed in by the caller.
                        val leagueTitle = league.name
                        val leagueId = league.id.toString()
                        // The count covers only the main key's list; the subtype's odds become a
                        // separate OddSection further down.
                        val count = oddGroup.odds.size
                        // Scores and corner counts are read from statistic through orZero, so a
                        // missing statistic still yields every argument; the same construction is
                        // repeated for the subtype entry below.
                        val data = MatchData(
                            matchId, date, home, away,
                            statistic?.homeScore.orZero(),
                            statistic?.homeCK.orZero(),
                            0, 0,
                            statistic?.awayScore.orZero(),
                            statistic?.awayCK.orZero(),
                            0, 0,
                            statistic?.homeOTScore.orZero(),
                            statistic?.awayOTScore.orZero(),
                            live, isPL
                        )
                        // The section is appended inside also; the value of the let and the null
                        // from the else branch are discarded, because only the change to map
                        // matters.
                        OddSection(
                            sectionType = section,
                            count = count,
                            leagueId = leagueId,
                            league = leagueTitle,
                            data = data,
                            rawOdds = markets,
                            markets = markets,
                            index = section.index,
                            zIndex = index,
                            title = nextCornerTimeTitle
                        ).also {
                            // Each append copies the group's list, adds the section and stores the
                            // copy back; the emptyList fallback is never reached here, because
                            // every group comes from marketGroup and was seeded above.
                            map[group] = (map[group] ?: emptyList()).toMutableList().apply {
                                add(it)
                            }
                        }
                    } else null
                }

                // The subtype is handled on its own: if the section's subtype odds belong to this
                // group, they get a separate OddSection, even when the main key produced none.
                val singleOddGroup = odds[section.subTpe?.key.orEmpty()]
                // Unlike the main branch, nothing checks that the list is non-empty, so a subtype
                // entry can carry a count of 0; no title argument is passed, so title() builds its
                // heading from the localized enum title.
                if (singleOddGroup != null && singleOddGroup.groupId == group) {
                    val markets = mapOf(section.subTpe?.key.orEmpty() to singleOddGroup)
                    val leagueTitle = league.name
                    val count = singleOddGroup.odds.size
                    val leagueId = league.id.toString()
                    val data = MatchData(
                        matchId, date, home, away,
                        statistic?.homeScore.orZero(),
                        statistic?.homeCK.orZero(),
                        0, 0,
                        statistic?.awayScore.orZero(),
                        statistic?.awayCK.orZero(),
                        0, 0,
                        statistic?.homeOTScore.orZero(),
                        statistic?.awayOTScore.orZero(),
                        live, isPL
                    )
                    // zIndex is the same marketSections position used for the main entry, so both
                    // entries of one section share index and zIndex.
                    OddSection(
                        sectionType = section,
                        count = count,
                        leagueId = leagueId,
                        league = leagueTitle,
                        data = data,
                        rawOdds = markets,
                        markets = markets,
                        index = section.index,
                        zIndex = index
                    ).let {
                        map[group] = (map[group] ?: emptyList()).toMutableList().apply {
                            add(it)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Returns an empty list when no match in the league has the given id; each match's matchId is
 * converted with toLong before the comparison.
 */
fun League.toOddSections(matchId: Long): List<OddSection> {
    return matches.find { it.matchId.toLong() == matchId }?.let { match ->
        val leagueTitle = name
        val leagueId = id.toString()
        // Unlike toMarketGroupSections, groupId is ignored here: one section covers both of its
        // keys, and the results keep marketSections order.
        val odds = match.odds
        marketSections.mapNotNull { section ->
            val odds1 = odds.getOrDefault(section.type.key, OddList())
            val odds2 = odds.getOrDefault(section.subTpe?.key.orEmpty(), OddList())
            // A section is dropped only when both of its lists are empty. Its count adds both
            // sizes, so 4 main odds and no subtype odds give 4. rawOdds and markets receive the
            // match's entire odds map, not just these two keys, and neither zIndex nor title is
            // passed.
            if (odds1.odds.isEmpty() && odds2.odds.isEmpty()) null
            else OddSection(
                sectionType = section,
                count = odds1.odds.size + odds2.odds.size,
                leagueId = leagueId,
                league = leagueTitle,
                data = match.toMatchData(),
                rawOdds = odds,
                markets = odds,
                index = section.index
            )
        }
    }.orEmpty()
}
