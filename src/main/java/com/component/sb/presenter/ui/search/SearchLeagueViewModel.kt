/*
 * Drives a search screen that looks up events or leagues by text and also shows a list of hot
 * matches. User input arrives through handleAction, and typing is debounced before search sends a
 * request. The raw response string is wrapped in an internal SearchResult action and passed back
 * through sendAction, so parsing happens later in handleSearchResult. The selected tab index picks
 * both the request type and the fallback parser: index 0 means events and any other index means
 * leagues. Search history is kept in two places, as items in screen state and as a set of strings
 * in appSettingRepository, and both are always written together.
 */
package com.component.sb.presenter.ui.search

import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherManager
import settings.SettingRepository
import app.viewmodel.BaseViewModel
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.event.parseSingleLeagues
import com.component.sb.data.model.request.HotMatchEntity
import com.component.sb.data.model.request.SearchEntity
import com.component.sb.data.model.request.SearchType
import com.component.sb.data.model.search.SearchHistory
import com.component.sb.data.repository.home.SBHomeRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.network.model.search.SearchResponse
import com.component.sb.network.model.search.parseSearchData
import com.component.sb.network.model.search.parseSearchEvent
import com.component.sb.network.model.search.parseSearchLeague
import com.component.sb.network.model.search.toSearchEvent
import com.component.sb.presenter.ui.league.model.LeagueDetailNav
import com.component.sb.presenter.ui.match.model.MatchDetailNav
import com.component.sb.presenter.ui.search.components.SearchHistoryItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * The initial state loads stored history once and reads the login flag once; observer keeps the
 * login flag current after that.
 */
