/*
 * Registers the all-results destination in a navigation graph and passes its initData argument to
 * AllResultsScreen, or an empty string when it is absent.
 */
package com.component.ldst.presenter.ui.allhistories

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.component.ldst.presenter.navigation.LDSTRootRouter

fun NavGraphBuilder.allResultsScreen(
) {
    composable<LDSTRootRouter.AllResultsRoute>(
        popEnterTransition = null
    ) {
        AllResultsScreen(initData = it.arguments?.getString("initData") ?: "")
    }
}
