/*
 * Registers the my-ticket destination on a navigation graph, keyed by the type-safe route class.
 */
package com.component.mega655.presenter.ui.myticket

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.component.mega655.presenter.navigation.Mega655HomeRouter
import com.component.mega655.presenter.ui.root.RootViewModel

fun NavGraphBuilder.myTicketScreen(
    rootViewModel: RootViewModel,
    initData: String,
) {
    // Both arguments are captured when the graph is built, so every visit to this route gets the
    // same view model and initData.
    composable<Mega655HomeRouter.MyTicketRoute> {
        MyTicketScreen(rootViewModel = rootViewModel, initData = initData)
    }
}