@HiltViewModel
class SearchLeagueViewModel @Inject constructor(
    private val eventManager: EventManager,
    private val homeRepository: SBHomeRepository,
    private val dispatcherManager: DispatcherManager,
    private val sbCacheManager: SBCacheManager,
    private val appSettingRepository: AppSettingRepository,
    private val settingRepository: SettingRepository,
) : BaseViewModel<SearchLeagueScreenState, SearchLeagueScreenAction, SearchLeagueScreenEvent>(
    SearchLeagueScreenState(
        historyItems = appSettingRepository.searchHistory.data.map { SearchHistoryItem(it) },
        isLoginSuccess = settingRepository.isLoggedIn()
    )
) {
    // Pending debounce timer. Each debouncedSearch call cancels the previous one, so only the last
    // query typed within the delay is searched.
    var searchJob: Job? = null

    // This holds the in-flight search request and is cancelled when a new one starts.
    private var searchRequestJob: Job? = null

    // Collectors start before the hot-match request. Hot matches are fetched only here, once for
    // each view model.
    init {
        observer()
        fetchHotMatch()
    }

    private fun observer() {
        // Play mode changes become an internal action, so they reach state through handleAction
        // like user input.
        appSettingRepository.playModeStateFlow
            .map { SearchLeagueScreenAction.Internal.PlayModeUpdated(it) }
            .onEach { action -> sendAction(action) }
            .launchIn(viewModelScope)

        // Unlike play mode, login changes write to state directly from this collector.
        viewModelScope.launch(Dispatchers.Main) {
            settingRepository.observeLoggedIn()
                .collect {
                    mutableState.update { state -> state.copy(isLoginSuccess = it) }
                }
        }
    }

    override fun handleAction(action: SearchLeagueScreenAction) {
        when (action) {
            is SearchLeagueScreenAction.OnSearch -> handleSearch(action.query)
            is SearchLeagueScreenAction.OnEventClick -> handleEventClicked(action)
            is SearchLeagueScreenAction.OnLeagueClick -> handleLeagueClicked(action)
            SearchLeagueScreenAction.OnClearHistory -> handleClearHistory()
            is SearchLeagueScreenAction.OnTabChanged -> handleTabChanged(action)
            SearchLeagueScreenAction.OnSearchClick -> handleSearchClick()

            is SearchLeagueScreenAction.Internal.SearchResult -> handleSearchResult(action)
            is SearchLeagueScreenAction.Internal.HotMatchResult -> handleHotMatchResult(action)
            is SearchLeagueScreenAction.Internal.PlayModeUpdated -> handlePlayModeUpdated(action)
        }
    }

    // The old text is read before state is cleared, then searched again on the new tab. search
    // reads selectedIndex after the update, so the new type is used: text "chel" on tab 0, then a
    // switch to tab 1, gives empty text and a league search for "chel". This path skips the
    // debounce and the 3-character minimum.
    private fun handleTabChanged(action: SearchLeagueScreenAction.OnTabChanged) {
        val searchText = state.searchText
        mutableState.update { it.copy(selectedIndex = action.index, searchText = "") }
        if (searchText.isNotEmpty()) {
            search(searchText)
        }
    }

    // Clears both the on-screen list and the stored set.
    private fun handleClearHistory() {
        mutableState.update { s -> s.copy(historyItems = emptyList()) }
        appSettingRepository.searchHistory = (
            SearchHistory(emptySet())
        )
    }

    private fun handlePlayModeUpdated(action: SearchLeagueScreenAction.Internal.PlayModeUpdated) {
        mutableState.update { it.copy(playMode = action.data) }
    }

    private fun handleSearch(query: String) {
        mutableState.update { it.copy(searchText = query) }
        // Queries shorter than 3 characters update the text but never start a search, and cancel
        // a pending or running search of a longer query, so its results do not come in.
        if (query.length >= 3) {
            // The lambda ignores the string it is given and searches the query captured here.
            debouncedSearch(query) {
                search(query)
            }
        } else {
            searchJob?.cancel()
            searchRequestJob?.cancel()
        }
    }

    private fun handleEventClicked(action: SearchLeagueScreenAction.OnEventClick) {
        val item = action.item
        // Ids are sent as strings, and agentId falls back to "4" when the cache holds none. The
        // selection is stored in eventManager before the navigation event is sent.
        val matchDetailNav = MatchDetailNav(
            eventId = item.eventId.toString(),
            leagueId = item.leagueId.toString(),
            sportId = item.sportId.toString(),
            oddsStyle = appSettingRepository.oddStyleSetting.value,
            agentId = sbCacheManager.agentId ?: "4"
        )
        eventManager.updateMatchSelection(matchDetailNav)
        sendEvent(SearchLeagueScreenEvent.NavigateToMatchDetail)
    }

    private fun handleLeagueClicked(action: SearchLeagueScreenAction.OnLeagueClick) {
        val item = action.item
        // Same pattern as event clicks, with the league name added.
        val leagueDetailNav = LeagueDetailNav(
            leagueId = item.leagueId.toString(),
            sportId = item.sportId.toString(),
            leagueName = item.leagueName,
            oddsStyle = appSettingRepository.oddStyleSetting.value,
            agentId = sbCacheManager.agentId ?: "4"
        )
        eventManager.updateLeagueSelection(leagueDetailNav)
        sendEvent(SearchLeagueScreenEvent.NavigateToLeagueDetail)
    }

    // Parsing first tries the full object, which fills both lists. If the string is not a JSON
    // object or parseSearchData throws, the tab-specific parser runs on the raw string and fills
    // only one list. For example, on tab 1 leagues come from parseSearchLeague and events stay
    // empty. selectedIndex is read now, at parse time, not when the request was sent.
    private fun handleSearchResult(action: SearchLeagueScreenAction.Internal.SearchResult) {
        viewModelScope.launch(dispatcherManager.dispatcher) {
            try {
                Timber.i("handleSearchResult ${action.data}")
                val parseData: SearchResponse = try {
                    parseSearchData(JSONObject(action.data))
                } catch (e: Exception) {
                    if (state.selectedIndex == 0) {
                        SearchResponse(emptyList(), parseSearchEvent(action.data))
                    } else {
                        SearchResponse(parseSearchLeague(action.data), emptyList())
                    }
                }

                mutableState.update { s ->
                    s.copy(
                        searchLeagueResult = parseData.leagues,
                        searchEventResult = parseData.eventList
                    )
                }

                // Only queries that returned at least one league or event are added to history.
                if (parseData.leagues.isNotEmpty() || parseData.eventList.isNotEmpty()) {
                    updateHistory(action.query)
                }
                showLoading(false)
            } catch (e: Throwable) {
                showLoading(false)
            }
        }
    }

    // The response is a JSON array of leagues. Each entry is parsed and turned into a search event
    // for hotEventResult. If anything throws, hotEventResult keeps its previous value.
    private fun handleHotMatchResult(action: SearchLeagueScreenAction.Internal.HotMatchResult) {
        viewModelScope.launch(dispatcherManager.dispatcher) {
            return@launch try {
                Timber.i("handleHotMatchResult ${action.data}")
                val parseData = parseSingleLeagues(JSONArray(action.data))
                    .map {
                        it.toSearchEvent()
                    }
                Timber.i("handleHotMatchResult 1 $parseData")
                mutableState.update { s ->
                    s.copy(
                        hotEventResult = parseData
                    )
                }
            } catch (e: Throwable) {
            }
        }
    }

    private fun handleSearchClick() {

    }

    private fun search(query: String = "") {
        showLoading(true)
        // Tab 0 searches events. Any other index searches leagues.
        val isEvent = state.selectedIndex == 0
        val entity = SearchEntity(
            txtSearch = query,
            token = sbCacheManager.garveLia ?: "",
            agentId = sbCacheManager.agentId ?: "",
            type = if (isEvent) SearchType.EVENT else SearchType.LEAGUE
        )
        // Cancelling the previous request stops an older response from replacing newer results.
        searchRequestJob?.cancel()
        searchRequestJob = homeRepository.searchLeagueOrEvent(entity)
            .map { response ->
                SearchLeagueScreenAction.Internal.SearchResult(
                    data = response,
                    query = query
                )
            }
            .onEach {
                // The result goes back through handleAction instead of being parsed here.
                sendAction(it)
            }
            .catch {
                // The catch is placed after onEach, so it also catches exceptions thrown by
                // sendAction, and it clears the loading flag.
                it.printStackTrace()
                showLoading(false)
            }
            .launchIn(viewModelScope)
    }

    // This request never sets loading to true, but an error still clears the flag.
    private fun fetchHotMatch() {
        val entity = HotMatchEntity(
            agentId = sbCacheManager.agentId ?: "",
            token = sbCacheManager.garveLia ?: ""
        )
        // Not stored in a Job, so it runs until the flow completes or viewModelScope ends.
        homeRepository.getHotMatches(entity)
            .map { response ->
                SearchLeagueScreenAction.Internal.HotMatchResult(
                    data = response
                )
            }
            .onEach {
                sendAction(it)
            }
            .catch {
                it.printStackTrace()
                showLoading(false)
            }
            .launchIn(viewModelScope)
    }

    private fun showLoading(isLoading: Boolean = true) {
        mutableState.update { it.copy(isLoading = isLoading) }
    }

    private fun updateHistory(query: String) {
        // Runs on viewModelScope's default dispatcher, separate from the parsing coroutine, and
        // reads the current history at that moment.
        viewModelScope.launch {
            // A query already in the list is not added again, so the list matches the stored set.
            val updated = state.historyItems.toMutableList().apply {
                // A new query is appended at the end. toSet in Kotlin keeps insertion order, so
                // the stored order matches the list.
                if (none { it.text == query }) add(SearchHistoryItem(query))
            }

            appSettingRepository.searchHistory = (
                SearchHistory(updated.map { it.text }.toSet())
            )
            mutableState.update { s -> s.copy(historyItems = updated) }
        }
    }

    fun debouncedSearch(query: String, debounceMillis: Long = 400, onSearch: (String) -> Unit) {
        searchJob?.cancel()
        // onSearch receives state.searchText as it is when the delay ends, not the query argument.
        // That query argument is not used inside this method.
        searchJob = viewModelScope.launch {
            delay(debounceMillis)
            onSearch(state.searchText)
        }
    }
}
