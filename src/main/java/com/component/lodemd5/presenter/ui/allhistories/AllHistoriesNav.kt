/*
 * Registers the all-results destination in a navigation graph and hands its "initData" argument to
 * the screen.
 */
package com.component.lodemd5.presenter.ui.allhistories

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.lodemd5.presenter.navigation.LDMD5RootRouter

fun NavGraphBuilder.allResultsScreen() {
    composable<LDMD5RootRouter.AllResultsRoute> {
        // A missing arguments bundle or a missing key both fall back to an empty string.
        AllResultsScreen(initData = it.arguments?.getString("initData") ?: "")
    }
}
