/*
 * Drives a sports match detail screen. It loads one event's detail through the home repository and
 * turns it into display data, tabs and market-group sections, then keeps them current from several
 * live sources. Actions from the UI and from repository flows go through handleAction, which sends
 * each one to a handler that rewrites the shared state with mutableState.update. Live changes
 * arrive as raw socket JSON strings, parsed by updateWssData, and as whole-event payloads, handled
 * by handleWSSUpdated; an odds update that touches no shown section sets needToReload, and a
 * 30-second loop turns that into a fresh load. StartComponent must be dispatched to start the
 * observers, the first load, the stream link request and the event subscription, and onCleared
 * unsubscribes from the same event.
 */
package com.component.sb.presenter.ui.match

import theme.ThemeMode
import androidx.lifecycle.viewModelScope
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.action.SBActionManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.wss.DataCase
import com.component.sb.data.manager.wss.SBWSSManager
import com.component.sb.data.manager.wss.WSSAction
import com.component.sb.data.model.event.League
import com.component.sb.data.model.event.Match
import com.component.sb.data.model.odd.OddData
import com.component.sb.data.model.odd.OddList
import com.component.sb.data.model.request.BEventEntity
import com.component.sb.data.model.request.StreamUrlEntity
import com.component.sb.data.model.request.toEntity
import com.component.sb.data.model.wss.EventData
import com.component.sb.data.model.wss.EventUpdate
import com.component.sb.data.model.wss.KafkaOdds
import com.component.sb.data.model.wss.MarketUpdateResponse
import com.component.sb.data.model.wss.OddsEventType
import com.component.sb.data.model.wss.OddsUpdate
import com.component.sb.data.model.wss.toOddData
import com.component.sb.data.model.wss.payload.EventDetailPayload
import com.component.sb.data.model.wss.payload.PayloadType
import com.component.sb.data.repository.home.SBHomeRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.localization.AppStringKey.ChooseB
import com.component.sb.localization.AppStringKey.Statistic
import com.component.sb.localization.AppStringKey.TopMarket
import com.component.sb.localization.localized
import com.component.sb.presenter.components.match.model.MatchDetailDisplay
import com.component.sb.presenter.components.match.model.fromEvent
import com.component.sb.presenter.components.match.model.toDisplay
import com.component.sb.presenter.components.tab.TabMatchDetailEnum
import com.component.sb.presenter.ui.match.MatchDetailState.ViewState
import com.component.sb.presenter.ui.match.model.MarketGroup
import com.component.sb.presenter.ui.match.model.OddSection
import com.component.sb.presenter.ui.match.model.getTotalCount
import com.component.sb.presenter.ui.match.model.toMarketGroupSections
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import dispatcher.DispatcherManager
import settings.SettingRepository
import timber.log.Timber
import app.viewmodel.BaseViewModel
import javax.inject.Inject
import com.component.sb.presenter.base.getSelectedMatch
import com.component.sb.presenter.base.getAgentId

/**
 * The initial state comes from the current theme setting, the match selected in the event manager
 * and cached values; garveLia and the agent id fall back to an empty string when the cache has
 * none.
 */
