/*
 * Runs the sports home screen: it holds the screen state, turns user and internal actions into
 * state changes, loads events, menu counters and favorites from the repository, and applies live
 * socket messages to the league list. On creation it shows loading and starts observing play mode.
 * It then waits for the cache's token flow, and only after that does it start the favorite, socket
 * and b-item collectors and the first event fetch. A loop refetches events every minute.
 * fetchEvents resets the file-level lastEmit and queue before each request, and updateWssData
 * rebuilds leagues and sections from one raw socket message at a time.
 */
package com.component.sb.presenter.ui.home

import java.util.Calendar
import java.util.Date
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import app.viewmodel.getMutableState
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.bmanager.BManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.event.League
import com.component.sb.data.model.event.Match
import com.component.sb.data.model.event.markFavorite
import com.component.sb.data.model.event.toSection
import com.component.sb.data.model.menu.MenuCounter
import com.component.sb.data.model.menu.parseMenuCount
import com.component.sb.data.model.odd.OddList
import com.component.sb.data.model.request.EventEntity
import com.component.sb.data.model.wss.EventData
import com.component.sb.data.model.wss.EventUpdate
import com.component.sb.data.model.wss.KafkaOdds
import com.component.sb.data.model.wss.OddsEventType
import com.component.sb.data.model.wss.OddsUpdate
import com.component.sb.data.model.wss.fromEvent
import com.component.sb.data.model.wss.toMatch
import com.component.sb.data.model.wss.toOddData
import com.component.sb.data.repository.home.SBHomeRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.network.model.LeagueType
import com.component.sb.network.model.TimeRangeEnum
import com.component.sb.presenter.ui.favorite.model.FavoriteData
import com.component.sb.presenter.ui.favorite.model.FavoriteSport
import com.component.sb.presenter.ui.home.components.Section
import com.component.sb.presenter.ui.home.model.FavoriteOddType
import com.component.sb.utils.parser.OddParserKey
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.prefs.DispatcherManagerImpl
import dispatcher.DispatcherManager

