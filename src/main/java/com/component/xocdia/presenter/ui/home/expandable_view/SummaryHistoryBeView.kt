/*
 * Shows a rounded, faintly white panel that summarizes a list of BeType results as five figures,
 * one for each type from ZeroRed to FourRed. SummaryHistoryBeView counts how often each type
 * appears and passes those counts to Utils.calculateRatios. It then hands each type's returned
 * value, with a fixed asset name, to BeHistoryRatioItemView, which stacks the icon above the value
 * followed by a "%" sign.
 */
package com.component.xocdia.presenter.ui.home.expandable_view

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
import com.component.xocdia.data.model.BeType
import com.component.xocdia.presenter.ui.home.component.XDAssetImage
import com.component.xocdia.utils.Utils
import app.theme.neutralC0ColorDefault

@Composable
fun SummaryHistoryBeView(
    histories: List<BeType>,
    modifier: Modifier = Modifier
) {
    // One value serves as both the corner radius and the horizontal padding, so content is inset
    // exactly as far as the corner curve.
    val roundedDp = 8.dp
    Column(
        modifier = modifier
            .heightIn(min = 30.dp)
            .clip(RoundedCornerShape(roundedDp))
            .background(Color.White.copy(0.05f))
            .padding(horizontal = roundedDp, vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Nothing to summarize: leave the composable entirely.
        if (histories.isEmpty()) return
        // Each count scans the whole list with its own `is` check, so there are five passes. For
        // example, [ZeroRed, TwoRed, TwoRed, TwoRed] gives counts 1, 0, 3, 0, 0. The map keys are
        // the BeType values used for the lookups below.
        val ratios = Utils.calculateRatios(
            mapOf(
                BeType.ZeroRed to histories.count { it is BeType.ZeroRed },
                BeType.OneRed to histories.count { it is BeType.OneRed },
                BeType.TwoRed to histories.count { it is BeType.TwoRed },
                BeType.ThreeRed to histories.count { it is BeType.ThreeRed },
                BeType.FourRed to histories.count { it is BeType.FourRed }
            )
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A type missing from the returned map is shown as 0.
            BeHistoryRatioItemView(
                ratios[BeType.ZeroRed] ?: 0, "ic_xd_icon_0_red"
            )
            // The four equal-weight spacers split the row's leftover width evenly, so the five
            // items keep their natural widths and spread from edge to edge.
            Spacer(modifier = Modifier.weight(1f))
            BeHistoryRatioItemView(
                ratios[BeType.OneRed] ?: 0, "ic_xd_icon_1_red"
            )
            Spacer(modifier = Modifier.weight(1f))
            BeHistoryRatioItemView(
                ratios[BeType.TwoRed] ?: 0, "ic_xd_icon_2_red"
            )
            Spacer(modifier = Modifier.weight(1f))
            BeHistoryRatioItemView(
                ratios[BeType.ThreeRed] ?: 0, "ic_xd_icon_3_red"
            )
            Spacer(modifier = Modifier.weight(1f))
            BeHistoryRatioItemView(
                ratios[BeType.FourRed] ?: 0, "ic_xd_icon_4_red"
            )

        }
    }

}

/**
 * The count parameter receives the value calculated for a type, not its raw count.
 */
@Composable
private fun BeHistoryRatioItemView(
    count: Int,
    iconName: String
) {
    // A 24dp minimum width, wider than the 21dp icon, keeps short labels such as "0%" from making
    // a column narrower than the others.
    Column(
        modifier = Modifier.widthIn(min = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        XDAssetImage(
            imageId = iconName,
            modifier = Modifier.size(width = 21.dp, height = 8.dp)
        )
        Text(
            text = "$count%",
            style = AppTypography.bodyXSmallRegular()
                .copy(color = ThemeColor.neutralC0ColorDefault())
        )
    }
}
