/*
 * Registers the RootRoute destination, which renders RootNavGraph with the caller's view models
 * and the entry's initData argument.
 */
package com.component.mega655.presenter.ui.root

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.mega655.presenter.navigation.Mega655RootRouter
import com.component.mega655.presenter.screen.Power655AppNavViewModel

fun NavGraphBuilder.tabScreen(
    appNavViewModel: Power655AppNavViewModel,
    tabViewModel: RootViewModel,
    onNavigateBack: () -> Unit = {},
) {
  // A missing initData argument becomes an empty string, so RootNavGraph always receives a
  // non-null value.
  composable<Mega655RootRouter.RootRoute> { backStackEntry ->
    RootNavGraph(
        appNavViewModel = appNavViewModel,
        viewModel = tabViewModel,
        initData = backStackEntry.arguments?.getString("initData") ?: "",
        onNavigateBack = onNavigateBack,
    )
  }
}
