/*
 * Registers the home destination on a navigation graph, showing HomeScreen for
 * SBRootRouter.HomeRoute and passing the back callback through.
 */
package com.component.sicbo.presenter.ui.home

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.sicbo.presenter.navigation.SBRootRouter

/**
 * The default no-op means back requests are ignored unless a caller supplies a handler.
 */
fun NavGraphBuilder.homeScreen(
    onNavigateBack: () -> Unit = {}
) {
    composable<SBRootRouter.HomeRoute> {
        HomeScreen(
            onNavigateBack = onNavigateBack
        )
    }
}
