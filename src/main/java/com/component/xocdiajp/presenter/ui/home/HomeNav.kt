/*
 * Adds the home destination to a navigation graph, showing HomeScreen for the typed HomeRoute.
 */
package com.component.xocdiajp.presenter.ui.home

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.xocdiajp.presenter.navigation.XDJPRootRouter

/**
 * The default back action does nothing unless the caller supplies one.
 */
fun NavGraphBuilder.homeScreen(
    onNavigateBack: () -> Unit = {}
) {
    composable<XDJPRootRouter.HomeRoute> {
        HomeScreen(onNavigateBack = onNavigateBack)
    }
}
