/*
 * Adds the search screen to two navigation graphs: once as a root route with slide transitions,
 * and once as an embedded home route.
 */
package com.component.sb.presenter.ui.search

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.component.sb.presenter.navigation.SBHomeRouter
import com.component.sb.presenter.navigation.SBRootRouter
import transitions.SlideTransitions as ScreenTransitions

fun NavGraphBuilder.searchScreen() {
    // Enter and pop-enter use one animation, and exit and pop-exit use another, so going back
    // animates the same way as going forward.
    composable<SBRootRouter.SearchRoute>(
        enterTransition = ScreenTransitions.enter,
        exitTransition = ScreenTransitions.exit,
        popEnterTransition = ScreenTransitions.enter,
        popExitTransition = ScreenTransitions.exit
    ) {
        SearchLeagueScreen()
    }
}

fun NavGraphBuilder.searchHomeScreen() {
    // This is the same screen with isEmbedded set to true, and no transitions are given here.
    composable<SBHomeRouter.SearchRoute> {
        SearchLeagueScreen(isEmbedded = true)
    }
}
