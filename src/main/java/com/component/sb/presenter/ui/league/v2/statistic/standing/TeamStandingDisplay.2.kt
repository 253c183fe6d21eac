package com.component.sb.presenter.ui.league.v2.statistic.standing

import androidx.compose.ui.graphics.Color
import com.component.sb.theme.ThemeManager

/**
 * Rows keep goalDifference = goalsFor − goalsAgainst and points = 3 × wins + draws, e.g. 94 − 34 =
 * 60 and 28 × 3 + 5 = 89.
 */
val sampleTeams: List<TeamStandingDisplay> = listOf<TeamStandingDisplay>(
  TeamStandingDisplay(
    position = 1,
    teamName = "Manchester City",
    teamLogo = "",
    matchesPlayed = 38,
    matchesWon = 28,
    matchesDrawn = 5,
    matchesLost = 5,
    goalsFor = 94,
    goalsAgainst = 34,
    goalDifference = 60,
    points = 89,
  ),
  TeamStandingDisplay(
    position = 2,
    teamName = "Arsenal",
    teamLogo = "",
    matchesPlayed = 38,
    matchesWon = 26,
    matchesDrawn = 6,
    matchesLost = 6,
    goalsFor = 88,
    goalsAgainst = 43,
    goalDifference = 45,
    points = 84,
  ),
)

fun FormState.getColor(colrManager: ThemeManager): Color {
  // There is no else branch, so adding a FormState value stops compiling until it gets a color
  // here.
  return when (this) {
    FormState.WIN -> {
      colrManager.background.status.positive.accent
    }
    FormState.LOSE -> {
      colrManager.background.status.negative.accent
    }
    FormState.DRAW -> {
      colrManager.background.status.warning.accent
    }
  }
}
