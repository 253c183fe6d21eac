/*
 * Registers the home destination in a navigation graph so that it renders HomeScreen with the
 * shared root view model and an initial data string.
 */
package com.component.mega655.presenter.ui.home

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.mega655.presenter.navigation.Mega655HomeRouter
import com.component.mega655.presenter.ui.root.RootViewModel

fun NavGraphBuilder.homeScreen(
    rootViewModel: RootViewModel,
    initData: String,
) {
    // The lambda ignores the back stack entry, so initData comes from this builder's caller and
    // not from the route's arguments.
    composable<Mega655HomeRouter.HomeRoute> {
        HomeScreen(
            rootViewModel = rootViewModel,
            initData = initData
        )
    }
}
