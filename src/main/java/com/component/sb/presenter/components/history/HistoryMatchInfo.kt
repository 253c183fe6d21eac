/*
 * Draws one match row for the history list, with an optional live badge followed by a single line
 * naming both teams. Colours come from the theme manager passed in. The preview stacks both
 * variants under the light and the dark theme.
 */
package com.component.sb.presenter.components.history

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import com.component.sb.data.model.match.MatchData
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

@Composable
fun HistoryMatchInfo(matchData: MatchData, showMessage: Boolean = false, manager: ThemeManager = LocalColorsManager.current) {
    val screenWidth = LocalConfiguration.current.screenWidthDp

    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The badge appears only for live matches. Otherwise the team text starts at the row's
        // leading edge with no gap.
        if (matchData.isLive) {
            Box(
                modifier = Modifier.background(manager.background.status.negative.accent, RoundedCornerShape(4.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    AppStringKey.Live.localized(),
                    style = AppTypography.bodyXSmallBold()
                        .copy(color = manager.fixed.white),
                )
            }
        }
        // Trimming drops stray leading or trailing spaces around each name. fillMaxWidth bounds
        // the text to the row's remaining width, so basicMarquee scrolls a one-line title that is
        // too long instead of clipping it.
        Text(
            "${matchData.homeTeam.trim()} vs ${matchData.awayTeam.trim()}",
            modifier = Modifier.fillMaxWidth().basicMarquee(),
            style = AppTypography.bodySmallRegular().copy(color = ThemeUtils.normalTextColor(manager)),
            maxLines = 1
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewHistoryMatchInfo() {
    Column {
        // Each theme adds two rows, so the preview shows four in total.
        for (theme in listOf(LightThemeColor, DarkThemeColor)) {
            // The repeated home name is longer than the row, which exercises the marquee
            // scrolling.
            HistoryMatchInfo(
                matchData = MatchData(
                    homeTeam = "LiverpoolLiverpoolLiverpoolLiverpoolLiverpool",
                    awayTeam = "Chelsea",
                    homeScore = 3,
                    awayScore = 0
                ),
                manager = theme
            )
            // Setting isLive shows the badge next to ordinary-length names.
            HistoryMatchInfo(
                matchData = MatchData(
                    homeTeam = "Liverpool",
                    awayTeam = "Chelsea",
                    homeScore = 3,
                    awayScore = 0,
                    isLive = true
                ),
                manager = theme
            )
        }
    }
}