@HiltViewModel
class MatchDetailViewModel @Inject constructor(
    private val eventManager: EventManager,
    private val sbHomeRepository: SBHomeRepository,
    private val settingRepository: SettingRepository,
    private val dispatcherManager: DispatcherManager,
    private val sbCacheManager: SBCacheManager,
    private val sbActionManager: SBActionManager,
    private val wssManager: SBWSSManager,
    val appSettingRepository: AppSettingRepository,
) : BaseViewModel<MatchDetailState, MatchDetailAction, MatchDetailEvents>(
    MatchDetailState(
        theme = if (settingRepository.getThemeMode() == ThemeMode.LIGHT) {
            LightThemeColor
        } else {
            DarkThemeColor
        },
        requestParam = eventManager.getSelectedMatch(),
        eventsParam = eventManager.getSelectedMatch()?.let {
            // eventsParam carries only the event, odds style, league and sport of the selected
            // match, and is null when no match is selected.
            BEventEntity(
                eventId = it.eventId,
                oddsStyle = it.oddsStyle, leagueId = it.leagueId, sportId = it.sportId,
            )
        },
        garveLia = sbCacheManager.garveLia ?: "",
        agentId = sbCacheManager.getAgentId() ?: "",
        pinMarket = appSettingRepository.favoriteOdds,
        oneTouchAmount = appSettingRepository.oneTouchAmount
    )
) {
    init {
        Timber.i("Match init")
        // Keeps state.theme in step with the theme setting for as long as viewModelScope lives.
        settingRepository.getThemeModeFlow()
            .map { it }
            .onEach(::handleTheme)
            .launchIn(viewModelScope)

        viewModelScope.launch(Dispatchers.IO) {
            // Every emission of menuActions reloads the detail; loadDetailMatch returns at once
            // after launching its own coroutine, so collectLatest has little to cancel.
            sbActionManager.menuActions.collectLatest {
                loadDetailMatch()
            }
        }
    }

    // Set by updateMatchOdd when an odds update names a market found in none of the shown
    // sections; the loop in observerEvent reloads the detail and clears it.
    private var needToReload = false
    private fun handle2ndTabIndexUpdated(action: MatchDetailAction.On2ndTabIndexChanged) =
        mutableState.update {
            it.copy(select2ndTabIndex = action.index)
        }

    // Rebuilds the screen state from a full match: sections for every market group, the sections
    // of the first group the match lists, the top tabs and the ordered market groups, then marks
    // the view as Success. handleWSSUpdated calls it only once a league is already in state.
    internal fun handleDataUpdated(match: Match, league: League) {
        val display = match.toDisplay()
        val pinMarket = state.pinMarket
        // sortedBy ranks each section by the position of its key in pinMarket, and a key that is
        // not pinned gets -1, so unpinned sections come first in their existing order and pinned
        // ones follow in pin order. Example: pinMarket ["5","2"] with keys 2, 7, 5 gives indexes
        // 1, -1, 0 and the order 7, 5, 2.
        val groupSection: Map<Int, List<OddSection>> = match.toMarketGroupSections(league)
            .mapValues { entry ->
                entry.value.sortedBy {
                    pinMarket.indexOf(it.key.toString())
                }
            }
        // display.marketGroup must hold at least one id, because first() throws on an empty list;
        // a group id with no sections gives an empty list.
        val group = groupSection
            .getOrDefault(display.marketGroup.first(), emptyList())
        val mGroupTab = mutableListOf<TabMatchDetailEnum>()
        if (display.isLiveStream) {
            mGroupTab += TabMatchDetailEnum.Live
        }
        if (display.radaId > 0) {
            mGroupTab += TabMatchDetailEnum.Rada
        }
        // Score is added, at the front, only when a Live or Rada tab exists. A live stream with
        // radaId 0 gives [Score, Live], and neither gives no top tabs.
        if (mGroupTab.isNotEmpty()) {
            mGroupTab.add(0, TabMatchDetailEnum.Score)
        }
        mutableState.update {
            val mMarketGroup =
                display.marketGroup.mapNotNull(MarketGroup.Companion::fromId)
            val oldGroup = it.marketGroup
            // Keeps the existing order for groups the match still has and appends new ones at the
            // end, after dropping ids that MarketGroup.fromId cannot map. Example: old [B, A] with
            // new [A, B, C] becomes [B, A, C]; old [B, A] with new [A, C] becomes [A, C].
            val newGroup =
                if (oldGroup.isEmpty()) mMarketGroup else oldGroup.filter { type ->
                    mMarketGroup.contains(type)
                } + mMarketGroup.filter { type ->
                    oldGroup.contains(type).not()
                }

            // Second-row tab titles are ChooseB, then Statistic only when radaId is positive, then
            // TopMarket.
            val mTabs = mutableListOf<String>()
            mTabs += localized(ChooseB)
            if (display.radaId > 0) {
                mTabs += localized(Statistic)
            }
            mTabs += localized(TopMarket)
            it.copy(
                league = league,
                sportId = display.sportId.toString(),
                title = league.name,
                matchDetail = display,
                sections = group,
                groupSections = groupSection,
                tabSections = mTabs,
                topTabs = mGroupTab,
                marketGroup = newGroup,
                viewState = ViewState.Success
            )
        }
    }

    // Hands the repository result to DetailUpdatedHandler on the IO dispatcher, together with this
    // view model.
    private fun handleDetailUpdated(action: MatchDetailAction.DetailUpdated) {
        viewModelScope.launch(dispatcherManager.io) {
            DetailUpdatedHandler(action, this@MatchDetailViewModel).run()
        }
    }

    // action.index is used as a key into groupSections, not as a list position; a key with no
    // entry shows an empty section list.
    private fun handleMarketGroupChanged(action: MatchDetailAction.OnMarketGroupChanged) {
        val index = action.index
        mutableState.update {
            val sections = state.groupSections.getOrDefault(index, emptyList())
            it.copy(
                sections = sections
            )
        }
    }

    // Reads the selected match into the request params again, resets the top tab to 0 and emits
    // ResetMatch; it does not load the new match itself.
    private fun handleOpenNewMatch(action: MatchDetailAction.OpenNewMatch) {
        mutableState.update {
            it.copy(
                requestParam = eventManager.getSelectedMatch(),
                eventsParam = eventManager.getSelectedMatch()?.let { selectedMatch ->
                    BEventEntity(
                        eventId = selectedMatch.eventId,
                        oddsStyle = selectedMatch.oddsStyle,
                        leagueId = selectedMatch.leagueId,
                        sportId = selectedMatch.sportId
                    )
                }
            )
        }

        mutableState.update {
            it.copy(selectTabIndex = 0)
        }

        sendEvent(
            MatchDetailEvents.ResetMatch
        )
    }

    private fun handlePinMarketUpdated(action: MatchDetailAction.OnPinMarketUpdated) {
        launchInIO {
            PinMarketUpdater(action, this).run()
        }
    }

    // Starts the observers, the first detail load, the stream link request and the socket
    // subscription; the load and the stream request do nothing when no match was selected.
    private fun handleStartComponent() {
        observerEvent()
        loadDetailMatch()
        loadStreamUrl()
        subscribe()
    }

    private fun handleStreamUrlUpdated(action: MatchDetailAction.StreamLinkUpdated) {
        viewModelScope.launch(dispatcherManager.io) {
            StreamUrlUpdater(action, this@MatchDetailViewModel).run()
        }
    }

    private fun handleTabIndexUpdated(action: MatchDetailAction.OnTabIndexChanged) =
        mutableState.update {
            it.copy(selectTabIndex = action.index)
        }

    // LIGHT maps to the light colors and any other mode to the dark ones, matching the choice made
    // for the initial state.
    private fun handleTheme(theme: ThemeMode) {
        val newTheme = if (theme == ThemeMode.LIGHT) {
            LightThemeColor
        } else {
            DarkThemeColor
        }
        mutableState.update {
            it.copy(
                theme = newTheme
            )
        }
    }

    // Swaps the groups at positions from and to, so [A, B, C] with from 0 and to 2 gives [C, B,
    // A]; an index outside the list throws inside the update.
    private fun handleUpdateOrder(action: MatchDetailAction.OnUpdateOrder) {
        mutableState.update {
            val list = it.marketGroup.toMutableList()
            val from = list[action.from]
            list[action.from] = list[action.to]
            list[action.to] = from
            it.copy(marketGroup = list)
        }
    }

    // Empty payloads are skipped; any other string is applied through updateWssData inside the
    // state update.
    private fun handleWSSEventUpdated(action: MatchDetailAction.WSSEventList) {
        launchInIO {
            if (action.data.isNotEmpty()) {
                mutableState.update {
                    updateWssData(it, action.data)
                }
            }
        }
    }

    // The request param, its event id, the payload item and a loaded league must all be present,
    // and the payload's match id as a string must equal the requested event id. A REMOVE payload
    // marks the view as Fail instead of applying the data.
    internal fun handleWSSUpdated(payload: EventDetailPayload) {
        launchInIO {
            val bEvent = state.requestParam ?: return@launchInIO
            val eventId = bEvent.eventId ?: return@launchInIO
            val matchData = payload.item ?: return@launchInIO
            val currentLeague = state.league ?: return@launchInIO
            // Ensure event id match
            if (matchData.matchId.toString() != eventId) return@launchInIO
            if (payload.type == PayloadType.REMOVE) {
                mutableState.update {
                    it.copy(
                        viewState = ViewState.Fail
                    )
                }
                return@launchInIO
            }
            handleDataUpdated(matchData, currentLeague)
        }
    }

    // Builds the detail request from requestParam and replaces its agent id and token with the
    // cache's current values, empty when missing. The result comes back through handleAction as
    // DetailUpdated and errors are logged; each call starts a new collection in viewModelScope.
    private fun loadDetailMatch() {
        launchInIO {
            val params = state.requestParam ?: return@launchInIO
            val request = params.toEntity(
                token = state.garveLia
            ).copy(
                agentId = sbCacheManager.getAgentId().orEmpty(),
                token = sbCacheManager.garveLia.orEmpty()
            )
            sbHomeRepository.getEventDetail(request)
                .map { detail -> MatchDetailAction.DetailUpdated(detail) }
                .onEach(::handleAction)
                .catch { Timber.e(it) }
                .launchIn(viewModelScope)
        }
    }

    // Requests the stream link for the current event and sends the result through handleAction as
    // StreamLinkUpdated. Failures are dropped without logging, and nothing is requested without a
    // request param.
    private fun loadStreamUrl() {
        val requestParam = state.requestParam ?: return
        val request = StreamUrlEntity(domainEventId = requestParam.eventId)
        sbHomeRepository.getStreamLink(request)
            .map { MatchDetailAction.StreamLinkUpdated(it) }
            .onEach(::handleAction)
            .catch { }
            .launchIn(viewModelScope)
    }

    // Starts three coroutines that run until viewModelScope ends.
    private fun observerEvent() {
        launchInIO {
            while (true) {
                // Every 30 seconds, reloads the detail if an odds update missed all sections since
                // the last check, then clears the flag.
                delay(30000)
                if (needToReload) {
                    loadDetailMatch()
                    needToReload = false
                }
            }
        }
        launchInIO {
            // Whole-event payloads from the event manager go to handleWSSUpdated; null emissions
            // are ignored.
            eventManager.eventDetail
                .catch { Timber.e(it) }
                .collectLatest {
                    it?.let(::handleWSSUpdated)
                }
        }
        launchInIO {
            appSettingRepository.oneTouchAmountFlow.collectLatest {
                mutableState.update { state ->
                    state.copy(oneTouchAmount = it)
                }
            }
        }
    }

    internal fun showLoading(isLoading: Boolean = true) =
        mutableState.update {
            it.copy(isLoading = isLoading)
        }

    // Subscribes the socket to event data for the current request's event id, or unsubscribes when
    // given UNSUBSCRIBE; with no request param, the id string passed is "null".
    private fun subscribe(action: WSSAction = WSSAction.SUBSCRIBE) =
        wssManager.subscribe(
            action = action,
            dataCase = DataCase.EVENT,
            eventId = state.requestParam?.eventId.toString()
        )

    // Applies a market status change to every section whose main or sub type id equals marketId. A
    // deactivated market's odds are removed, the count is recomputed with getTotalCount, and a
    // section left with zero odds is dropped; other sections pass through unchanged.
    private fun updateMarketUp(
        sections: List<OddSection>,
        marketId: Long,
        isDeactivated: Boolean
    ): List<OddSection> {
        return sections.mapNotNull { section ->
            if (section.sectionType.type.type.toLong() == marketId ||
                section.sectionType.subTpe?.type?.toLong() == marketId
            ) {
                var oddMap = section.odds.toMutableMap()
                if (isDeactivated) {
                    oddMap.remove(marketId.toString())
                }
                val totalOddCount = oddMap.getTotalCount(section)
                if (totalOddCount == 0) {
                    null
                } else {
                    section.copy(
                        count = totalOddCount,
                        odds = oddMap
                    )
                }
            } else section
        }
    }

    // Only EVENT_UP changes the display, through fromEvent; EVENT_INS, EVENT_RM and any other type
    // return it as it is.
    private fun updateMatchChanged(
        display: MatchDetailDisplay,
        data: EventData,
        type: String
    ): MatchDetailDisplay {
        return when (type) {
            OddsEventType.EVENT_UP.value -> {
                display.fromEvent(data)
            }

            else -> {
                display
            }
        }
    }

    // Patches one market's odds in every section whose main or sub type matches odds.marketId,
    // then recounts and drops sections left empty. A market not yet in a section starts from an
    // empty OddList that carries the update's suspended flag.
    private fun updateMatchOdd(
        sections: List<OddSection>,
        odds: KafkaOdds,
        type: String
    ): List<OddSection> {
        // Set once any section carries the updated market
        var hasMatchedSection = false
        val result = sections.mapNotNull { section ->
            if (section.sectionType.type.type == odds.marketId ||
                section.sectionType.subTpe?.type == odds.marketId
            ) {
                // update odd
                val oddMap = section.odds.toMutableMap()
                val key = odds.marketId.toString()
                val oldSelections = oddMap[key] ?: OddList(
                    mi = odds.marketId,
                    suspended = odds.isSuspended
                )
                val finalSelections: List<OddData> = when (type) {
                    // ODDS_INS appends the new selection to the market's list.
                    OddsEventType.ODDS_INS.value -> {
                        val oNew = odds.odds.toOddData()
                        oldSelections.odds.toMutableList().apply {
                            add(oNew)
                        }
                    }

                    // ODDS_UP replaces the selection with the same soi by one merged from the
                    // update, or removes it when the update is suspended. Example: selections X
                    // and Y with an unsuspended update for X give [merged X, Y], and a suspended
                    // one gives [Y].
                    OddsEventType.ODDS_UP.value -> {
                        val soi = odds.odds.strOfferId
                        oldSelections.odds.mapNotNull {
                            if (it.soi == soi) {
                                if (odds.isSuspended) {
                                    null
                                } else {
                                    odds.odds.toOddData(it)
                                }
                            } else {
                                it
                            }
                        }
                    }

                    // ODDS_RMV drops the whole market from the section; any other type leaves the
                    // market with an empty selection list.
                    OddsEventType.ODDS_RMV.value -> {
                        oddMap.remove(key)
                        emptyList()
                    }

                    else -> emptyList()
                }
                // Writes the market back with the update's suspended flag, except for ODDS_RMV,
                // whose key is already removed.
                if (type != OddsEventType.ODDS_RMV.value) {
                    oddMap[key] = oldSelections.copy(
                        suspended = odds.isSuspended,
                        odds = finalSelections
                    )
                }
                val totalOddCount = oddMap.getTotalCount(section)
                hasMatchedSection = true
                if (totalOddCount == 0) {
                    null
                } else {
                    section.copy(
                        count = totalOddCount,
                        odds = oddMap
                    )
                }
            } else section
        }
        // No section carried this market, so the shown data may lack it; the 30-second loop will
        // reload the detail.
        if (hasMatchedSection.not()) {
            needToReload = true
        }
        return result
    }

    // Applies one raw socket message to a state and returns the new state; the message is a JSON
    // object whose "t" field names its type. Null or empty messages, messages without "t" and
    // messages of other types return the state unchanged. Text that is not a JSON object makes
    // JSONObject throw.
    internal fun updateWssData(state: MatchDetailState, event: String?): MatchDetailState {
        val matchEvent = event ?: return state
        if (matchEvent.isEmpty()) {
            return state
        }
        val currentLeagueId = state.league?.id
        val matchId = state.matchDetail.id.toString()

        // Odds types parse into OddsUpdate; event types and anything else give null here.
        val oddsUpdate: OddsUpdate? = JSONObject(matchEvent).let { json ->
            if (!json.has("t")) return@let null
            when (val type = json.optString("t")) {
                OddsEventType.EVENT_INS.value,
                OddsEventType.EVENT_RM.value,
                OddsEventType.EVENT_UP.value -> null

                OddsEventType.ODDS_INS.value,
                OddsEventType.ODDS_RMV.value,
                OddsEventType.ODDS_UP.value -> Gson().fromJson(matchEvent, OddsUpdate::class.java)

                else -> {
                    if (type == OddsEventType.LEAGUE_INS.value) {
                        Timber.i("LEAGUE_INS $matchEvent")
                    }
                    null
                }
            }
        }
        // Event types parse into EventUpdate; LEAGUE_INS is only logged.
        val matchUpdate: EventUpdate? = JSONObject(matchEvent).let { json ->
            if (!json.has("t")) return@let null
            when (val type = json.optString("t")) {
                OddsEventType.EVENT_INS.value,
                OddsEventType.EVENT_RM.value,
                OddsEventType.EVENT_UP.value -> Gson().fromJson(matchEvent, EventUpdate::class.java)

                OddsEventType.ODDS_INS.value,
                OddsEventType.ODDS_RMV.value,
                OddsEventType.ODDS_UP.value -> null

                else -> {
                    if (type == OddsEventType.LEAGUE_INS.value) {
                        Timber.i("LEAGUE_INS $matchEvent")
                    }
                    null
                }
            }
        }
        val mMarketUp = OddsEventType.MARKET_UP
        val marketJson = JSONObject(matchEvent)
        // MARKET_UP parses into MarketUpdateResponse.
        val mMarketUpdate: MarketUpdateResponse? =
            if (marketJson.has("t") && marketJson.optString("t") == mMarketUp.value) {
                Gson().fromJson(matchEvent, MarketUpdateResponse::class.java)
            } else {
                null
            }
        // only Ignore other action
        if (oddsUpdate == null && matchUpdate == null && mMarketUpdate == null) {
            return state
        }

        when {
            // An event change applies only when both the league id and the event id match the
            // loaded match.
            matchUpdate != null -> {
                val data = matchUpdate.d
                if (state.league?.id?.toLong() == data.leagueId) {
                    if (data.eventId == state.matchDetail.id) {
                        return state.copy(
                            matchDetail = updateMatchChanged(
                                state.matchDetail,
                                data,
                                matchUpdate.t
                            )
                        )
                    }
                }
            }

            // Applies each odds entry for this league and event in turn, each working on the
            // sections left by the one before. Only state.sections, the group now shown, is
            // patched, and groupSections stays as last loaded.
            oddsUpdate != null -> {
                val leagueId = state.league?.id
                val oddSections = oddsUpdate.d.kafkaOddsList
                var sections = state.sections
                oddSections.forEach { oUpdate ->
                    if (leagueId != oUpdate.leagueId
                        || oUpdate.eventId != state.matchDetail.id
                    ) return@forEach

                    // Update odd data in sections
                    sections = updateMatchOdd(
                        sections = sections,
                        odds = oUpdate,
                        type = oddsUpdate.t
                    )
                    if (sections.isEmpty()) {
                        Timber.i("updateWssData $matchEvent")
                    }
                }
                return state.copy(
                    sections = sections
                )
            }

            mMarketUpdate != null -> {
                val league = state.league
                val marketUpdate = mMarketUpdate.d
                val marketId = marketUpdate.domainMarketId
                val eventId = marketUpdate.domainEventId
                val leagueId = marketUpdate.domainLeagueId
                // A market status of "3" counts as deactivated, so updateMarketUp removes that
                // market's odds; any other status only recounts.
                val isDeactivated = marketUpdate.status == "3"

                if (league?.id?.toLong() == leagueId && eventId == state.matchDetail.id) {
                    val sections = state.sections
                    val newSections = updateMarketUp(
                        sections = sections,
                        marketId = marketId,
                        isDeactivated = isDeactivated
                    )
                    return state.copy(
                        sections = newSections
                    )
                }
            }
        }

        // Reached when a message has a known type but names another league or event.
        return state
    }

    // Sends each action to its handler; SelectType sets the same state again and RESTART reloads
    // the detail.
    override fun handleAction(action: MatchDetailAction) {
        when (action) {
            is MatchDetailAction.OnMarketGroupChanged -> handleMarketGroupChanged(action)
            is MatchDetailAction.OnTabIndexChanged -> handleTabIndexUpdated(action)
            is MatchDetailAction.On2ndTabIndexChanged -> handle2ndTabIndexUpdated(action)
            is MatchDetailAction.SelectType -> mutableState.update { it }
            is MatchDetailAction.DetailUpdated -> handleDetailUpdated(action)
            is MatchDetailAction.StreamLinkUpdated -> handleStreamUrlUpdated(action)
            is MatchDetailAction.WSSEventList -> handleWSSEventUpdated(action)
            MatchDetailAction.StartComponent -> handleStartComponent()
            is MatchDetailAction.ThemeChanged -> handleTheme(action.theme)
            is MatchDetailAction.OnPinMarketUpdated -> handlePinMarketUpdated(action)
            is MatchDetailAction.OnUpdateOrder -> handleUpdateOrder(action)
            is MatchDetailAction.OpenNewMatch -> handleOpenNewMatch(action)
            MatchDetailAction.RESTART -> loadDetailMatch()
        }
    }

    // Clears the event manager's selected match and unsubscribes the socket from this event when
    // the view model is destroyed.
    override fun onCleared() {
        super.onCleared()
        eventManager.updateMatchSelection(nav = null)
        subscribe(WSSAction.UNSUBSCRIBE)
    }
}
