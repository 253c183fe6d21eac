/*
 * Parses a pushed match-detail payload as JSON into a league, picks the match whose id equals the
 * requested event id, and hands the match and league to the view model. A missing match or any
 * thrown error ends in the Fail view state with loading hidden.
 */
package com.component.sb.presenter.ui.match

import com.component.sb.data.model.league.parser.LeagueParser
import com.component.sb.data.model.league.parser.parseLeague
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import timber.log.Timber

internal class DetailUpdatedHandler(
    private val action: MatchDetailAction.DetailUpdated,
    private val model: MatchDetailViewModel
) {
    suspend fun run() {
        runCatching {
            Timber.i("handleDetailUpdated ${action.data}")
            val jsonObject = JSONObject(action.data)
            val league = LeagueParser.parseLeague(jsonObject)
            // Ids are compared as strings, so a null requestParam or eventId never matches and the
            // Fail branch runs.
            val match = league.matches.firstOrNull {
                it.matchId.toString() == model.state.requestParam?.eventId
            } ?: return@runCatching model.mutableState.update {
                it.copy(viewState = MatchDetailState.ViewState.Fail)
            }.also { model.showLoading(false) }
            model.handleDataUpdated(match, league)
            model.showLoading(false)
        }.onFailure {
            model.showLoading(false)
            model.mutableState.update { it.copy(viewState = MatchDetailState.ViewState.Fail) }
        }
    }
}
