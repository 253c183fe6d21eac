/*
 * Renders one of a performer's past odd picks as a bordered card, top to bottom: the league name,
 * the odd selection with its value, a row with the odd name on the left and the win state on the
 * right, and then the match info. Every part receives the same ThemeManager, so one argument
 * restyles the whole card. The preview stacks ten cards with random win states and themes.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.sb.data.model.match.MatchData
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.presenter.components.history.HistoryMatchInfo
import com.component.sb.presenter.components.history.OddSelection
import com.component.sb.presenter.ui.topperformer.model.PerformHistoryOddDisplay
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.themes
import app.theme.disabledTextColor
import app.theme.subduedBorderColor

@Composable
fun PerformerHistoryOdd(
    itemDisplay: PerformHistoryOddDisplay,
    manager: ThemeManager = LightThemeColor
) {
    // The display model's fields are read once, and the card does no formatting of its own, so
    // oddText and oddValue are shown exactly as given.
    val oddName = itemDisplay.oddName
    val oddNameValue = itemDisplay.oddText
    val oddValue = itemDisplay.oddValue
    val winState = itemDisplay.winState
    val match = itemDisplay.match

    // The background and the border use the same Radius.card shape, so the 1 dp border follows the
    // filled corners. Padding comes after both, so the 12 dp gap lies inside the border, and
    // children are spaced 4 dp apart.
    Column(
        modifier = Modifier
            .background(
                color = ComposeNodeHelper.cardBackgroundColor(manager),
                shape = RoundedCornerShape(Radius.card)
            )
            .border(
                width = 1.dp,
                color = manager.subduedBorderColor,
                shape = RoundedCornerShape(Radius.card)
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = itemDisplay.leagueName,
            style = AppTypography.bodyXSmallRegular().copy(
                color = manager.disabledTextColor
            ),
        )

        OddSelection(
            oddText = oddNameValue,
            oddValue = oddValue,
            themeManager = manager
        )

        // fillMaxWidth together with SpaceBetween pushes the win state to the right edge. Top
        // alignment keeps both tops level if the odd name wraps onto more lines.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = oddName,
                style = AppTypography.bodySmallRegular().copy(
                    color = ComposeNodeHelper.oddNameTextColor(manager)
                ),
            )

            PerformerWinState(winState, manager)
        }

        HistoryMatchInfo(match, manager = manager)
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewPerformerHistoryOdd() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // random() runs during composition without remember, so each recomposition of the preview
        // may pick a different win state and theme for every card.
        repeat(10) {
            PerformerHistoryOdd(
                itemDisplay = PerformHistoryOddDisplay(
                    leagueName = "ABC",
                    oddName = "TT. Tai Xiu",
                    oddText = "+1.5",
                    oddValue = "2.86",
                    winState = listOf("w", "l").random(),
                    match = MatchData(
                        homeTeam = "Liverpool",
                        awayTeam = "Chelsea",
                        homeScore = 2,
                    ),
                ),
                manager = themes.random(),
            )
        }
    }
}
