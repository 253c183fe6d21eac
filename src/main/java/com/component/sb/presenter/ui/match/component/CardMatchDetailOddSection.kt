/*
 * Renders one odds section of a match detail card as a Compose column, choosing a layout from the
 * section's OddSectionEnum entry. It first resolves the main market's odds pair from the section's
 * odds and raw odds through OddUtil.getOddPair. When the section type carries a subTpe, it
 * resolves a second pair for that sub-market. The odd style is DE for keys in
 * OddConstants.deOddList and otherwise comes from LocalOddSetting. A large when draws the main
 * pair, then a smaller when appends the sub-market pair below it, and every item forwards taps to
 * onClickItem.
 */
package com.component.sb.presenter.ui.match.component

import androidx.compose.foundation.background
import app.theme.normalBackgroundColor as backgroundColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.component.sb.local.LocalColorsManager
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.presenter.components.odd.items.OddHDCItem
import com.component.sb.presenter.components.odd.items.OddScoreCXItem
import com.component.sb.presenter.components.odd.items.OddScoreItem
import com.component.sb.presenter.components.odd.items.OddTSBTItem
import com.component.sb.presenter.components.odd.items.OddTSCXItem
import com.component.sb.presenter.components.odd.items.OddTTItem
import com.component.sb.presenter.components.odd.items.OddX2Item
import com.component.sb.presenter.components.odd.items.VerticalOddHDCItem
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.BeScoreType
import com.component.sb.presenter.ui.becomponent.model.BeTTType
import com.component.sb.presenter.ui.match.model.OddSection
import com.component.sb.presenter.ui.match.model.OddSectionEnum
import com.component.sb.presenter.ui.match.model.intervalMarketSections
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LocalOddSetting
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.OddConstants
import com.component.sb.utils.OddUtil
import com.component.sb.utils.splitToColumns
import app.theme.normalTextColor as textColor

/**
 * themeManager defaults to LocalColorsManager.current and the style may read
 * LocalOddSetting.current, so both locals must be provided higher in the tree. onClickItem
 * defaults to a no-op, which lets the section render without any tap handling.
 */
