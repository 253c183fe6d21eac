/*
 * Adds the home destination to a navigation graph, showing HomeScreen with the caller's root view
 * model and initial data string.
 */
package com.component.mega645.presenter.ui.home

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.component.mega645.presenter.navigation.Mega645HomeRouter
import com.component.mega645.presenter.ui.root.RootViewModel

fun NavGraphBuilder.homeScreen(
    rootViewModel: RootViewModel,
    initData: String
) {
    // The destination is matched by the route's Kotlin type, not a string path.
    composable<Mega645HomeRouter.HomeRoute> {
        HomeScreen(
            rootViewModel = rootViewModel,
            initData = initData,
        )
    }
}
