/*
 * Backs a search screen: each typed query is stored in state, and queries of three or more
 * characters are debounced and then sent to the home repository. Each string the repository emits
 * comes back as an internal SearchResult action, which is parsed into separate league and event
 * view states; the one matching the current search type is what is shown. Two jobs share the
 * cancellation work: searchJob holds the pending debounce and searchRequestJob the running
 * request, and a new query cancels both. Queries that found something are kept in a history list
 * that is mirrored into appSettingRepository.
 */
package com.component.sb.presenter.ui.search.v2

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.request.SearchEntity
import com.component.sb.data.model.request.SearchType
import com.component.sb.data.model.search.SearchHistory
import com.component.sb.data.repository.home.SBHomeRepository
import com.component.sb.data.repository.league.EventRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.network.model.search.SearchResponse
import com.component.sb.network.model.search.parseSearchData
import com.component.sb.network.model.search.parseSearchEvent
import com.component.sb.network.model.search.parseSearchLeague
import com.component.sb.presenter.ui.league.model.LeagueDetailNav
import com.component.sb.presenter.ui.search.components.SearchHistoryItem
import com.component.sb.presenter.ui.search.v2.SearchV2State.ViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

/**
 * The starting state is built from the saved history by the companion's getInitialState, before
 * any action arrives.
 */
