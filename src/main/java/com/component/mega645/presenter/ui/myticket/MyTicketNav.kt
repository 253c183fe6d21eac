/*
 * Registers the my-ticket destination in a navigation graph under the typed MyTicketRoute.
 */
package com.component.mega645.presenter.ui.myticket

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.component.mega645.presenter.navigation.Mega645HomeRouter
import com.component.mega645.presenter.ui.root.RootViewModel

/**
 * Each visit gets the rootViewModel and initData captured at graph build time.
 */
fun NavGraphBuilder.myTicketScreen(
    rootViewModel: RootViewModel,
    initData: String
) = composable<Mega645HomeRouter.MyTicketRoute> { entry ->
    MyTicketScreen(
        rootViewModel = rootViewModel,
        initData = initData
    )
}
