/*
 * Registers the team event destination with the same slide transitions for push and pop. The
 * route's data field is a JSON string that Gson decodes into a TeamDisplay for TeamEventScreen, so
 * callers must encode the team in a matching shape.
 */
package com.component.sb.presenter.ui.league.v2.teamevent

import com.component.sb.presenter.ui.league.v2.model.TeamDisplay
import androidx.navigation.toRoute
import com.google.gson.Gson
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.sb.presenter.navigation.SBRootRouter
import transitions.slideEnterTransition as enterTransition
import transitions.slideExitTransition as exitTransition

fun NavGraphBuilder.teamEventScreen() {
    composable<SBRootRouter.TeamEventRoute>(
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = enterTransition,
        popExitTransition = exitTransition,
    ) {
        TeamEventScreen(Gson().fromJson(it.toRoute<SBRootRouter.TeamEventRoute>().data, TeamDisplay::class.java))
    }
}
