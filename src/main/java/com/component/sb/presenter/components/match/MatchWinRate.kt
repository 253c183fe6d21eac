/*
 * Renders a localized win-rate caption above a 16dp bar split into three rounded segments for
 * wins, draws and losses, coloured informative accent, white and negative. Each segment's width
 * comes from its own count, used as a Row weight with a floor of 10. The count is printed inside
 * its segment with a percent sign, as given and not normalised to 100. Colours come from the
 * passed ThemeManager, which defaults to the composition-local one, so the preview can inject a
 * fixed theme.
 */
package com.component.sb.presenter.components.match

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.match.model.MatchRateStatistics
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.ThemeManager

/**
 * The winRate counts are displayed as percentages, but nothing here checks that they sum to 100.
 */
@Composable
fun MatchWinRate(
    colorsManager: ThemeManager = LocalColorsManager.current,
    winRate: MatchRateStatistics,
) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = AppStringKey.WinRate.localized(),
            style = AppTypography.captionLargeRegular()
                .copy(color = colorsManager.fixed.white)
        )
        // Row weights are relative to each other. With MatchRateStatistics(49, 2, 49) the weights
        // become 49, 10 and 49, so the draw segment receives 10/108 of the width left after the
        // two 2dp gaps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Segments narrower than 10 still get a weight of 10 so they stay visible
            Box(
                modifier = Modifier
                    .weight(winRate.winCount.takeIf { it > 10 }?.toFloat() ?: 10f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(8.dp))
                    .background(colorsManager.background.status.informative.accent),
                Alignment.Center
            ) {
                // The raw count is printed even when its weight was raised to 10, so a count of 3
                // still reads "3 %" on a wider segment.
                Text(
                    text = "${winRate.winCount} %",
                    style = AppTypography.bodyXSmallRegular()
                        .copy(color = colorsManager.fixed.white)
                )
            }
            // Only the draw segment adds widthIn(min = 48.dp) and maxLines = 1. Its text is dark
            // because this segment's background is white.
            Box(
                modifier = Modifier
                    .weight(winRate.drawCount.takeIf { it > 10 }?.toFloat() ?: 10f)
                    .fillMaxHeight()
                    .widthIn(min = 48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(colorsManager.fixed.white),
                Alignment.Center
            ) {
                Text(
                    text = "${winRate.drawCount} %",
                    maxLines = 1,
                    style = AppTypography.bodyXSmallRegular()
                        .copy(color = colorsManager.fixed.dark)
                )
            }
            Box(
                modifier = Modifier
                    .weight(winRate.loseCount.takeIf { it > 10 }?.toFloat() ?: 10f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(8.dp))
                    .background(colorsManager.icon.status.negative),
                Alignment.Center
            ) {
                // The loss segment takes its colour from the icon palette, not from a background
                // token.
                Text(
                    text = "${winRate.loseCount} %",
                    style = AppTypography.bodyXSmallRegular()
                        .copy(color = colorsManager.fixed.white)
                )
            }
        }
    }
}

/**
 * The preview uses the dark theme on a light grey column, with a 49/2/49 split that exercises the
 * weight floor for draws.
 */
@Preview(showBackground = true)
@Composable
fun PreviewMatchWinRate() {
    Column(
        modifier = Modifier.background(Color.LightGray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MatchWinRate(
            colorsManager = DarkThemeColor,
            winRate = MatchRateStatistics(49, 2, 49)
        )
    }
}
