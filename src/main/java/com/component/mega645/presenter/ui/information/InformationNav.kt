/*
 * Registers the information destination in a navigation graph, mapping the typed InformationRoute
 * to InformationScreen and passing it the RootViewModel supplied by the caller.
 */
package com.component.mega645.presenter.ui.information

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.component.mega645.presenter.navigation.Mega645HomeRouter
import com.component.mega645.presenter.ui.root.RootViewModel

fun NavGraphBuilder.informationScreen(
    rootViewModel: RootViewModel
) {
    composable<Mega645HomeRouter.InformationRoute> {
        InformationScreen(rootViewModel = rootViewModel)
    }
}
