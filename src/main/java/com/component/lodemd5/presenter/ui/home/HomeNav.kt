/*
 * Registers the home destination in a navigation graph, keyed by the HomeRoute class, and shows
 * HomeScreen with the given root view model and initial data string.
 */
package com.component.lodemd5.presenter.ui.home

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.lodemd5.presenter.navigation.LDMD5HomeRouter
import com.component.lodemd5.presenter.ui.root.RootViewModel

fun NavGraphBuilder.homeScreen(
    rootViewModel: RootViewModel,
    initData: String
) {
    composable(
        route = LDMD5HomeRouter.HomeRoute::class,
    ) {
        HomeScreen(
            rootViewModel = rootViewModel,
            initData = initData
        )
    }
}
