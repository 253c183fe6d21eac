/*
 * Adds the home destination to a navigation graph, showing HomeScreen whenever HomeRoute is
 * navigated to.
 */
package com.component.xocdia.presenter.ui.home

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.xocdia.presenter.navigation.XDRootRouter

fun NavGraphBuilder.homeScreen(
    onNavigateBack: () -> Unit = {}
) {
    composable<XDRootRouter.HomeRoute> {
        HomeScreen(onNavigateBack = onNavigateBack)
    }
}
