/*
 * Registers the root route in a navigation graph and renders RootNavGraph with the shared
 * RootViewModel, the back callback and an initData argument.
 */
package com.component.lodemd5.presenter.ui.root

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.lodemd5.presenter.navigation.LDMD5RootRouter

fun NavGraphBuilder.tabScreen(
    tabViewModel: RootViewModel,
    onNavigateBack: () -> Unit = {},
) {
    composable<LDMD5RootRouter.RootRoute> {
        // A missing arguments bundle or missing key gives an empty string instead of null.
        val initData = it.arguments?.getString("initData").orEmpty()
        RootNavGraph(
            tabViewModel,
            initData,
            onNavigateBack
        )
    }
}
