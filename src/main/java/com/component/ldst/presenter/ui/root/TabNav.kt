/*
 * Adds the root tab destination to a navigation graph, rendering RootNavGraph with the shared view
 * model.
 */
package com.component.ldst.presenter.ui.root

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.ldst.presenter.navigation.LDSTRootRouter

internal fun NavGraphBuilder.tabScreen(
    tabViewModel: RootViewModel,
    onNavigateBack: () -> Unit = {},
) {
    // A missing initData argument is passed on as an empty string.
    composable<LDSTRootRouter.RootRoute> { entry ->
        RootNavGraph(
            tabViewModel,
            entry.arguments?.getString("initData") ?: "",
            onNavigateBack,
        )
    }
}
