/*
 * Drives the league detail screen. A StartComponent action marks the state started and fetches hot
 * events once, using the cached agent id. The raw response is fed back through sendAction as a
 * Data action. The Data handler parses the JSON on an IO coroutine into two lists of league rows,
 * and ViewAll actions are forwarded to the UI as View events.
 */
package com.component.sb.presenter.ui.league.v2

import app.viewmodel.BaseViewModel
import extensions.orZero
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.league.parser.LeagueParser
import com.component.sb.data.model.league.parser.parseLeagueWithHotEvent
import com.component.sb.data.model.request.HotMatchQueryParams
import com.component.sb.data.repository.home.HotRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.presenter.components.hotevent.model.toDisplay
import com.component.sb.presenter.components.hotevent.model.toHotEvent
import com.component.sb.presenter.ui.home.v2.eventlist.model.HotEventListUI
import com.component.sb.presenter.ui.league.v2.LeagueDetailState.ViewState
import com.component.sb.presenter.widget.top.model.LeagueEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject
import com.component.sb.presenter.base.getSelectedLeague
import com.component.sb.presenter.base.getAgentId

/**
 * The initial state reads the selected league three times. A missing league gives an empty
 * leagueId, and a missing or non-numeric id (for example "abc" → null) passes through orZero
 * before the LeagueEnum lookup.
 */
@HiltViewModel
class LeagueDetailViewModel @Inject constructor(
    private val hotRepository: HotRepository,
    private val cacheManager: SBCacheManager,
    private val appSettingRepository: AppSettingRepository,
    private val eventManager: EventManager,
) : BaseViewModel<LeagueDetailState, LeagueDetailAction, LeagueDetailEvent>(
    initialState = LeagueDetailState(
        requestParam = eventManager.getSelectedLeague(),
        leagueId = eventManager.getSelectedLeague()?.leagueId ?: "",
        leagueEnum = LeagueEnum.find(
            leagueId = eventManager.getSelectedLeague()?.leagueId?.toLongOrNull().orZero()
        ),
    )
)  {

    /**
     * isStarted is set before the fetch begins. This method does not check isStarted, so each
     * StartComponent action starts another fetch.
     */
    private fun handleStartComponent() {
        mutableState.update { it.copy(isStarted = true) }
        observerData()
        fetchEvent()
    }

    private fun observerData() {
    }

    private fun handleDataUpdated(action: LeagueDetailAction.Data) {
        // JSON or parser errors are logged; a section already showing content keeps it, and any
        // other section shows NoItems.
        launchInIO {
            // runCatching covers the JSON constructor as well, so malformed text ends in onFailure
            // and never reaches the caller.
            runCatching {
                val jsonObject = JSONObject(action.data)

                // optJSONArray returns null for a missing or non-array key. The empty fallback
                // makes that section parse to an empty list, which shows NoItems instead of
                // failing.
                val hotData = jsonObject.optJSONArray("0") ?: JSONArray()
                val lineTransData = jsonObject.optJSONArray("1") ?: JSONArray()

                val leagueHotData: List<HotEventListUI> =
                    LeagueParser.parseLeagueWithHotEvent(hotData)
                        .let { result ->
                            result.map {
                                // Each parsed league becomes one row holding its display data and
                                // its hot matches.
                                HotEventListUI(
                                    league = it.toDisplay(),
                                    hotMatches = it.toHotEvent(1)
                                )
                            }
                        }
                val transHotData: List<HotEventListUI> =
                    LeagueParser.parseLeagueWithHotEvent(lineTransData)
                        .let { result ->
                            result.map {
                                HotEventListUI(
                                    league = it.toDisplay(),
                                    hotMatches = it.toHotEvent(1)
                                )
                            }
                        }

                // Data under key "0" feeds viewLiveState and data under key "1" feeds viewState.
                // Both are written in one update, so the UI never sees one section changed without
                // the other.
                val date1 = if (leagueHotData.isEmpty()) ViewState.NoItems else ViewState.Content(
                    items = leagueHotData,
                )

                val date2 = if (transHotData.isEmpty()) ViewState.NoItems else ViewState.Content(
                    items = transHotData,
                )

                mutableState.update {
                    it.copy(
                        viewLiveState = date1,
                        viewState = date2,
                    )
                }
            }.onFailure { e ->
                Log.e("LeagueDetailViewModel", "Failed to parse league data", e)
                mutableState.update {
                    it.copy(
                        viewLiveState = if (it.viewLiveState is ViewState.Content) it.viewLiveState else ViewState.NoItems,
                        viewState = if (it.viewState is ViewState.Content) it.viewState else ViewState.NoItems,
                    )
                }
            }
        }
    }

    private fun fetchEvent() {
        val request = HotMatchQueryParams(
            agentId = cacheManager.getAgentId()?.toInt().orZero()
        )
        launchInIO {
            // first() suspends for a single emission and ignores later ones. If the flow completes
            // empty it throws NoSuchElementException, and no Data action is sent.
            val result = hotRepository.getHotEvent(request).first()
            // Routing the result through sendAction keeps all state changes inside handleAction
            // rather than in this fetch coroutine.
            sendAction(LeagueDetailAction.Data(result))
        }
    }

    private fun handleViewAll(action: LeagueDetailAction.ViewAll) {
        // The type is forwarded unchanged, and the view decides where to navigate.
        sendEvent(event = LeagueDetailEvent.View(type = action.type))
    }

    /**
     * The when is exhaustive over the sealed action class, so any new action type needs a branch
     * here or compilation fails.
     */
    override fun handleAction(action: LeagueDetailAction) {
        return when (action) {
            LeagueDetailAction.StartComponent -> handleStartComponent()
            is LeagueDetailAction.Data -> handleDataUpdated(action)
            is LeagueDetailAction.ViewAll -> handleViewAll(action)
        }
    }
}
