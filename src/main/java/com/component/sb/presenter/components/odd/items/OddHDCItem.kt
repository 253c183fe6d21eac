/*
 * Renders one market's odds as a row of equal-width selection cells: home (H), an optional middle
 * (D) cell and away (A), each drawn by MatchDetailOdd with the same point value. Prices are
 * converted through the odd style setting and then formatRatio before display. Every cell's click
 * goes through one shared handler that stamps the market key and this OddData onto the selected
 * item before passing it to the caller. When the odd is a promotion, a gradient-bordered frame
 * with an icon is drawn over the row.
 */
package com.component.sb.presenter.components.odd.items

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.match.MatchData
import com.component.sb.data.model.odd.OddData
import com.component.sb.extension.formatRatio
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.match.detail.MatchDetailOdd
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.theme.LocalOddSetting
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.OddConstants
import com.component.sb.presenter.ui.match.model.MARKET_1X2_LIST
import com.component.sb.utils.OddUtil
import com.component.sb.utils.parser.OddParserKey

/**
 * The callback defaults to a remembered no-op, and the theme and odd style settings come from
 * composition locals unless passed in.
 */
@Composable
fun OddHDCItem(
    modifier: Modifier,
    parserKey: OddParserKey = OddParserKey.TTKC,
    oddData: OddData,
    matchData: MatchData,
    callback: (BeDisplayItem) -> Unit = remember { {} },
    themeManager: ThemeManager = LocalColorsManager.current,
    oddStyleSetting: OddStyleSetting = LocalOddSetting.current,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Forwards the selection with this market's key and odd data attached
            val onSelect = remember(callback, parserKey, oddData) {
                { selectedItem: BeDisplayItem ->
                    callback(selectedItem.copy(key = parserKey.key, data = oddData))
                }
            }

            // Both prices are resolved for the current odd style and formatted once here, before
            // any cell is built.
            var homeData = oddData.oh
            var awayData = oddData.oa
            val oh = homeData.value(oddStyleSetting).formatRatio()
            val oa = awayData.value(oddStyleSetting).formatRatio()
            // The same point is shown on every cell in the row.
            val point = oddData.p

            // H
            MatchDetailOdd(
                modifier = Modifier.weight(1f),
                title = OddUtil.oddName(SelectionType.H, parserKey.key, matchData, oddData),
                point = point,
                value = oh,
                type = SelectionType.H,
                onClick = onSelect,
                themeManager = themeManager,
            )

            // Markets whose row has a middle outcome. The list is rebuilt on every recomposition.
            val allow1x2 = listOf(
                OddParserKey.TT1X2,
                OddParserKey.H11X2,
                OddParserKey.OT1X2,
                OddParserKey.OTH11X2,
                OddParserKey.CARD_1X2_TT,
                OddParserKey.CARD_1X2_H1,
                OddParserKey.GOC_TT1X2,
                OddParserKey.GOC_H11X2,
                OddParserKey.CORNER_RACE,
                OddParserKey.CORNER_RACE_H1,
                OddParserKey.HAFT_MOST_GOALS,
                OddParserKey.HOME_TEAM_HIGHEST_SCORING_HALF,
                OddParserKey.AWAY_TEAM_HIGHEST_SCORING_HALF,
                OddParserKey.SECOND_HALF_1X2,
                OddParserKey.FIRST_HALF_CORNER_OVER_EXACTLY_UNDER,
                OddParserKey.EXTRA_TIME_CORNER_OVER_EXACTLY_UNDER,
                OddParserKey.CORNER_OVER_EXACTLY_UNDER,
                OddParserKey.CORNER_EURO_HDC,
            )

            // The D cell appears if any one of four checks matches: the key is in allow1x2, its
            // type is in interval1X2Odds, its type is in intervalNextOdds, or a MARKET_1X2_LIST
            // entry has this key as its type. With no match the row has two cells, and with weight
            // 1f each takes half the width.
            if (parserKey in allow1x2 ||
                OddConstants.interval1X2Odds.any { it == parserKey.type } ||
                OddConstants.intervalNextOdds.any { it == parserKey.type } ||
                OddConstants.MARKET_1X2_LIST.any { it.type == parserKey }
            ) {
                // D
                var od = oddData.od.value(oddStyleSetting).formatRatio()
                var name = OddUtil.oddName(SelectionType.D, parserKey.key, matchData, oddData)
                // For the two corner race keys, the D cell shows the point in place of the
                // formatted od price.
                if (parserKey == OddParserKey.CORNER_RACE || parserKey == OddParserKey.CORNER_RACE_H1) {
                    od = point
                }
                MatchDetailOdd(
                    modifier = Modifier.weight(1f),
                    title = name,
                    point = point,
                    value = od,
                    type = SelectionType.D,
                    onClick = onSelect,
                    themeManager = themeManager,
                )

            }

            // A
            MatchDetailOdd(
                modifier = Modifier.weight(1f),
                title = OddUtil.oddName(SelectionType.A, parserKey.key, matchData, oddData),
                point = point,
                value = oa,
                type = SelectionType.A,
                onClick = onSelect,
                themeManager = themeManager,
            )

        }

        // This frame is declared after the Row inside the same Box, so it is drawn on top of the
        // cells.
        if (oddData.isPromotion) {
            // The 0.5dp border fades from opaque at the top to fully transparent at the bottom,
            // with 4dp rounded corners.
            Box(
                modifier = modifier.fillMaxWidth().fillMaxHeight().border(
                    0.5.dp,
                    Brush.verticalGradient(
                        listOf(Color(0xFFE94626), Color(0xFFE94626).copy(alpha = 0f))
                    ),
                    RoundedCornerShape(4.dp)
                ),
                contentAlignment = Alignment.TopStart
            ) {
                // The 24dp promotion icon is pinned to the top-start corner of the frame.
                ImageLoader(
                    modifier = Modifier.size(24.dp).align(Alignment.TopStart),
                    path = "home/ic_promotion.svg"
                )
            }
        }

    }
}
