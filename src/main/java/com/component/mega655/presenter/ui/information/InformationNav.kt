/*
 * Registers the information screen as a navigation destination keyed by the typed
 * InformationRoute, and passes the caller's RootViewModel to it.
 */
package com.component.mega655.presenter.ui.information

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.mega655.presenter.navigation.Mega655HomeRouter
import com.component.mega655.presenter.ui.root.RootViewModel

/**
 * Each composition of this destination receives the same RootViewModel captured here.
 */
fun NavGraphBuilder.informationScreen(
    rootViewModel: RootViewModel,
) = composable<Mega655HomeRouter.InformationRoute> {
    InformationScreen(
        rootViewModel = rootViewModel,
    )
}
