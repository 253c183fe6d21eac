/*
 * Renders one row that shows the home team name, a "home:away" score and the away team name, all
 * in the given theme's normal text color. The score text comes from MatchData's homeScore and
 * awayScore, called with the same three flags this function receives. Those flags therefore decide
 * which score is displayed. Both names are capped at half the screen width taken from the current
 * configuration. A preview draws sample matches under a light and a dark theme.
 */
package com.component.sb.presenter.components.odd.event

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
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
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

/**
 * By default the theme comes from LocalColorsManager and all three score flags are off.
 */
@Composable
fun OddEventInfo(
    matchData: MatchData,
    isExpanded: Boolean = false,
    showCorrectScore: Boolean = false,
    showLiveScore: Boolean = false,
    themeConfig: ThemeManager = LocalColorsManager.current
) {
    val configuration = LocalConfiguration.current
    // The width is in dp, and integer division drops the remainder before the float conversion, so
    // 393 dp gives a 196 dp cap.
    val screenWidth = configuration.screenWidthDp
    // Each team name may take at most half of the screen width
    val screenFraction = (screenWidth / 2).toFloat()
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When the home name overflows its capped width, it scrolls as a marquee instead of being
        // cut off.
        Text(
            text = matchData.homeTeam.trim(),
            modifier = Modifier
                .widthIn(max = screenFraction.dp)
                .basicMarquee()
            ,
            maxLines = 1,
            style = AppTypography.bodySmallRegular().copy(color = ThemeUtils.normalTextColor(themeConfig))
        )

        // The leading empty string makes the expression a string concatenation whatever the score
        // calls return.
        Text(
            text = "" + matchData.homeScore(isExpanded, showCorrectScore, showLiveScore) + ":" + matchData.awayScore(
                isExpanded,
                showCorrectScore, showLiveScore
            ),
            style = AppTypography.bodySmallBold().copy(color = ThemeUtils.normalTextColor(themeConfig))
        )

        // The away name is capped at the same width and kept to one line, without a marquee.
        Text(
            text = matchData.awayTeam.trim(),
            modifier = Modifier.widthIn(max = screenFraction.dp),
            maxLines = 1,
            style = AppTypography.bodySmallRegular().copy(color = ThemeUtils.normalTextColor(themeConfig))
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewHistoryMatchInfo() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val mapThemeConfig = listOf(
            LightThemeColor,
            DarkThemeColor
        )
        // Each theme draws a sample whose long home name overflows the cap and then a short-name
        // sample, giving four rows in all.
        mapThemeConfig.forEach { themeConfig ->
            OddEventInfo(
                matchData = MatchData(
                    homeTeam = "LiverpoolLiverpoolLiverpoolLiverpoolLiverpool",
                    awayTeam = "Chelsea",
                    homeScore = 3,
                    awayScore = 0,
                    homeOtScore = 0,
                    awayOTScore = 0
                ),
                isExpanded = false,
                themeConfig = themeConfig
            )
            OddEventInfo(
                matchData = MatchData(
                    homeTeam = "Liverpool",
                    awayTeam = "Chelsea",
                    homeScore = 3,
                    awayScore = 0,
                    homeOtScore = 0,
                    awayOTScore = 0
                ),
                isExpanded = false,
                themeConfig = themeConfig
            )
        }
    }
}
