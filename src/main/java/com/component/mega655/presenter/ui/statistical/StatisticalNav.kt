/*
 * Adds the statistics screen to a navigation graph so it can be reached through StatisticalRoute.
 */
package com.component.mega655.presenter.ui.statistical

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.mega655.presenter.navigation.Mega655HomeRouter
import com.component.mega655.presenter.ui.root.RootViewModel

fun NavGraphBuilder.statisticalScreen(
    rootViewModel: RootViewModel,
) {
    // The type argument picks this destination, and the caller's RootViewModel is handed straight
    // to the screen.
    composable<Mega655HomeRouter.StatisticalRoute> {
        StatisticalScreen(
            rootViewModel = rootViewModel,
        )
    }
}
