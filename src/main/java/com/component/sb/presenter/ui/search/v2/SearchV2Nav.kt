/*
 * Registers the typed SearchRoute destination in a navigation graph and renders SearchV2 there
 * with fade transitions.
 */
package com.component.sb.presenter.ui.search.v2

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

import com.component.sb.presenter.navigation.SBRootRouter

/**
 * Being a NavGraphBuilder extension, it is called inside a NavHost graph-building block to add
 * this destination.
 */
fun NavGraphBuilder.searchV2Screen() {

    // Enter and pop-enter share one transition, as do exit and pop-exit.
    composable<SBRootRouter.SearchRoute>(
        enterTransition = { fadeIn() },
        exitTransition = { fadeOut() },
        popEnterTransition = { fadeIn() },
        popExitTransition = { fadeOut() }
    ) {
        SearchV2()
    }
}
