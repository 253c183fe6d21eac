/*
 * Registers the league event search screen in a navigation graph, with slide transitions when
 * entering, leaving and returning via back.
 */
@file:JvmName("SearchEventInLeagueNavKt")

package com.component.sb.presenter.ui.league.v2.search

import androidx.navigation.toRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.sb.presenter.navigation.SBRootRouter
import transitions.slideEnterTransition as defaultEnterTransition
import transitions.slideExitTransition as defaultExitTransition

fun NavGraphBuilder.searchEventInLeagueScreen(){
    // The destination is keyed by the route type, so navigating with that route opens this screen.
    composable<SBRootRouter.SearchEventInLeagueRoute>(
        enterTransition = defaultEnterTransition,
        exitTransition = defaultExitTransition,
        popEnterTransition = defaultEnterTransition,
        popExitTransition = defaultExitTransition,
    ){
        // Decodes the typed route from the back stack entry and hands its data field to the screen
        // as the league id.
        SearchEventInLeague(leagueId = it.toRoute<SBRootRouter.SearchEventInLeagueRoute>().data)   }

}
