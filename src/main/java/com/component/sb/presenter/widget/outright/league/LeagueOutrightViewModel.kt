/*
 * Loads the outright events for one league, filters that league's selections by a search text, and
 * turns a tapped selection into an item event. StartComponent stores the league id and starts a
 * fetch. The fetched data comes back as a Data action, which parses it, keeps the full parsed list
 * in state and builds the view state. OnSearchChanged and OnItemClick work only from that stored
 * list, so they rely on a Data action having run first. Every action enters through handleAction.
 */
package com.component.sb.presenter.widget.outright.league

import app.viewmodel.BaseViewModel
import com.component.sb.data.model.match.MatchData
import com.component.sb.data.model.odd.OddData
import com.component.sb.data.model.odd.OddRatio
import com.component.sb.data.model.outright.parseOutrightEvents
import com.component.sb.data.model.request.OutrightQueryParams
import com.component.sb.data.repository.home.HotRepository
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.widget.outright.model.OutrightEventUi
import com.component.sb.presenter.widget.outright.model.toDisplay
import com.component.sb.utils.parser.OddParserKey
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import javax.inject.Inject

@HiltViewModel
class LeagueOutrightViewModel @Inject constructor(
    private val hotRepository: HotRepository,
) : BaseViewModel<LeagueOutrightState, LeagueOutrightAction, LeagueOutrightEvent>(
    LeagueOutrightState(viewState = LeagueOutrightState.ViewState.Loading)
) {

    /**
     * Takes only the first emission of the repository flow, so later emissions are not observed.
     * The result is sent back as an action instead of being written to state, so it goes through
     * handleAction like any other input.
     */
    private fun fetchData() {
        launchInIO {
            val data = hotRepository.getOutrightEvent(OutrightQueryParams()).first()
            sendAction(LeagueOutrightAction.Data(data))
        }
    }

    private fun handleDataUpdated(action: LeagueOutrightAction.Data) {
        launchInIO {
            // All parsed events are kept in state below, not just the filtered ones, so a later
            // search or click can use events this pass hides.
            val outrights = parseOutrightEvents(action.data)
            val uiMapped =
                outrights.mapNotNull { outright ->
                    // Only the selected league is shown, with odds matching the current query
                    val leagueLayout = if (outright.leagueId.toString() == state.leagueId) {
                        val league = outright.toDisplay()
                        val filteredOddList =
                            outright.oddList.filter {
                                // Uses the query already in state, so a search typed before the
                                // data arrived still applies. An empty query matches every
                                // selection, because contains with an empty string is true.
                                it.selectionName.contains(state.query, ignoreCase = true)
                            }.map { it.toDisplay() }
                        // A league whose selections all fail the filter is dropped rather than
                        // shown with an empty list.
                        if (filteredOddList.isNotEmpty()) {
                            OutrightEventUi(
                                event = league,
                                expandedOdds = filteredOddList
                            )
                        } else null
                    } else {
                        null
                    }
                    leagueLayout
                }

            // NoItems covers both no event having the stored league id and no selection matching
            // the query.
            val viewState = if (uiMapped.isEmpty()) {
                LeagueOutrightState.ViewState.NoItems
            } else {
                LeagueOutrightState.ViewState.Content(uiMapped)
            }
            // Only viewState and data are replaced; leagueId and query keep their current values.
            mutableState.update {
                it.copy(
                    viewState = viewState,
                    data = outrights
                )
            }
        }
    }

    private fun handleSearchChanged(action: LeagueOutrightAction.OnSearchChanged) {
        val query = action.query
        launchInIO {
            // The list is rebuilt from the stored data inside the update, so the new view state
            // and the stored query come from the same snapshot.
            mutableState.update { current ->
                val data = current.data

                val uiMapped =
                    data.mapNotNull { outright ->
                        val leagueLayout = if (outright.leagueId.toString() == state.leagueId) {
                            val league = outright.toDisplay()
                            val filteredOddList =
                                outright.oddList.filter {
                                    // Filters with the new query from the action, because
                                    // state.query still holds the old one until this update is
                                    // applied.
                                    it.selectionName.contains(query, ignoreCase = true)
                                }.map { it.toDisplay() }
                            if (filteredOddList.isNotEmpty()) {
                                OutrightEventUi(
                                    event = league,
                                    expandedOdds = filteredOddList
                                )
                            } else null
                        } else {
                            null
                        }
                        leagueLayout
                    }

                val viewState = if (uiMapped.isEmpty()) {
                    LeagueOutrightState.ViewState.NoItems
                } else {
                    LeagueOutrightState.ViewState.Content(uiMapped)
                }
                // The query is stored so that a Data action arriving later filters with it.
                current.copy(
                    viewState = viewState,
                    query = query
                )
            }
        }
    }

    private fun handleItemClick(action: LeagueOutrightAction.OnItemClick) {
        val selectionId = action.id
        val leagueId = action.leagueId
        // Matches on the league id as stored in the data, not on a string. If the league or the
        // selection is not found, no event is sent. Both team names are set to the selection name,
        // and the odd is passed as text in two places.
        state.data.firstOrNull { it.leagueId == leagueId }?.also { leagueData ->
            leagueData.oddList.firstOrNull { it.selectionId == selectionId }?.also { selectionData ->
                sendEvent(
                    LeagueOutrightEvent.ItemClick(
                        item = BeDisplayItem(
                            leagueId = leagueId.toString(),
                            leagueName = leagueData.eventName,
                            matchData = MatchData(
                                matchTime = leagueData.endDate,
                                awayTeam = selectionData.selectionName,
                                homeTeam = selectionData.selectionName
                            ),
                            oddValue = selectionData.odd.toString(),
                            oddKey = OddParserKey.OUTRIGHT.key,
                            oddData = OddData(
                                shi = selectionData.selectionId,
                                soi = selectionData.offerId,
                                oh = OddRatio(de = selectionData.odd.toString()),
                                p = selectionData.cls,
                            ),
                        )
                    )
                )
            }
        }
    }


    /**
     * The when covers all four action types.
     */
    override fun handleAction(action: LeagueOutrightAction) {
        when (action) {
            is LeagueOutrightAction.StartComponent -> handleStartComponent(action)
            is LeagueOutrightAction.Data -> handleDataUpdated(action)
            is LeagueOutrightAction.OnSearchChanged -> handleSearchChanged(action)
            is LeagueOutrightAction.OnItemClick -> handleItemClick(action)
        }
    }


    private fun handleStartComponent(action: LeagueOutrightAction.StartComponent) {
        // The league id must be in state before fetchData runs, because the Data action that
        // follows filters events against it.
        mutableState.update {
            it.copy(
                leagueId = action.leagueId
            )
        }
        fetchData()
    }


}
