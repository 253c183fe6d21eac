/*
 * Holds the state of the league standings screen, starting from the league that eventManager
 * reports as selected. A StartComponent action fetches standings for a season inside launchInIO.
 * It keeps only the first group of the "total" table, turns each row into a TeamStandingDisplay
 * and stores either NoItems or Content in mutableState. ViewAll is sent on as a one-shot event.
 * Data parses a JSON payload of hot-event leagues. handleAction is the single entry point that
 * routes each action to its handler.
 */
package com.component.sb.presenter.ui.league.v2.statistic.standing

import com.component.sb.data.manager.EventManager
import extensions.orZero
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.league.parser.LeagueParser
import com.component.sb.data.model.league.parser.parseLeagueWithHotEvent
import com.component.sb.data.repository.home.HotRepository
import com.component.sb.data.repository.statistic7b.LeagueStatisticRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.presenter.components.hotevent.model.toDisplay
import com.component.sb.presenter.components.hotevent.model.toHotEvent
import com.component.sb.presenter.ui.home.v2.eventlist.model.HotEventListUI
import com.component.sb.presenter.widget.top.model.LeagueEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import org.json.JSONArray
import org.json.JSONObject
import app.viewmodel.BaseViewModel
import com.component.sb.presenter.base.getSelectedLeague

/**
 * The initial state calls getSelectedLeague three times. With no selected league, leagueId becomes
 * "". A missing or non-numeric id makes toLongOrNull return null before orZero is applied, and the
 * result is passed to LeagueEnum.find.
 */
@HiltViewModel
class LeagueStandingViewModel @Inject constructor(
    private val hotRepository: HotRepository,
    private val leagueStatisticRepository: LeagueStatisticRepository,
    private val cacheManager: SBCacheManager,
    private val appSettingRepository: AppSettingRepository,
    private val eventManager: EventManager,
) : BaseViewModel<LeagueStandingState, LeagueStandingAction, LeagueStandingEvent>(
    LeagueStandingState(
        requestParam = eventManager.getSelectedLeague(),
        leagueId = eventManager.getSelectedLeague()?.leagueId ?: "",
        leagueEnum = LeagueEnum.find(eventManager.getSelectedLeague()?.leagueId?.toLongOrNull().orZero())
    )
) {

    // region Functions
    private fun fetchEvent(seasonId: String) {
        launchInIO {
            // Only the first value of the flow is read. If the flow completes empty, the state is
            // left unchanged.
            leagueStatisticRepository.getLeagueStanding(seasonId).firstOrNull()
                ?.also { response ->

                    response
                        .data
                        .standings
                        .firstOrNull {
                            // The match on "total" is case-sensitive. If no such table exists, or
                            // it has no groups, viewState is not updated at all.
                            it.type == "total"
                        }
                        ?.groups?.firstOrNull()
                        ?.let { group ->

                            val standings: List<TeamStandingDisplay> = group.standings.map {
                                // Each character of the form string becomes one FormState, matched
                                // by key ignoring case. Any character that matches no key counts
                                // as DRAW. So a five-character string always gives five entries.
                                val form: List<FormState> =
                                    it.competitor.form.toList().map {
                                        FormState.entries.firstOrNull { state ->
                                            state.key.uppercase() == it.toString().uppercase()
                                        } ?: FormState.DRAW
                                    }
                                // A row's currentOutcome is null when no CurrentOutcomeEnum title
                                // equals the row's value, ignoring case.
                                TeamStandingDisplay(
                                    rank = it.rank,
                                    name = it.competitor.name,
                                    logo = it.competitor.logo,
                                    played = it.played,
                                    won = it.win,
                                    drawn = it.draw,
                                    lost = it.loss,
                                    goalsFor = it.goalsFor,
                                    goalsAgainst = it.goalsAgainst,
                                    goalDiff = it.goalsDiff,
                                    points = it.points,
                                    currentOutcome = CurrentOutcomeEnum.entries.firstOrNull { postfix ->
                                        postfix.title.equals(it.currentOutcome, true)
                                    },
                                    form = form
                                )
                            }
                            // Group-level outcomes that match no title are dropped, and a null
                            // list becomes empty. The result can therefore be shorter than the
                            // input.
                            val currentOutcome = group.currentOutcome?.mapNotNull {
                                CurrentOutcomeEnum.entries.firstOrNull { postfix ->
                                    postfix.title.equals(it, true)
                                }
                            } ?: emptyList()
                            // An empty standings list gives NoItems even when group outcomes are
                            // present.
                            val viewState: LeagueStandingState.ViewState = if (standings.isEmpty()) {
                                LeagueStandingState.ViewState.NoItems
                            } else {
                                LeagueStandingState.ViewState.Content(standings, currentOutcome)
                            }
                            // Only viewState is replaced. All other state fields, such as leagueId
                            // and leagueEnum, keep their values.
                            mutableState.update {
                                it.copy(
                                    viewState = viewState
                                )
                            }
                        }
                }
        }
    }

    // endregion Functions

    // region Action handle functions
    private fun handleStartComponent(action: LeagueStandingAction.StartComponent) {
        observerData()
        fetchEvent(action.seasonId)
    }

    private fun handleDataUpdated(action: LeagueStandingAction.Data) {
        launchInIO {
            // Malformed JSON makes the JSONObject constructor throw. runCatching catches that, so
            // the coroutine ends without changing anything.
            runCatching {
                JSONObject(action.data).let { root ->
                    val currentType = (root.optJSONArray("0") ?: JSONArray()).let { json ->
                        LeagueParser.parseLeagueWithHotEvent(json)
                            .map {
                                // Both arrays are mapped the same way, passing 1L to toHotEvent
                                // for every league.
                                HotEventListUI(
                                    league = it.toDisplay(),
                                    events = it.toHotEvent(1L)
                                )
                            }
                    }
                    // A missing "1" key falls back to an empty array, so parsing yields an empty
                    // list instead of failing.
                    val otherType = (root.optJSONArray("1") ?: JSONArray()).let { json ->
                        LeagueParser.parseLeagueWithHotEvent(json)
                            .map {
                                HotEventListUI(
                                    league = it.toDisplay(),
                                    events = it.toHotEvent(1L)
                                )
                            }
                    }
                }
            }
        }
    }

    private fun handleViewAll(action: LeagueStandingAction.ViewAll) {
        // The action's type is passed unchanged into the one-shot View event.
        sendEvent(LeagueStandingEvent.View(action.type))
    }
    // endregion Action handle functions

    private fun observerData() {

    }

    /**
     * Routes each of the three handled action types to its private handler.
     */
    override fun handleAction(action: LeagueStandingAction) {
        when (action) {
            is LeagueStandingAction.Data -> handleDataUpdated(action)
            is LeagueStandingAction.ViewAll -> handleViewAll(action)
            is LeagueStandingAction.StartComponent -> handleStartComponent(action)
        }
    }

}
