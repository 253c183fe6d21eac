/*
 * Defines the Parcelable row model for one team in a league table, plus two sample rows. Also maps
 * each FormState result to a status accent colour from ThemeManager.
 */
package com.component.sb.presenter.ui.league.v2.statistic.standing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import androidx.compose.ui.graphics.Color
import com.component.sb.theme.ThemeManager

/**
 * Parcelable, so rows can be put into a Bundle. logo defaults to "", currentOutcome defaults to
 * null and form defaults to an empty list.
 */
@Parcelize
data class TeamStandingDisplay(
    val rank: Int,
    val name: String,
    val logo: String = "",
    val played: Int,
    val won: Int,
    val drawn: Int,
    val lost: Int,
    val goalsFor: Int,
    val goalsAgainst: Int,
    val goalDiff: Int,
    val points: Int,
    val currentOutcome: CurrentOutcomeEnum? = null,
    val form: List<FormState> = emptyList(),
) : Parcelable

/**
 * Rows keep goalDiff = goalsFor − goalsAgainst and points = 3 × wins + draws, e.g. 94 − 34 =
 * 60 and 28 × 3 + 5 = 89.
 */
val sampleTeams: List<TeamStandingDisplay> = listOf<TeamStandingDisplay>(
  TeamStandingDisplay(
    rank = 1,
    name = "Manchester City",
    logo = "",
    played = 38,
    won = 28,
    drawn = 5,
    lost = 5,
    goalsFor = 94,
    goalsAgainst = 34,
    goalDiff = 60,
    points = 89,
  ),
  TeamStandingDisplay(
    rank = 2,
    name = "Arsenal",
    logo = "",
    played = 38,
    won = 26,
    drawn = 6,
    lost = 6,
    goalsFor = 88,
    goalsAgainst = 43,
    goalDiff = 45,
    points = 84,
  ),
)

/**
 * This when expression has no else branch, so it must cover every FormState. Adding a new
 * FormState stops compilation until a colour is given here.
 */
fun FormState.getColor(colrManager: ThemeManager): Color {
  return when (this) {
    // A win uses the positive accent.
    FormState.WIN -> {
      colrManager.background.status.positive.accent
    }
    // A loss uses the negative accent.
    FormState.LOSE -> {
      colrManager.background.status.negative.accent
    }
    // A draw uses the warning accent. The view model also falls back to DRAW for unknown form
    // letters, so those show this colour too.
    FormState.DRAW -> {
      colrManager.background.status.warning.accent
    }
  }
}
