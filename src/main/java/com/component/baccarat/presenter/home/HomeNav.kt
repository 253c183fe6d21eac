/*
 * Adds the home destination to a Compose navigation graph and hands the caller's back callback to
 * HomeScreen.
 */
package com.component.baccarat.presenter.home

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.baccarat.presenter.navigation.BaccaratRootRoute

/** Registers the home route in the navigation graph. */
fun NavGraphBuilder.homeScreen(
    onNavigateBack: () -> Unit = {},
) {
    composable<BaccaratRootRoute.HomeRoute> {
        // With the default empty lambda, the back action does nothing unless the caller passes one
        // in.
        HomeScreen(
            onNavigateBack = onNavigateBack,
        )
    }
}
