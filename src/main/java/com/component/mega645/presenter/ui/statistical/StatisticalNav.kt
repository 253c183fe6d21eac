/*
 * Registers the statistics route in the navigation graph, so navigating to it shows the statistics
 * screen with the caller's shared root view model.
 */
package com.component.mega645.presenter.ui.statistical

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.mega645.presenter.navigation.Mega645HomeRouter
import com.component.mega645.presenter.ui.root.RootViewModel

fun NavGraphBuilder.statisticalScreen(rootViewModel: RootViewModel) {
    composable<Mega645HomeRouter.StatisticalRoute> {
        StatisticalScreen(rootViewModel = rootViewModel)
    }
}
