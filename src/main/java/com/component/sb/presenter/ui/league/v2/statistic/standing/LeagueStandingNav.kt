/*
 * Registers the league standing destination in a navigation graph, with slide animations for
 * entering, exiting and popping, and shows the screen in the app theme using the route's data
 * string.
 */
package com.component.sb.presenter.ui.league.v2.statistic.standing

import transitions.SlideTransitions
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.Five88Theme

fun NavGraphBuilder.leagueStandingScreen() {
    composable(
        SBRootRouter.LeagueStandingRoute::class,
        typeMap = emptyMap(),
        enterTransition = SlideTransitions.slideIn,
        exitTransition = SlideTransitions.slideOut,
        popEnterTransition = SlideTransitions.slideIn,
        popExitTransition = SlideTransitions.slideOut
    ) {
        // Arguments may be absent, in which case data is null too.
        val arguments = it.arguments
        val data = arguments?.getString("data")
        // Nothing is shown when the route carries no season id
        if (data != null) {
            // Dark theme is chosen only when the current colors manager is the dark palette.
            Five88Theme(darkTheme = LocalColorsManager.current == DarkThemeColor) {
                LeagueStandingScreen(data)
            }
        }
    }
}