/**
 * Initial state takes the saved favorite odds when that set is non-empty, and otherwise the three
 * default keys.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    val eventManager: EventManager,
    private val homeRepository: SBHomeRepository,
    private val dispatcherManager: DispatcherManager,
    private val sbCacheManager: SBCacheManager,
    private val settingRepository: AppSettingRepository,
    val bManager: BManager
) : BaseViewModel<HomeScreenState, HomeScreenAction, HomeScreenEvent>(
    HomeScreenState(
        favoriteOdd = settingRepository.favoriteOdds.takeIf {
            /**
             * Example: a saved empty set falls back to TT_KEO_CHAP, TT_TAI_XIU and TT_1X2, while a
             * saved set of one key is kept as it is.
             */
            it.isNotEmpty()
        } ?: setOf(
            FavoriteOddType.TT_KEO_CHAP.key,
            FavoriteOddType.TT_TAI_XIU.key,
            FavoriteOddType.TT_1X2.key
        )
    )
) {
    // A getter, so the IO dispatcher is read from the manager on each access; every IO launch in
    // this class goes through it.
    private val ioDispatcher get() = (dispatcherManager as DispatcherManagerImpl).io

    // Set in init to the coroutine that collects token readiness.
    var initJob: Job?

    private var isObserving = false

    init {
        // The screen starts in the loading state before any request; fetchEvents sets it again
        // when it runs.
        showLoading()

        // Play-mode observation is not gated on the token and starts straight away.
        observerInitEvent()

        // Observation and the first fetch wait for the token. Observation starts once; the fetch
        // runs again on every true value the flow emits.
        initJob = viewModelScope.launch(ioDispatcher) {
            sbCacheManager.isTokenReadyToUseFlow.collect { ready ->
                if (ready) {
                    // Without this guard, each true emission would register another set of
                    // collectors, and every socket update would then be applied once per set.
                    if (!isObserving) {
                        isObserving = true
                        observerEvent()
                    }
                    fetchEvents()
                }
            }
        }

        runScopeIO {
            // Both dates are measured from the same instant, so the gap between them is exactly
            // two days.
            val now = System.currentTimeMillis()
            // Example: now Monday 10:00 gives a start of Tuesday 10:00 and an end of Thursday
            // 10:00, keeping the time of day.
            val startDate = shiftDate(1, now).time
            val endDate = shiftDate(3, now).time

            getMutableState().update {
                it.copy(
                    nextDay = startDate,
                    next3Day = endDate
                )
            }
        }

        // These two calls are not gated on the token flow.
        launchInIO {
            fetchFavorites()
            fetchMenuCounter()
        }

        // Refresh the events every minute
        viewModelScope.launch(ioDispatcher) {
            // The loop only ends when viewModelScope is cancelled, because delay is cancellable;
            // it refreshes without showing the loading indicator.
            while (true) {
                delay(60_000)
                fetchEvents(showLoading = false)
            }
        }
    }

    // Every action enters here; the Internal ones come from the flows observed in observerEvent
    // and observerInitEvent.
    override fun handleAction(action: HomeScreenAction) {
        when (action) {
            HomeScreenAction.OnSearchClick -> handleSearchClick()
            HomeScreenAction.OnFavoriteClick -> handleFavoriteClick()
            HomeScreenAction.OnBack -> sendEvent(HomeScreenEvent.NavigateBack)

            is HomeScreenAction.OnTimeRangeClick -> handleTimeRangeClick(action.index)
            is HomeScreenAction.MenuCounter -> handleMenuUpdated(action)
            is HomeScreenAction.EventList -> handleEventUpdated(action)
            is HomeScreenAction.WSSEventList -> handleWSSEventUpdated(action)
            is HomeScreenAction.MatchDetailClick -> handleMatchDetailClick(action)

            is HomeScreenAction.PlayModeChanged -> handlePlayModeChanged(action)
            is HomeScreenAction.PLStateChanged -> handlePLStateChange()
            is HomeScreenAction.FilterDateChanged -> handleFilterDateUpdated(action)
            is HomeScreenAction.FavoriteLeagueChanged -> handleFavoriteLeaguesUpdated(action)
            is HomeScreenAction.FavoriteOddChanged -> handleFavoriteOddUpdated(action)
            is HomeScreenAction.MatchNotificationClick -> handleMatchNotificationClick(action)
            is HomeScreenAction.AddToPLayB -> handleAddToPL(action)
            is HomeScreenAction.MatchFavoriteUpdate -> handleMatchFavorite(action)
            is HomeScreenAction.LeagueFavoriteUpdate -> handleLeagueFavorite(action)

            is HomeScreenAction.Internal.OnTimeRangeChanged -> handleTimeRangeChanged(action.timeRange)
            is HomeScreenAction.Internal.PlayModeUpdated -> handlePlayModeUpdated(action)
            is HomeScreenAction.Internal.FavoriteUpdated -> handleFavoriteUpdated(action)
        }
    }

    // Toggles one match id in the favorites of the currently selected category, building new map
    // and set copies so the current state object is not mutated.
    private fun handleMatchFavorite(action: HomeScreenAction.MatchFavoriteUpdate) {
        val eventId = action.id

        // The favorites map is keyed by the selected menu type number as a string.
        val eventCategory =
            eventManager.selectedCategory.mainMenuType.type.toString()

        val newFavoriteData = state.favoriteData.map
            .toMutableMap()
            .apply {
                // A category not yet in the map starts from a fresh FavoriteSport built from its
                // key.
                val favoriteSport = getOrDefault(eventCategory, FavoriteSport(eventCategory))
                val matchIds = favoriteSport.matches.toMutableSet()
                // Example: matches {5} with id 5 gives {}, and with id 7 gives {5, 7}.
                if (matchIds.contains(eventId)) {
                    matchIds.remove(eventId)
                } else {
                    matchIds.add(eventId)
                }
                this[eventCategory] = favoriteSport.copy(matches = matchIds)
            }

        val newState = state.favoriteData.copy(map = newFavoriteData)

        getMutableState().update {
            it.copy(
                favoriteData = newState
            )
        }
        // The new favorite data is passed in directly, while mappingFavorite reads the sections
        // from state.
        mappingFavorite(newState)
    }


    // Same toggle as handleMatchFavorite, applied to the league id set of the selected category.
    private fun handleLeagueFavorite(action: HomeScreenAction.LeagueFavoriteUpdate) {
        val leagueId = action.id
        val eventCategory =
            eventManager.selectedCategory.mainMenuType.type.toString()

        val newFavoriteData = state.favoriteData.map
            .toMutableMap()
            .apply {
                val favoriteSport = getOrDefault(eventCategory, FavoriteSport(eventCategory))
                val leagueIds = favoriteSport.leagues.toMutableSet()
                if (leagueIds.contains(leagueId)) {
                    leagueIds.remove(leagueId)
                } else {
                    leagueIds.add(leagueId)
                }
                this[eventCategory] = favoriteSport.copy(leagues = leagueIds)
            }

        val newState = state.favoriteData.copy(map = newFavoriteData)

        getMutableState().update {
            it.copy(
                favoriteData = newState
            )
        }
        // Re-marks the current sections so league favorite flags match the new set.
        mappingFavorite(newState)
    }

    // The dates must be in state before fetchEvents runs, because its coroutine reads
    // selectedStartDate and selectedEndDate from state.
    private fun handleFilterDateUpdated(action: HomeScreenAction.FilterDateChanged) {
        getMutableState().update {
            it.copy(
                selectedStartDate = action.startDate,
                selectedEndDate = action.endDate
            )
        }

        fetchEvents()
    }

    // Flips enablePL. Turning it on sets oddStyleSetting to DE, and turning it off clears it to
    // null. Example: false becomes true with DE.
    private fun handlePLStateChange() {
        val isPlayerLine = state.enablePL
        val newState = !isPlayerLine
        // The event manager is told first, then state is updated, and only then are events
        // refetched.
        eventManager.updatePLState(newState)
        val oddStyleSetting =
            if (isPlayerLine.not()) OddStyleSetting.DE else null
        getMutableState().update {
            it.copy(
                enablePL = newState,
                oddStyleSetting = oddStyleSetting
            )
        }
        fetchEvents()
    }

    private fun handleSearchClick() = sendEvent(HomeScreenEvent.NavigateToSearchScreen)

    private fun handleMatchNotificationClick(action: HomeScreenAction.MatchNotificationClick) {
        sendEvent(HomeScreenEvent.NavigateToMatchNotification(action.data))
    }

    // Only the setting is written here; state.playMode changes when playModeStateFlow emits and
    // handlePlayModeUpdated runs.
    private fun handlePlayModeChanged(action: HomeScreenAction.PlayModeChanged) {
        settingRepository.playMode = action.data
    }

    // Updates state and persists the set. Because of the constructor fallback, a persisted empty
    // set shows the three defaults on the next start.
    private fun handleFavoriteOddUpdated(action: HomeScreenAction.FavoriteOddChanged) {
        getMutableState().update {
            it.copy(favoriteOdd = action.odds)
        }
        settingRepository.favoriteOdds = action.odds
    }

    // The league ids are stored before the refetch so the new request sees them.
    private fun handleFavoriteLeaguesUpdated(action: HomeScreenAction.FavoriteLeagueChanged) {
        getMutableState().update {
            it.copy(
                favoriteLeagues = action.leagueIds
            )
        }

        fetchEvents()
    }

    // The add-to-play work runs on the IO dispatcher, off the caller's thread.
    private fun handleAddToPL(action: HomeScreenAction.AddToPLayB) {
        viewModelScope.launch(ioDispatcher) {
            handleAddToPlay(action)
        }
    }

    // Favorite data from eventManager.favoriteData replaces the state copy, and the sections are
    // re-marked from it.
    private fun handleFavoriteUpdated(action: HomeScreenAction.Internal.FavoriteUpdated) {
        val favoriteData = action.data
        getMutableState().update {
            it.copy(favoriteData = action.data)
        }
        mappingFavorite(favoriteData)
    }

    // The selection, with the cached agentId added, is stored before the navigation event, so it
    // is already in place when the detail screen opens.
    private fun handleMatchDetailClick(action: HomeScreenAction.MatchDetailClick) {
        eventManager.updateMatchSelection(
            action.data.copy(
                agentId = sbCacheManager.agentId.toString()
            )
        )
        sendEvent(HomeScreenEvent.NavigateToMatchDetail)
    }

    private fun handlePlayModeUpdated(action: HomeScreenAction.Internal.PlayModeUpdated) {
        getMutableState().update {
            it.copy(playMode = action.data)
        }
    }

    private fun handleFavoriteClick() {
        sendEvent(HomeScreenEvent.NavigateToFavoriteScreen)
    }

    // A tap on the range already selected does nothing; only a different range triggers a refetch.
    private fun handleTimeRangeChanged(timeRange: TimeRangeEnum) {
        if (timeRange != state.timeRange) {
            getMutableState().update {
                it.copy(timeRange = timeRange)
            }
            fetchEvents()
        }
    }

    // Records the tapped tab index in state on viewModelScope.
    private fun handleTimeRangeClick(index: Int) {
        val newTar = when (index) {
            0 -> TimeRangeEnum.Live
            1 -> TimeRangeEnum.Live
            2 -> TimeRangeEnum.Live
            else -> TimeRangeEnum.Live
        }
        viewModelScope.launch {
            getMutableState().update {
                it.copy(selectedIndex = index)
            }
        }
    }

    // Parses the raw menu JSON on IO and pairs the counts with the current selected category
    // before handing them to the event manager.
    private fun handleMenuUpdated(action: HomeScreenAction.MenuCounter) {
        runScopeIO {
            try {
                val menu = JSONObject(action.data)
                val menuCount = parseMenuCount(menu)
                val menuCounter = MenuCounter(
                    data = menuCount,
                    selectedItem = eventManager.selectedCategory
                )
                eventManager.updateMenuCounter(menuCounter)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    }

    // Delegates to the file-level handler, which receives this view model for state access.
    private fun handleEventUpdated(action: HomeScreenAction.EventList) {
        runScopeIO {
            handleEventUpdated(action, this@HomeViewModel)
        }
    }

    // Socket event lists go to the file-level handler on IO, the same way as full event lists.
    private fun handleWSSEventUpdated(action: HomeScreenAction.WSSEventList) = runScopeIO {
        handleWssEventUpdated(action, this@HomeViewModel)
    }

    // Applies one raw socket message to the league list and rebuilds the sections. The "t" field
    // picks the path: the three event types are parsed into an EventUpdate, the three odds types
    // into an OddsUpdate, and anything else is ignored. An empty or null message, a missing "t" or
    // an unknown type returns data and sections unchanged.
    internal fun updateWssData(
        data: List<League>,
        sections: List<Section>,
        rawJson: String?,
    ): Pair<List<League>, List<Section>> {
        if (rawJson.isNullOrEmpty()) return data to sections

        // A null selected item leaves leagueType null, so neither league filter below applies.
        val leagueType = state.menuCounter?.selectedItem?.leagueType

        // Only the odds types produce a value here; the event types and the rest give null.
        val oddsUpdate = JSONObject(rawJson).run {
            if (has("t")) {
                val messageType = optString("t")
                if (messageType == OddsEventType.EVENT_INS.value ||
                    messageType == OddsEventType.EVENT_RM.value ||
                    messageType == OddsEventType.EVENT_UP.value
                ) null else if (messageType == OddsEventType.ODDS_INS.value ||
                    messageType == OddsEventType.ODDS_RMV.value ||
                    messageType == OddsEventType.ODDS_UP.value
                ) {
                    Gson().fromJson(
                        rawJson,
                        OddsUpdate::class.java
                    )
                } else {
                    // LEAGUE_INS is logged but changes nothing.
                    if (messageType == OddsEventType.LEAGUE_INS.value) {
                        Timber.i("LEAGUE_INS $rawJson")
                    }
                    null
                }
            } else {
                null
            }
        }
        // The event and odds type groups do not overlap, so at most one of oddsUpdate and
        // eventUpdate is non-null.
        val eventUpdate = JSONObject(rawJson).run {
            if (has("t")) {
                val messageType = optString("t")
                if (messageType == OddsEventType.EVENT_INS.value ||
                    messageType == OddsEventType.EVENT_RM.value ||
                    messageType == OddsEventType.EVENT_UP.value
                ) {
                    Gson().fromJson(rawJson, EventUpdate::class.java)
                } else if (messageType == OddsEventType.ODDS_INS.value ||
                    messageType == OddsEventType.ODDS_RMV.value ||
                    messageType == OddsEventType.ODDS_UP.value
                ) null else if (messageType == OddsEventType.LEAGUE_INS.value) {
                    Timber.i("LEAGUE_INS $rawJson")
                    null
                } else {
                    null
                }
            } else {
                null
            }
        }


        if (oddsUpdate == null && eventUpdate == null) return data to sections

        val selectedCategory =
            eventManager.selectedCategory.mainMenuType.type.toString()

        // Favorites of the selected category are used to mark every rebuilt section; a missing
        // entry gives empty sets.
        val favoriteSport = state.favoriteData.map[selectedCategory]
        val eventIds = favoriteSport?.matches ?: emptySet()
        val leagueIds = favoriteSport?.leagues ?: emptySet()

        // Only main-line odds of these three market ids are applied; odds for any other market are
        // dropped.
        val allowedNumbers = setOf(
            OddParserKey.TTKC.type,
            OddParserKey.TTTX.type,
            OddParserKey.TT1X2.type
        )

        var rawOdds: List<League> = data
        val rawSection = mutableListOf<Section>()

        // Each league takes the main lines with its id and folds them in order over each match;
        // updateMatchOdd leaves matches whose id differs from a line's event id unchanged.
        if (oddsUpdate != null) {
            val updateData = oddsUpdate.d.kafkaOddsList
            val mainLines = updateData.filter {
                it.odds.isMainLine == true && allowedNumbers.contains(it.marketId)
            }
            val result = mutableListOf<League>()
            data.forEach { rawLeague ->
                val leagueLines = mainLines.filter { rawLeague.id == it.leagueId }
                val league = if (leagueLines.isNotEmpty()) {
                    rawLeague.copy(
                        matches = rawLeague.matches.map { match ->
                            leagueLines.fold(match) { acc, line ->
                                updateMatchOdd(acc, line, oddsUpdate.t)
                            }
                        }
                    )
                } else {
                    rawLeague
                }

                // && binds tighter than ||. ENGLISH keeps only the league whose id equals that
                // type's value, and GS keeps leagues whose name contains filterGS. In this odds
                // branch, leagues with no matches are kept.
                val filteredOut =
                    leagueType == LeagueType.ENGLISH && league.id != LeagueType.ENGLISH.type ||
                            leagueType == LeagueType.GS && !league.name.contains(SBCacheManager.filterGS)
                if (!filteredOut) {
                    rawSection.add(markFavorite(league.toSection(), leagueIds, eventIds))
                    result.add(league)
                }
            }
            rawOdds = result
        } else if (eventUpdate != null) {
            val result = mutableListOf<League>()
            data.forEach { rawLeague ->
                val update = eventUpdate.d
                val league = if (rawLeague.id.toLong() == update.leagueId) {
                    // mapNotNull drops a match for which updateMatchChanged returned null, which
                    // happens on EVENT_RM.
                    var matches = rawLeague.matches.mapNotNull { match ->
                        if (match.matchId.toLong() == update.eventId) {
                            updateMatchChanged(match, update, eventUpdate.t)
                        } else {
                            match
                        }
                    }
                    // A newly inserted event replaces any existing match with the same id
                    if (eventUpdate.t == OddsEventType.EVENT_INS.value) {
                        matches = matches.filter {
                            it.matchId.toLong() != update.eventId
                        } + update.toMatch()
                    }
                    rawLeague.copy(matches = matches)
                } else {
                    rawLeague
                }

                // Unlike the odds branch, leagues left with no matches are dropped. Example: a
                // league with one match that gets EVENT_RM for it disappears from both returned
                // lists.
                val filteredOut =
                    leagueType == LeagueType.ENGLISH && league.id != LeagueType.ENGLISH.type ||
                            leagueType == LeagueType.GS && !league.name.contains(SBCacheManager.filterGS) ||
                            league.matches.isEmpty()
                if (!filteredOut) {
                    rawSection.add(markFavorite(league.toSection(), leagueIds, eventIds))
                    result.add(league)
                }
            }
            rawOdds = result
        } else {
            rawSection.addAll(sections)
        }
        // Both lists come out in the same order and pass the same filter, one section per kept
        // league.
        return rawOdds to rawSection
    }

    // Re-marks the sections already in state with the given favorites for the selected category,
    // without refetching.
    private fun mappingFavorite(favoriteData: FavoriteData) {
        val sections = state.sections
        val selectedCategory =
            eventManager.selectedCategory.mainMenuType.type.toString()

        val favoriteSport = favoriteData.map[selectedCategory]
        val eventIds = favoriteSport?.matches ?: emptySet()
        val leagueIds = favoriteSport?.leagues ?: emptySet()
        val resultList = sections.map {
            markFavorite(
                it,
                leagueIds,
                eventIds
            )
        }
        getMutableState().update {
            it.copy(
                sections = resultList
            )
        }
    }

    // EVENT_UP merges the update into the match and EVENT_RM returns null so the caller drops it;
    // any other type, including EVENT_INS, returns the match unchanged because inserts are handled
    // by the caller.
    private fun updateMatchChanged(
        match: Match,
        update: EventData,
        type: String,
    ) = if (type == OddsEventType.EVENT_UP.value) {
        match.fromEvent(update)
    } else if (type == OddsEventType.EVENT_RM.value) {
        null
    } else {
        match
    }

    // Applies one odds line to a match only when the match id equals the line's event id. The
    // market is keyed by the market id as a string, and a market that is missing is created with
    // the line's suspended flag.
    private fun updateMatchOdd(
        match: Match,
        odds: KafkaOdds,
        type: String,
    ) = if (match.matchId.toLong() == odds.eventId) {
        val oldOddList = match.odds.toMutableMap()

        val key = odds.marketId.toString()

        val oddList = oldOddList[key] ?: OddList(
            mi = odds.marketId,
            suspended = odds.isSuspended
        )
        // ODDS_INS appends the converted odd to the market.
        val newOdds = if (type == OddsEventType.ODDS_INS.value) {
            oddList.odds.orEmpty() + listOf(odds.odds.toOddData())
        } else if (type == OddsEventType.ODDS_UP.value) {
            oddList.odds?.map {
                // Only main-line odds whose offer id matches are replaced. Example: [a(soi=x),
                // b(soi=y)] with an ODDS_UP for y replaces b and keeps a.
                if (it.ml && it.soi == odds.odds.strOfferId) {
                    odds.odds.toOddData(it, odds.isSuspended)
                } else {
                    it
                }
            } ?: emptyList()
        } else if (type == OddsEventType.ODDS_RMV.value) {
            // A removal drops only the odd whose offer id matches from this market.
            oddList.odds?.filterNot { it.soi == odds.odds.strOfferId } ?: emptyList()
        } else {
            // Any other type writes this market's key back with an empty list.
            emptyList()
        }

        // The market's suspended flag is always overwritten by the line's flag, whatever the type.
        // The map is a copy, so the incoming match is left as it was.
        oldOddList[key] = oddList.copy(
            odds = newOdds,
            suspended = odds.isSuspended
        )
        match.copy(
            odds = oldOddList
        )
    } else {
        match
    }


    // Each emission becomes a MenuCounter action. Because catch sits after onEach, it also catches
    // errors thrown by handleAction and prints them.
    fun fetchMenuCounter() {
        homeRepository.getMenuCounter(eventManager.timeRange)
            .map { HomeScreenAction.MenuCounter(it) }
            .onEach(::handleAction)
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)
    }

    // Favorites are collected on IO; errors are printed and the collector gets nothing further.
    internal fun fetchFavorites() {
        runScopeIO {
            homeRepository.getFavorites()
                .catch { it.printStackTrace() }
                .collect(HomeViewModelFavoriteCollector(this@HomeViewModel))
        }
    }

    // Loads the event list for the selected category, then the menu counter. showLoading false is
    // used by the background refresh loop.
    fun fetchEvents(showLoading: Boolean = true) {
        if (showLoading) {
            this.showLoading()
        }
        runScopeIO {
            val categoryType = eventManager.selectedCategory.mainMenuType.type
            val categoryId = eventManager.selectedCategory.action?.id ?: -1
            // Requests always use Today, and each result comes back as an EventList tagged with
            // Today.
            val tar = TimeRangeEnum.Today

            Timber.i("FetchEvents $categoryType $categoryId $tar")

            // -1 marks a missing category type or action id; in that case no request is made.
            val validInput = categoryType != -1 && categoryId != -1
            if (!validInput) return@runScopeIO
            // lastEmit and queue are file-level, so this reset is shared by every instance in the
            // process.
            lastEmit = System.currentTimeMillis()
            queue.clear()
            // Missing cached values are sent as empty strings.
            val garveLia = sbCacheManager.garveLia ?: ""
            val agentId = sbCacheManager.agentId ?: ""
            val enablePlayerLine = state.enablePL
            val selectedStartDate = state.selectedStartDate
            val selectedEndDate = state.selectedEndDate

            val input = EventEntity(
                timeRange = tar,
                token = garveLia,
                agentId = agentId,
                startDate = selectedStartDate,
                endDate = selectedEndDate
            )
            // catch hides loading and swallows the error, so the flow completes normally and
            // fetchMenuCounter still runs after a failed request.
            homeRepository.getEvent(input)
                .catch {
                    showLoading(false)
                }
                .collect(HomeViewModelEventListCollector(this@HomeViewModel, tar))
            fetchMenuCounter()
        }
    }

    // Sets isLoading; passing false hides the indicator.
    fun showLoading(showState: Boolean = true) {
        getMutableState().update {
            it.copy(isLoading = showState)
        }
    }

    // The try only covers starting the coroutine; an exception thrown later inside block is not
    // caught here.
    private fun runScopeIO(block: suspend () -> Unit) = try {
        viewModelScope.launch(ioDispatcher) {
            block()
        }
    } catch (e: Exception) {
        showLoading(false)
        Unit
    }

    // Registers three collectors: favorites on viewModelScope, and socket event data and b-items
    // on IO. init calls it once, behind the isObserving flag.
    internal fun observerEvent() {
        eventManager.favoriteData
            .map { HomeScreenAction.Internal.FavoriteUpdated(it) }
            .onEach(::handleAction)
            .launchIn(viewModelScope)

        viewModelScope.launch(ioDispatcher) {

            eventManager.eventData
                .collect(WssEventCollector(this@HomeViewModel))
        }

        viewModelScope.launch(ioDispatcher) {
            bManager.bItems
                .collect(OddEventCollector(this@HomeViewModel))
        }
    }

    // Every play-mode emission becomes a PlayModeUpdated action, which copies the value into
    // state.
    private fun observerInitEvent() {
        settingRepository.playModeStateFlow
            .map { HomeScreenAction.Internal.PlayModeUpdated(it) }
            .onEach(::handleAction)
            .launchIn(viewModelScope)
    }

}

/**
 * Top-level, so the value outlives any one view model; fetchEvents sets it to the request time.
 */
internal var lastEmit = 0L
/**
 * Shared by every instance in the process; fetchEvents clears it before each request.
 */
internal val queue = mutableListOf<String>()

// When the last full event list was applied; socket updates wait 3 s after it.
internal var lastUpdatedEmit = 0L

/** The moment [days] days after [now], as a date. */
private fun shiftDate(days: Int, now: Long): Date =
    Calendar.getInstance().apply {
        // The time is set first so the shift counts from now. add on DAY_OF_YEAR rolls over into
        // the month and year, so Dec 31 plus 1 gives Jan 1 of the next year.
        timeInMillis = now
        add(Calendar.DAY_OF_YEAR, days)
    }.time
