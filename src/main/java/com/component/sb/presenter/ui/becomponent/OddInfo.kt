/*
 * Renders a compact vertical summary of one odd: a selection line with the odd text and value,
 * then the match summary, then the odd name in small regular type. The same theme manager is
 * passed to all three children so they share one colour scheme, and it defaults to the light
 * theme.
 */
package com.component.sb.presenter.ui.becomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.sb.data.model.match.MatchData
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.presenter.components.history.HistoryMatchInfo
import com.component.sb.presenter.components.history.OddSelection
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

@Composable
fun OddInfo(
    oddName: String,
    obbText: String,
    oddValue: String,
    match: MatchData,
    manager: ThemeManager = LightThemeColor,
) {
    // Children are stacked 2dp apart and left-aligned.
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The obbText parameter is passed on as oddText.
        OddSelection(
            oddText = obbText,
            oddValue = oddValue,
            themeManager = manager
        )
        HistoryMatchInfo(match, manager = manager)
        // The text colour comes from ComposeNodeHelper.textColor for the given manager and
        // replaces the typography's own colour through copy.
        Text(
            text = oddName,
            style = AppTypography.bodySmallRegular().copy(
                color = ComposeNodeHelper.textColor(manager)
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewOddInfo() {
    // The preview leaves manager unset, so it renders with LightThemeColor.
    OddInfo(
        oddName = "TT. Tai Xiu",
        obbText = "+1.5",
        oddValue = "2.86",
        match = MatchData(
            homeTeam = "Liverpool",
            awayTeam = "Chelsea",
            homeScore = 2,
            awayScore = 1
        )
    )
}
