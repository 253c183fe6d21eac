/*
 * Renders a compact panel summarising a list of past results by red count, showing what percentage
 * of the list falls into each of the five BeType cases from zero to four red. SummaryHistoryBeView
 * counts each case, turns the counts into percentages through Utils.calculateRatios, and lays out
 * one BeHistoryRatioItemView per case from left to right. Each item stacks a small icon above its
 * percentage label.
 */
package com.component.xocdiajp.presenter.ui.home.expandable_view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.data.model.BeType.FourRed
import com.component.xocdiajp.data.model.BeType.OneRed
import com.component.xocdiajp.data.model.BeType.ThreeRed
import com.component.xocdiajp.data.model.BeType.TwoRed
import com.component.xocdiajp.data.model.BeType.ZeroRed
import com.component.xocdiajp.presenter.ui.home.component.XDJPAssetImage
import com.component.xocdiajp.utils.Utils
import app.theme.neutralC0ColorDefault

/**
 * Draws one summary column, an icon over an integer percentage; the 24dp minimum width keeps a
 * short label such as "0%" from making its column narrower than the others.
 */
@Composable
private fun BeHistoryRatioItemView(
    count: Int, iconName: String
) {
    Column(
        modifier = Modifier.widthIn(min = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        XDJPAssetImage(
            iconName,
            contentDescription = null,
            modifier = Modifier.size(width = 21.dp, height = 8.dp)
        )
        Text(
            text = "$count%", style =
                AppTypography.bodyXSmallRegular().copy(
                    color = ThemeColor.neutralC0ColorDefault()
                )
        )
    }
}

@Composable
fun SummaryHistoryBeView(histories: List<BeType>, modifier: Modifier = Modifier) {
    // One value sets both the corner radius and the horizontal padding, so content sits 8dp in
    // from each rounded edge.
    val radius = 8f
    Column(
        modifier = modifier
            .heightIn(min = 30.dp)
            .clip(RoundedCornerShape(radius.dp))
            .background(
                color = Color.White.copy(0.05f)
            )
            .padding(horizontal = radius.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list returns before any counting, leaving only the empty rounded background at
        // its 30dp minimum height, and all-zero counts never reach calculateRatios.
        if (histories.isEmpty()) return
        // Each count is a separate pass matched by type, so a list of 10 with 3 ZeroRed entries
        // gives zero = 3.
        val zero = histories.count { it is ZeroRed }
        val one = histories.count { it is OneRed }
        val two = histories.count { it is TwoRed }
        val three = histories.count { it is ThreeRed }
        val four = histories.count { it is FourRed }
        // Share of each red count among all histories, in percent
        val percentages = Utils.calculateRatios(
            mapOf(
                ZeroRed to zero,
                OneRed to one,
                TwoRed to two,
                ThreeRed to three,
                FourRed to four
            )
        )
        Row(
            modifier = Modifier, horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // getOrDefault shows 0% for any case missing from the map calculateRatios returns.
            BeHistoryRatioItemView(
                count = percentages.getOrDefault(ZeroRed, 0),
                iconName = "ic_xd_jp_icon_0_red"
            )
            // The four spacers all have weight 1, so they split the leftover width equally and
            // spread the five items evenly with the first and last at the edges.
            Spacer(modifier = Modifier.weight(1f))
            BeHistoryRatioItemView(
                count = percentages.getOrDefault(OneRed, 0),
                iconName = "ic_xd_jp_icon_1_red"
            )
            Spacer(modifier = Modifier.weight(1f))
            BeHistoryRatioItemView(
                count = percentages.getOrDefault(TwoRed, 0),
                iconName = "ic_xd_jp_icon_2_red"
            )
            Spacer(modifier = Modifier.weight(1f))
            BeHistoryRatioItemView(
                count = percentages.getOrDefault(ThreeRed, 0),
                iconName = "ic_xd_jp_icon_3_red"
            )
            Spacer(modifier = Modifier.weight(1f))
            BeHistoryRatioItemView(
                count = percentages.getOrDefault(FourRed, 0),
                iconName = "ic_xd_jp_icon_4_red"
            )
        }
    }
}