@Composable
fun CardMatchDetailOddSection(
    section: OddSection,
    onClickItem: (BeDisplayItem) -> Unit = { },
    themeManager: ThemeManager = LocalColorsManager.current
) {
    val type = section.sectionType.type
    val subTpe = section.sectionType.subTpe
    // The returned pair exposes an odds list on both first and second. Nearly every branch below
    // draws first.odds, and only the TSBT-style branch also reads second.odds as its otherItems.
    val rawMainOdds = OddUtil.getOddPair(type, section.odds, section.rawOdds)
    // rawOdds stays null when the section has no subTpe, and the whole trailing sub-market block
    // is then skipped. The subTpe!! calls in that block depend on this, because rawOdds is
    // non-null only when subTpe is non-null.
    val rawOdds = when (subTpe)
    {
        null -> {null}
        else -> {OddUtil.getOddPair(subTpe, section.odds, section.rawOdds)}
    }
    // Markets listed in deOddList are always shown in the DE odd style
    val themeSetting = when{
        // Both the main key and the sub-market key are checked, so a DE-listed sub-market also
        // forces the DE style onto the main market's items.
        OddConstants.deOddList.contains(type.key) ||
                OddConstants.deOddList.contains(subTpe?.key)
                -> OddStyleSetting.DE
        else->LocalOddSetting.current
    }

    // Every item from both the main and sub-market blocks is a direct child of this Column, so
    // each one gets the 4dp gap and sits on the shared rounded background.
    Column(
            modifier = Modifier.fillMaxWidth()
                .background(color = themeManager.backgroundColor(), shape = RoundedCornerShape(4.dp)),
            verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
        // Branches match the enum entry itself and are tried top to bottom, with `in
        // intervalMarketSections` adding a membership test to the first group. A type found in no
        // group falls to else and draws no main odds, though the sub-market block can still draw
        // rows for it.
        when (section.sectionType) {
            OddSectionEnum.BADMINTON_TX, OddSectionEnum.BADMINTON_TX_S1, OddSectionEnum.BADMINTON_TX_S2, OddSectionEnum.BADMINTON_TX_S3,
            OddSectionEnum.BADMINTON_ML, OddSectionEnum.BADMINTON_ML_S1, OddSectionEnum.BADMINTON_ML_S2, OddSectionEnum.BADMINTON_ML_S3,
            OddSectionEnum.MARKET_TIME_OU, OddSectionEnum.MARKET_TIME_OU1, OddSectionEnum.MARKET_TIME_OU2, OddSectionEnum.MARKET_TIME_OU3,
            OddSectionEnum.MARKET_TIME_OU4, OddSectionEnum.MARKET_TIME_OU5,
            OddSectionEnum.MARKET_TIME_1X2, OddSectionEnum.MARKET_TIME_1X21, OddSectionEnum.MARKET_TIME_1X22, OddSectionEnum.MARKET_TIME_1X23,
            OddSectionEnum.MARKET_TIME_1X24, OddSectionEnum.MARKET_TIME_1X25,
            OddSectionEnum.MMA_TX, OddSectionEnum.MMA_ML, OddSectionEnum.MUAY_TX, OddSectionEnum.MUAY_ML,
            OddSectionEnum.BOXING_TX, OddSectionEnum.BOXING_ML,
            OddSectionEnum.TN_ML, OddSectionEnum.TN_TX, OddSectionEnum.TN_ML_S1, OddSectionEnum.TN_ML_S2, OddSectionEnum.TN_ML_S3, OddSectionEnum.TN_ML_S4,
            OddSectionEnum.T_TENNIS_ML, OddSectionEnum.T_TENNIS_TX, OddSectionEnum.T_TENNIS_ML_S1, OddSectionEnum.T_TENNIS_ML_S2,
            OddSectionEnum.T_TENNIS_ML_S3, OddSectionEnum.T_TENNIS_ML_S4, OddSectionEnum.T_TENNIS_ML_S5, OddSectionEnum.T_TENNIS_ML_S6,
            OddSectionEnum.T_TENNIS_ML_S7,
            OddSectionEnum.VB_ML, OddSectionEnum.VB_TX, OddSectionEnum.VB_ML_S1, OddSectionEnum.VB_ML_S2, OddSectionEnum.VB_ML_S3,
            OddSectionEnum.VB_ML_S4, OddSectionEnum.VB_ML_S5,
            OddSectionEnum.BB_TX, OddSectionEnum.BB_1X2, OddSectionEnum.TX_EX, OddSectionEnum.K1X2_EX, OddSectionEnum.K1X2, OddSectionEnum.OE,
            OddSectionEnum.PHAT_GOC_CHAN_LE, OddSectionEnum.BOTH_SCORED, OddSectionEnum.HOME_NO_SCORES, OddSectionEnum.AWAY_NO_SCORES,
            OddSectionEnum.TEAM_IN, OddSectionEnum.GOC_TX, OddSectionEnum.GOC_1X2, OddSectionEnum.NEXT_CORNER,
            OddSectionEnum.CARD_1X2_TT, OddSectionEnum.CARD_1X2_H1, OddSectionEnum.CARD_TX_TT, OddSectionEnum.CARD_C_TT,
            OddSectionEnum.CARD_TX_H1, OddSectionEnum.CARD_C_H1,
            OddSectionEnum.HOME_TX, OddSectionEnum.AWAY_TX, OddSectionEnum.HAFT_MOST_GOALS,
            OddSectionEnum.HOME_TEAM_HIGHEST_SCORING_HALF, OddSectionEnum.AWAY_TEAM_HIGHEST_SCORING_HALF,
            OddSectionEnum.HOME_TEAM_TO_SCORE_IN_BOTH_HALVES, OddSectionEnum.AWAY_TEAM_TO_SCORE_IN_BOTH_HALVES,
            OddSectionEnum.HOME_TEAM_TO_WIN_IN_BOTH_HALVES, OddSectionEnum.AWAY_TEAM_TO_WIN_IN_BOTH_HALVES,
            OddSectionEnum.HOME_TEAM_TO_WIN_IN_EITHER_HALF, OddSectionEnum.AWAY_TEAM_TO_WIN_IN_EITHER_HALF,
            OddSectionEnum.HOME_TEAM_WIN_TO_NIL, OddSectionEnum.AWAY_TEAM_WIN_TO_NIL,
            OddSectionEnum.REFUND, OddSectionEnum.REFUND_H1,
            OddSectionEnum.HOME_CORNER_TX, OddSectionEnum.HOME_CORNER_TX_H1, OddSectionEnum.AWAY_CORNER_TX, OddSectionEnum.AWAY_CORNER_TX_H1,
            OddSectionEnum.TX, OddSectionEnum.SENDING_OFF,
            OddSectionEnum.SECOND_HALF_HANDICAP, OddSectionEnum.SECOND_HALF_OVER_UNDER, OddSectionEnum.SECOND_HALF_1X2,
            OddSectionEnum.SECOND_HALF_ODD_EVEN,
            OddSectionEnum.PENALTY_SHOOTOUT_TOTAL, OddSectionEnum.PENALTY_SHOOTOUT_WINNER,
            OddSectionEnum.EXTRA_TIME_CORNER_OVER_UNDER, OddSectionEnum.FIRST_HALF_CORNER_OVER_EXACTLY_UNDER,
            OddSectionEnum.EXTRA_TIME_CORNER_OVER_EXACTLY_UNDER,
            OddSectionEnum.OVER_UNDER_BOTH_HALF_UNDER, OddSectionEnum.OVER_UNDER_BOTH_HALF_OVER,
            in intervalMarketSections
                ->{
                // One horizontal OddHDCItem is emitted per odds entry, keyed by the main type. An
                // empty odds list leaves this branch with no children.
                rawMainOdds.first.odds.forEach{
                    f->
                    OddHDCItem(Modifier, type, f, section.matchData, onClickItem, themeManager, themeSetting)
                }
            }

            // Handicap-style markets get a team-name header followed by full-width vertical items
            // instead of the horizontal rows above.
            OddSectionEnum.MARKET_TIME_HDC, OddSectionEnum.MARKET_TIME_HDC1, OddSectionEnum.MARKET_TIME_HDC2, OddSectionEnum.MARKET_TIME_HDC3,
            OddSectionEnum.MARKET_TIME_HDC4, OddSectionEnum.MARKET_TIME_HDC5,
            OddSectionEnum.TN_HDC, OddSectionEnum.BADMINTON_HDC, OddSectionEnum.BADMINTON_HDC_S1, OddSectionEnum.BADMINTON_HDC_S2,
            OddSectionEnum.T_TENNIS_HDC, OddSectionEnum.VB_HDC, OddSectionEnum.MUAY_HDC, OddSectionEnum.BOXING_HDC, OddSectionEnum.MMA_HDC,
            OddSectionEnum.BB_HDC, OddSectionEnum.HDC_EX, OddSectionEnum.GOC_HDC, OddSectionEnum.HDC -> {
                // Team names header above the vertical handicap items
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround) {
                    // The style is built inside the Row, so the home and away names share
                    // identical typography and centring.
                    val style = AppTypography.bodySmallRegular()
                        .copy(color = themeManager.textColor(), textAlign = TextAlign.Center)
                    // Equal weights split the header evenly between the home and away names,
                    // whatever their lengths.
                    Text(section.matchData.homeTeam, modifier = Modifier.weight(1f), style = style)
                    Text(section.matchData.awayTeam, modifier = Modifier.weight(1f), style = style)
                }
                rawMainOdds.first.odds.forEach{ f->
                    VerticalOddHDCItem(Modifier.fillMaxWidth(), type, f, section.matchData, onClickItem, themeManager, themeSetting)
                }
            }

            OddSectionEnum.ALL_CORNER, OddSectionEnum.CORNER_HOME, OddSectionEnum.CORNER_AWAY, OddSectionEnum.CORNER_H1,
            OddSectionEnum.H1_TSBT, OddSectionEnum.TSBT -> {
                // This is the only branch that passes the pair's second odds list, as otherItems
                // next to the main list.
                OddTSBTItem(Modifier, key = section.sectionType.type, oddItems = rawMainOdds.first.odds, otherItems = rawMainOdds.second.odds,
                    callback = onClickItem, manager = themeManager, setting = themeSetting)
            }

            OddSectionEnum.BOTH_HAS_SCORE, OddSectionEnum.TEAM_SCORE->{
                // chunked(2) pairs the BeScoreType entries in declaration order. With five entries
                // the chunks have sizes 2, 2 and 1, and the size check drops the trailing single
                // entry. Each full pair becomes one OddScoreItem that receives the whole odds list
                // rather than a slice.
                BeScoreType.entries.chunked(2).forEach {
                    if(it.size==2){
                        val scoreLayout = it[0] to it[1]
                        OddScoreItem(Modifier, section.sectionType.type, rawMainOdds.first.odds, onClickItem, themeManager, themeSetting, scoreLayout)
                    }
                }
            }

            OddSectionEnum.H1_TT->{
                // The same pairing is applied to BeTTType entries, so any unpaired final entry is
                // skipped here too. Each OddTTItem is handed the full main odds list.
                BeTTType.entries.chunked(2).forEach {
                    if(it.size==2){
                        val ttLayout = it[0] to it[1]
                        OddTTItem(Modifier, section.sectionType.type, rawMainOdds.first.odds, onClickItem, themeManager, item = ttLayout)
                    }
                }
            }

            OddSectionEnum.CORNER_RACE, OddSectionEnum.CORNER_RACE_H1, OddSectionEnum.X2,
            OddSectionEnum.YELLOW_CARDS_DOUBLE_CHANCE_FULL_TIME->{
                // Each odds entry of these double-chance and race markets becomes its own
                // OddX2Item, keyed by the main section type.
                rawMainOdds.first.odds.forEach{
                        f->
                    OddX2Item(Modifier, section.sectionType.type, f, onClickItem, themeManager)
                }
            }

            OddSectionEnum.SO_BAN_THANG_CHINH_XAC_DOI_NHA, OddSectionEnum.SO_BAN_THANG_CHINH_XAC_DOI_KHACH->{
                // Odds are paired in list order. With five odds the chunks are [2, 2, 1], and
                // unlike the score branch the last one-element chunk is still rendered, so
                // OddScoreCXItem receives lists of one or two odds.
                rawMainOdds.first.odds.chunked(2).forEach {
                    OddScoreCXItem(type = section.sectionType.type, odds = it, onClick = onClickItem, themeManager = themeManager)
                }
            }

            OddSectionEnum.H1_TSCX, OddSectionEnum.TY_SO_CHINH_XAC->{
                // splitToColumns is given the resolved style, so a DE-forced section can lay out
                // its exact-score grid differently from the user's own setting.
                val columns = splitToColumns(rawMainOdds.first.odds, themeSetting)
                OddTSCXItem(type = section.sectionType.type, onClick = onClickItem, themeManager = themeManager, columns = columns)
            }

            else->{}
        }

        // This block runs after the main when, so sub-market rows always appear beneath the main
        // market's rows. Only the types listed below draw anything here; other types that carry a
        // subTpe add nothing.
        rawOdds ?.let {
            when(section.sectionType ){

                OddSectionEnum.GOC_TX, OddSectionEnum.GOC_1X2, OddSectionEnum.TX,
                OddSectionEnum.BB_TX, OddSectionEnum.BB_1X2, OddSectionEnum.TX_EX, OddSectionEnum.K1X2_EX,
                OddSectionEnum.K1X2, OddSectionEnum.OE, OddSectionEnum.PHAT_GOC_CHAN_LE, OddSectionEnum.BOTH_SCORED ->{
                    // subTpe, not type, is passed as the market key, so these rows are built for
                    // the sub-market. The layout is the same horizontal OddHDCItem used for the
                    // main market.
                    it.first.odds.forEach{f->
                        OddHDCItem(Modifier, subTpe!!, f, section.matchData, onClickItem, themeManager, themeSetting)
                    }
                }

                // Handicap sub-markets reuse the vertical layout but omit the team-name header,
                // which the main branch already drew above for these four types.
                OddSectionEnum.BB_HDC, OddSectionEnum.HDC_EX, OddSectionEnum.GOC_HDC, OddSectionEnum.HDC ->{
                    it.first.odds.forEach{ f->
                        VerticalOddHDCItem(Modifier.fillMaxWidth(), subTpe!!, f, section.matchData, onClickItem, themeManager, themeSetting)
                    }
                }

                // Here themeSetting is passed explicitly, alongside subTpe as the market key for
                // each double-chance entry.
                OddSectionEnum.X2->{
                    it.first.odds.forEach{
                            f->
                        OddX2Item(Modifier, subTpe!!, f, onClickItem, themeManager, themeSetting)
                    }
                }
            else->{}
            }
        }

    }
}
