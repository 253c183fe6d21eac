package com.component.sb.presenter.ui.league.v2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.sb.presenter.navigation.SBRootRouter
import transitions.SlideTransitions as NavTransitions

fun NavGraphBuilder.leagueDetailScreen() {
    // Enter and popEnter share one transition, and exit and popExit another, so going back
    // animates the same as going forward.
    composable<SBRootRouter.LeagueDetailRoute>(
        enterTransition = NavTransitions.enter,
        exitTransition = NavTransitions.exit,
        popEnterTransition = NavTransitions.enter,
        popExitTransition = NavTransitions.exit,
    ) {
        // The route carries nothing: the screen reads the selected league from the event manager.
        LeagueDetailScreen()
    }
}
