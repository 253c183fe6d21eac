/*
 * Registers the home route in a navigation graph, rendering HomeScreen and forwarding the back
 * callback, which defaults to doing nothing.
 */
package com.component.baucua.presenter.ui.home

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.baucua.presenter.navigation.BCRootRouter

/**
 * Register home route into NavGraph.
 */
public fun NavGraphBuilder.homeScreen(onNavigateBack: () -> Unit = {}) {
    composable<BCRootRouter.HomeRoute> {
        HomeScreen(onNavigateBack = onNavigateBack)
    }
}
