/*
 * Registers the root tab destination in a navigation graph and renders RootNavGraph for it with
 * the given view models and back callback.
 */
package com.component.mega645.presenter.ui.root

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.component.mega645.presenter.navigation.Mega645RootRouter
import com.component.mega645.presenter.screen.AppNavViewModel

fun NavGraphBuilder.tabScreen(
    appNavViewModel: AppNavViewModel,
    tabViewModel: RootViewModel,
    onNavigateBack: () -> Unit = {},
) {
    // This destination declares no deep links or custom argument types, and a missing "initData"
    // argument becomes an empty string.
    composable(
        route = Mega645RootRouter.RootRoute::class,
        typeMap = emptyMap(),
        deepLinks = emptyList(),
    ) { entry ->
        RootNavGraph(
            appNavViewModel,
            tabViewModel,
            entry.arguments?.getString("initData").orEmpty(),
            onNavigateBack,
        )
    }
}
