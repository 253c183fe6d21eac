/*
 * Opens the team detail screen for an OpenTeamDetail event. It serialises the event's team with
 * Gson and navigates the root controller to the team event route.
 */
package com.component.sb.presenter.ui.league.v2.team

import androidx.navigation.NavHostController
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.presenter.ui.league.v2.model.TeamDisplay
import com.google.gson.Gson

suspend fun navigateToTeamDetail(
    rootController: NavHostController,
    event: LeagueTeamsEvent,
) {
    // Any other event type makes this cast throw, so callers must pass only OpenTeamDetail events.
    event as LeagueTeamsEvent.OpenTeamDetail
    val item: TeamDisplay = event.item
    // The team is passed to the detail route as JSON
    val json = Gson().toJson(item)
    rootController.navigate(SBRootRouter.TeamEventRoute(json))
}