@HiltViewModel
class SearchV2ViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val sbCacheManager: SBCacheManager,
    internal val appSettingRepository: AppSettingRepository,
    private val eventManager: EventManager,
    private val homeRepository: SBHomeRepository

) : BaseViewModel<SearchV2State, SearchV2Action, SearchV2Event>(
    initState = getInitialState(appSettingRepository),
) {
    /**
     * Because the when is returned as a value, the compiler requires it to cover every action
     * type. Adding a SearchV2Action subtype means adding a branch here.
     */
    override fun handleAction(action: SearchV2Action) {
        return when (action) {
            is SearchV2Action.OnSearchChanged -> handleSearch(action.query)
            is SearchV2Action.Internal.SearchResult -> handleSearchResult(action)
            is SearchV2Action.OnTabChanged -> handleTabSportChanged(action)
            is SearchV2Action.OnSearchTypeChanged -> handleSearchTypeChanged(action)
            is SearchV2Action.OnLeagueClick -> handleLeagueClicked(action)
            is SearchV2Action.OnRemoveClick -> handleRemoveClick(action)
            is SearchV2Action.StartComponent -> handleStartComponent(action)
            SearchV2Action.OnClearHistory -> handleClearHistory()
        }
    }

    /**
     * Holds the pending debounce coroutine, so each new keystroke can cancel the previous wait.
     */
    private var searchJob: Job? = null

    /**
     * Both the visible list and the stored set are emptied, so the history stays empty after the
     * screen is rebuilt.
     */
    private fun handleClearHistory() {
        mutableState.update { oldState ->
            oldState.copy(searchHistoryItems = listOf())
        }
        appSettingRepository.searchHistory = SearchHistory(emptySet())
    }

    private fun handleLeagueClicked(action: SearchV2Action.OnLeagueClick) {
        val searchLeague = action.searchLeague
        // When the cache has no agent id, the agent id falls back to a fixed value here. search()
        // sends an empty string in that case instead.
        val nav = LeagueDetailNav(
            leagueId = searchLeague.leagueId.toString(),
            leagueName = searchLeague.leagueName,
            sportId = searchLeague.sportId.toString(),
            oddsStyle = appSettingRepository.oddStyleSetting.value,
            agentId = sbCacheManager.agentId ?: "4"
        )
        // The selection is stored before the navigation event is sent, so it is already set when
        // the league detail screen opens.
        eventManager.updateLeagueSelection(nav)
        sendEvent(SearchV2Event.NavigateToLeagueDetail)
    }

    private fun handleRemoveClick(action: SearchV2Action.OnRemoveClick) {
        updateHistory(action.text, true)
    }

    private fun handleSearch(query: String) {
        mutableState.update { it.copy(query = query) }
        // For example, "ab" takes the short path and "abc" waits through the debounce before a
        // request is made.
        if (query.length >= 3) {
            // The lambda ignores the string it receives and searches the captured query. Every
            // keystroke cancels the previous debounce, so this is the same text as state.query
            // when it fires.
            debouncedSearch(onSearch = { search(query) })
        } else {
            // Queries under three characters skip the network and go through handleSearchResult
            // with empty data and the short query. A pending or running search of a longer query
            // is cancelled, so its results do not replace this.
            searchJob?.cancel()
            searchRequestJob?.cancel()
            // The empty data fails JSONObject parsing and goes down the fallback path in
            // handleSearchResult. If that also throws, onFailure sets every view state to NoItems.
            launchInIO {
                sendAction(
                    SearchV2Action.Internal.SearchResult(
                        "",
                        query
                    )
                )
            }
        }

    }

    /**
     * The parse type depends on state.searchType at the moment the result is handled, not when the
     * request was sent.
     */
    private fun handleSearchResult(action: SearchV2Action.Internal.SearchResult) {
        launchInIO {
            runCatching {

                Timber.i("handleSearchResult ${action.data}")
                // A combined JSON object fills both lists. Anything else, including an empty
                // string, throws here and falls into the catch.
                val response = try {
                    parseSearchData(JSONObject(action.data))
                } catch (e: Exception) {
                    // Not a combined response: parse it as a plain list of the current search type
                    if (state.searchType == SearchType.EVENT) {
                        SearchResponse(
                            leagues = emptyList(),
                            eventList = parseSearchEvent(action.data)
                        )
                    } else {
                        SearchResponse(
                            leagues = parseSearchLeague(action.data),
                            eventList = emptyList()
                        )
                    }

                }
                // Both view states are always computed and stored, even though only one is shown.
                val eventViewState = if (response.eventList.isEmpty()) {
                    ViewState.NoItems
                } else {
                    ViewState.Content(events = response.eventList)
                }

                val leagueViewState = if (response.leagues.isEmpty()) {
                    ViewState.NoItems
                } else {
                    ViewState.Content(leagues = response.leagues)
                }

                // viewState copies whichever stored state matches the current search type. This
                // lets handleSearchTypeChanged switch views without a new request.
                mutableState.update {
                    it.copy(
                        leagueViewState = leagueViewState,
                        eventViewState = eventViewState,
                        viewState = if (state.searchType == SearchType.EVENT) {
                            eventViewState
                        } else {
                            leagueViewState
                        }
                    )
                }
                // Only queries that return something reach the history. For example, "abc"
                // returning one league is saved, while a query returning nothing is not.
                if (response.leagues.isNotEmpty() || response.eventList.isNotEmpty()) {
                    updateHistory(action.query)
                }
            }.onFailure {
                // Any exception in parsing or updating leaves all three view states as NoItems, so
                // results from an earlier query are not left on screen.
                mutableState.update {
                    it.copy(
                        leagueViewState = ViewState.NoItems,
                        eventViewState = ViewState.NoItems,
                        viewState = ViewState.NoItems
                    )
                }

            }
        }

    }

    /**
     * Switching type only shows the already stored result. No request is made for the new type,
     * even though search() sends the type with the request.
     */
    private fun handleSearchTypeChanged(action: SearchV2Action.OnSearchTypeChanged) {
        mutableState.update {
            it.copy(
                viewState = if (action.searchType == SearchType.EVENT) {
                    state.eventViewState
                } else {
                    state.leagueViewState

                },
                searchType = action.searchType
            )
        }
    }


    private fun handleStartComponent(action: SearchV2Action.StartComponent) {

    }


    /**
     * The new sport id is written to state first, because search reads it from state. The request
     * is sent at once, with no debounce and no length check.
     */
    private fun handleTabSportChanged(action: SearchV2Action.OnTabChanged) {
        mutableState.update {
            it.copy(sportId = action.sportId)
        }
        search(state.query)
    }


    // This holds the in-flight search request and is cancelled when a new one starts.
    private var searchRequestJob: Job? = null

    /**
     * Every emission of the repository flow becomes a SearchResult tagged with the query that
     * started it. Cancelling the previous job stops older emissions from arriving after newer
     * ones.
     */
    private fun search(query: String = "") {
        searchRequestJob?.cancel()
        // A sportId of 0 or less is sent as null. For example, 0 gives null and 5 gives "5".
        searchRequestJob = homeRepository.searchLeagueOrEvent(
            SearchEntity(
                txtSearch = query,
                agentId = sbCacheManager.agentId ?: "",
                sportId = state.sportId.takeIf { it > 0 }?.toString(),
                token = sbCacheManager.garveLia ?: "",
                type = state.searchType
            )
        ).map {
            SearchV2Action.Internal.SearchResult(it, query)
        }.onEach { action ->
            sendAction(action)
        }.catch {
            // An error ends the flow after printing its stack trace, and the state is not changed.
            it.printStackTrace()
        }.launchIn(viewModelScope)
    }

    /**
     * Removal drops every item with the same text. A query already in the list is not added again,
     * so a query entered twice is shown and stored once.
     */
    private fun updateHistory(query: String, isRemoved: Boolean = false) {
        viewModelScope.launch {
            // The list is changed on a copy, and that copy is then both persisted and published,
            // so the stored and visible lists match.
            val mutableListOf = state.searchHistoryItems.toMutableList()
            if (isRemoved) {
                mutableListOf.removeIf {
                    it.text == query
                }
            } else if (mutableListOf.none { it.text == query }) {
                mutableListOf.add(SearchHistoryItem(query))
            }

            // The list is saved as a set of texts. Kotlin's toSet keeps insertion order, so the
            // saved order follows the list.
            appSettingRepository.searchHistory = (SearchHistory(mutableListOf.map { it.text }
                .toSet()))
            mutableState.update { oldState ->
                oldState.copy(searchHistoryItems = mutableListOf)
            }
        }
    }

    /**
     * The default wait is 400 ms. Only the last call within that window runs onSearch.
     */
    fun debouncedSearch(
        debounceMillis: Long = 400,
        onSearch: (String) -> Unit
    ) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(debounceMillis)
            // state.query is read when the delay ends, so it holds the latest text at that moment.
            onSearch.invoke(state.query)
        }
    }

    companion object {
        // Shows at most five saved queries
        private fun getInitialState(appSettingRepository: AppSettingRepository): SearchV2State {
            // For example, eight saved queries give five history items, and two saved queries give
            // two.
            val searchHistory = appSettingRepository.searchHistory.data
            return SearchV2State(
                searchHistoryItems = searchHistory.take(minOf(searchHistory.size, 5))
                    .map { SearchHistoryItem(it) }
            )

        }
    }
}
