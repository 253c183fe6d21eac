/*
 * Maps each standing outcome to the color it is drawn with, mostly taken from the theme's status
 * text colors so they follow the active theme.
 */
package com.component.sb.presenter.ui.league.v2.statistic.standing

import androidx.compose.ui.graphics.Color
import com.component.sb.presenter.ui.league.v2.statistic.standing.CurrentOutcomeEnum.*
import com.component.sb.theme.ThemeManager

fun CurrentOutcomeEnum.getColor(colorManager: ThemeManager): Color {
    // With no else branch, any new outcome must be given its own color here.
    return when (this) {
        Relegation_PLAYOFFS -> Color(0xFF3C0D09)
        Relegation -> colorManager.text.status.negative
        DegradeTeam -> colorManager.text.status.negative
        Qualified -> colorManager.text.status.positive
        Playoffs -> colorManager.text.status.negative
        UEFA_ECL_Playoffs -> colorManager.text.status.warning

        C1_QUALIFYING -> colorManager.text.status.informative
        C1 -> colorManager.text.status.positive
        C2 -> colorManager.text.secondary.normal
    }
}
