/*
 * Drives the team favorites screen through an action loop: StartComponent fetches the favorite
 * teams once, and the repository's response is fed back as a Data action rather than handled
 * inline. Data parsing merges every array in the response object into one TeamDisplay list and
 * replaces the initial Loading view state with Content or NoItems. A favorite change only filters
 * the team out of the list already in state, without refetching, and opening a team emits a
 * one-off event carrying it as a Gson string.
 */
package com.component.sb.presenter.ui.favorite.v2.team

import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.league.parseTeams
import com.component.sb.data.model.request.FavoriteEntity
import com.component.sb.data.repository.favorite.FavoriteRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.presenter.ui.league.v2.model.TeamDisplay
import com.component.sb.presenter.ui.league.v2.model.toDisplay
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import org.json.JSONArray
import org.json.JSONObject
import app.viewmodel.BaseViewModel

/**
 * TeamFavoriteViewModel
 *
 * Handles team favorites business logic including:
 * - Loading the favorite teams
 * - Removing a team from the list when its favorite state changes
 * - Navigation to team details
 */
@HiltViewModel
class TeamFavoriteViewModel @Inject constructor(
    private val favoriteRepository: FavoriteRepository,
    private val appSettingRepository: AppSettingRepository,
    private val cacheManager: SBCacheManager,
    private val eventManager: EventManager
) : BaseViewModel<TeamFavoriteState, TeamFavoriteAction, TeamFavoriteEvent>(TeamFavoriteState()) {

    override fun handleAction(action: TeamFavoriteAction) {
        when (action) {
            is TeamFavoriteAction.Data -> {
                handleDataUpdated(action)
            }

            is TeamFavoriteAction.StartComponent -> {
                handleStartComponent(action)
            }

            is TeamFavoriteAction.OpenTeamDetail -> {
                handleOpenTeamDetail(action)
            }

            is TeamFavoriteAction.OnFavoriteChanged -> {
                handleFavoriteChanged(action)
            }
        }
    }

    private fun observerData() {

    }

    private fun handleStartComponent(action: TeamFavoriteAction.StartComponent) {
        fetchTeams()
    }

    private fun fetchTeams() {
        // Only the first emission is taken, so later repository updates are not observed after
        // this fetch.
        launchInIO {
            val data = favoriteRepository.getFavoriteTeams(FavoriteEntity())
                .first()
            sendAction(TeamFavoriteAction.Data(data))
        }
    }

    private fun handleDataUpdated(action: TeamFavoriteAction.Data) {
        launchInIO {
            // Parse JSON response
            runCatching {
                // Any parse failure, including a response that is not a JSON object, ends in
                // onFailure, which shows NoItems so the screen never stays on Loading.
                val jsonObject = JSONObject(action.data)
                val allTeams = mutableListOf<TeamDisplay>()

                // Collect teams from every array in the response
                jsonObject.keys().forEach { key ->
                    val teamsArray = jsonObject.optJSONArray(key) ?: JSONArray()
                    // A key whose value is not an array adds nothing, because an empty array is
                    // parsed instead; for example, {"a":[t1,t2],"b":[t3]} yields three teams in
                    // key iteration order.
                    val teamsData = parseTeams(teamsArray)
                    val teams = teamsData.map { it.toDisplay() }
                    allTeams.addAll(teams)
                }

                val viewState = if (allTeams.isEmpty()) {
                    TeamFavoriteState.ViewState.NoItems
                } else {
                    TeamFavoriteState.ViewState.Content(allTeams)
                }
                mutableState.update { it.copy(viewState = viewState) }
            }.onFailure {
                mutableState.update { it.copy(viewState = TeamFavoriteState.ViewState.NoItems) }
            }
        }
    }

    private fun handleOpenTeamDetail(action: TeamFavoriteAction.OpenTeamDetail) {
        val item = action.item
        // The receiver gets a JSON string and must deserialize it back into a team.
        val itemJson = Gson().toJson(item)
        sendEvent(TeamFavoriteEvent.OpenTeamDetail(itemJson))
    }

    private fun handleFavoriteChanged(action: TeamFavoriteAction.OnFavoriteChanged) {
        val teamId = action.item.id
        val currentState = state.viewState

        // Teams are matched by id, whatever the new favorite value; outside Content the list
        // counts as empty. With teams 1 and 2, removing 2 leaves Content [1], and then removing 1
        // gives NoItems.
        val currentTeams = (currentState as? TeamFavoriteState.ViewState.Content)?.items ?: emptyList()
        val updatedTeams = currentTeams.filter { it.id != teamId }

        val viewState = if (updatedTeams.isEmpty()) {
            TeamFavoriteState.ViewState.NoItems
        } else {
            TeamFavoriteState.ViewState.Content(updatedTeams)
        }
        mutableState.update { it.copy(viewState = viewState) }
    }
}
