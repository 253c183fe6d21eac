/*
 * Drives the bet history screen by building a query from the cached history setting and the screen
 * type, then fetching three repository flows: slips, reporting and cash-out slips. It merges them
 * per ticket and stores both the raw slips and their display items in state. Fetches are triggered
 * by setting changes, by a timer started from StartComponent, by RefreshData and OnBeSuccess (both
 * with a short delay) and by pull-to-refresh. The stored slips are the lookup source for the
 * "more" and share actions, which fetch the slip's event and parse its league and first match,
 * then either fill beDisplayItem or navigate to the chat screen. Outright slips skip the event
 * fetch and are built from the slip's own fields.
 */
package com.component.sb.presenter.ui.history

import extensions.orZero
import androidx.lifecycle.viewModelScope
import extensions.toDoubleOrZero
import app.viewmodel.BaseViewModel
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.action.SBActionManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.wss.ChatWSSCommand
import com.component.sb.data.manager.wss.ChatWSSManager
import com.component.sb.data.model.history.BDataSlipHistory
import com.component.sb.data.model.history.BHistoryFieldName
import com.component.sb.data.model.history.toDisplayItem
import com.component.sb.data.model.history.toOutrightBSItem
import com.component.sb.data.model.league.parser.LeagueParser
import com.component.sb.data.model.league.parser.parseLeague
import com.component.sb.data.model.match.MatchData
import com.component.sb.data.model.odd.OddData
import com.component.sb.data.model.odd.OddList
import com.component.sb.data.model.request.BStatusEntity
import com.component.sb.data.model.sport.HistorySetting
import com.component.sb.data.repository.be.BeRepository
import com.component.sb.data.repository.home.SBHomeRepository
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.SBEvent
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.presenter.ui.history.HistoryScreenAction.Internal
import com.component.sb.presenter.ui.history.HistoryScreenAction.OnBeSuccess
import com.component.sb.presenter.ui.history.HistoryScreenAction.OnDismissBeMore
import com.component.sb.presenter.ui.history.HistoryScreenAction.OnSelectBeMore
import com.component.sb.presenter.ui.history.HistoryScreenAction.OnShareBe
import com.component.sb.presenter.ui.history.HistoryScreenAction.OnStop
import com.component.sb.presenter.ui.history.HistoryScreenAction.OnTabChanged
import com.component.sb.presenter.ui.history.HistoryScreenAction.PullToRefresh
import com.component.sb.presenter.ui.history.HistoryScreenAction.RefreshData
import com.component.sb.presenter.ui.history.HistoryScreenAction.StartComponent
import com.component.sb.utils.BUtil
import com.component.sb.utils.parser.OddParserKey
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import ui.toast.ToastManager

@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val eventManager: EventManager,
    val beRepository: BeRepository,
    private val sbHomeRepository: SBHomeRepository,
    private val sbCacheManager: SBCacheManager,
    private val sbActionManager: SBActionManager,
    private val toastManager: ToastManager,
    private val chatWSSManager: ChatWSSManager,
) : BaseViewModel<HistoryScreenState, HistoryScreenAction, HistoryScreenEvent>(
    HistoryScreenState()
) {
    /**
     * Holds the polling coroutine started by handleStartComponent, so a later start, OnStop or
     * onCleared can cancel it.
     */
    private var pullJob: Job? = null
    /**
     * Number of polls the current polling job has run; clearJob resets it to zero together with
     * cancelling the job.
     */
    private var count = 0
    private fun clearJob() {
        pullJob?.cancel()
        pullJob = null
        count = 0
    }

    /**
     * Builds a BStatusEntity from the current setting and launches the merged fetch; it returns at
     * once, and the result arrives later as an Internal.DataUpdated action. delayTime postpones
     * the fetch, and isShowLoading only controls whether the loading flag is raised first.
     */
    private fun getBeByStatus(delayTime: Long = 0L, isShowLoading: Boolean = true) {
        showLoading(isShowLoading)
        // With no setting in state yet, a default HistorySetting is used, so a fetch can run
        // before the setting flow has emitted.
        val setting = state.setting ?: HistorySetting()
        // Bet types: 1 = single, 2 = multiple
        val betTypes = ArrayList<Int>()
        if (setting.isSingle) {
            betTypes.add(1)
        }
        if (setting.isMultiple) {
            betTypes.add(2)
        }
        // isOneType is true only when exactly one of single and multiple is chosen; it decides
        // both the matchType code and whether betType is sent.
        val isOneType = betTypes.size == 1
        // The screen type from StartComponent is the only status condition sent.
        val conditionStatus = listOf(state.type)
        val garveLia = sbCacheManager.garveLia ?: ""
        val sportIds = setting.sportIds.toList()
        val status = ArrayList<Int>()
        // Worked cases: single only gives betTypes [1], matchType [0] and betType [1]; both gives
        // [1, 2], matchType [11] and betType null if isFinal, else [1, 2]; neither with isFinal
        // gives matchType [1] and betType null; neither without isFinal gives matchType [11] and
        // an empty betType list.
        if (setting.isFinal && betTypes.isEmpty()) {
            status.add(1)
        } else if (isOneType) {
            status.add(0)
        } else {
            status.add(11)
        }
        // hasGs appends 3 to whichever code was chosen above, so matchType can hold two entries,
        // for example [0, 3].
        if (setting.hasGs) {
            status.add(3)
        }
        val entity = BStatusEntity(
            status = conditionStatus,
            token = garveLia,
            sportIds = sportIds,
            matchType = status,
            betType = if (setting.isFinal && !isOneType) null else betTypes,
        )
        viewModelScope.launch(Dispatchers.IO) {
            if (delayTime > 0L) {
                delay(delayTime)
            }
            // combine emits only after all three flows have emitted once, then again on every
            // later emission from any of them. The same entity is used three times, the third copy
            // asking only for cash-out slips.
            combine(
                beRepository.getBetSlipByStatus(entity),
                beRepository.betsReporting(entity),
                beRepository.getBetSlipByStatus(entity.copy(isCashOut = true))
            ) { historyList, dto, cashOut ->
                // Prefer the cash-out entry of a ticket and merge the reporting results into it
                historyList.map { history ->
                    val ticketId = history[BHistoryFieldName.TICKET_ID]
                    // Matching is by ticket id against the cash-out list; the first match wins,
                    // and slips without a cash-out entry keep their original data.
                    var item = cashOut.firstOrNull { cashOutItem ->
                        cashOutItem[BHistoryFieldName.TICKET_ID] == ticketId
                    } ?: history
                    // A reporting bet is joined on its id equal to the slip's ticket id; slips
                    // with no reporting entry are passed on without these extra fields.
                    val reportingDto = dto.bets.firstOrNull { it.id == ticketId }
                    if (reportingDto != null) {
                        val fieldMap = item.map.toMutableMap().apply {
                            put(
                                BHistoryFieldName.PARENT_RESULT_STATUS.fieldName,
                                reportingDto.groupInfo?.result ?: ""
                            )
                            put(
                                BHistoryFieldName.PARENT_SETTLEMENT_STATUS.fieldName,
                                reportingDto.groupInfo?.status ?: ""
                            )
                            // Payouts and stakes are stored as text of a double, so a payout of
                            // "15" is written as "15.0".
                            put(
                                BHistoryFieldName.MONEY_RETURN.fieldName,
                                reportingDto.payout.toDoubleOrZero().toString()
                            )
                            put(
                                BHistoryFieldName.PARENT_MONEY_RETURN.fieldName,
                                reportingDto.groupInfo?.payout.toDoubleOrZero().toString()
                            )
                            // The parent stake falls back to the bet's own stake when there is no
                            // group info or the group stake is null.
                            put(
                                BHistoryFieldName.PARENT_STAKE.fieldName,
                                (reportingDto.groupInfo?.stake ?: reportingDto.stake).toDoubleOrZero()
                                    .toString()
                            )
                        }
                        // The merged map replaces the item's fields, and the reporting cash-outs
                        // are attached, as an empty list when absent.
                        item = item.copy(fieldMap, reportingDto.cashOuts ?: emptyList())
                    }
                    item
                }
            }.map { Internal.DataUpdated(it) }
                .onEach(::sendAction)
                .catch {
                    // Any failure in the three flows ends the fetch silently, with no toast; only
                    // the loading and refreshing flags are cleared, and the previous list stays in
                    // state.
                    showLoading(false)
                    mutableState.update { it.copy(isRefreshing = false) }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Each action is routed to its handler; Internal actions are the ones the view model sends
     * back to itself from its own flows.
     */
    override fun handleAction(action: HistoryScreenAction) {
        when (action) {
            is StartComponent -> handleStartComponent(action)
            is OnTabChanged -> handleTabChanged(action)
            is OnSelectBeMore -> handleSelectBeMore(action)
            OnBeSuccess -> handleOnBeSuccess()
            OnDismissBeMore -> handleDismissBeMore()
            is OnShareBe -> handleShareBe(action)
            // RefreshData waits 500 ms before fetching and shows the loading flag.
            RefreshData -> getBeByStatus(500L)
            PullToRefresh -> handlePullToRefresh()
            // OnStop only stops the polling job; fetches already launched still finish and update
            // state.
            OnStop -> clearJob()
            is Internal.DataUpdated -> handleDataUpdated(action)
            is Internal.EventUpdated -> handleEventUpdated(action)
        }
    }

    /**
     * Stores the screen type first, because every fetch reads state.type, then starts the setting
     * observer and a fresh polling job.
     */
    private fun handleStartComponent(action: StartComponent) {
        mutableState.update {
            it.copy(type = action.type)
        }
        observerEvent()
        // Cancelling any earlier job and resetting the count gives each start its own run of
        // polls, so they do not stack.
        clearJob()
        // Polls the history every 5 seconds; clearJob() cancels this job after 5 polls
        pullJob = viewModelScope.launch(Dispatchers.IO) {
            // The first poll runs 5 s after start and then every 5 s; the fifth poll, at about 25
            // s, calls clearJob, which cancels this very job, and the cancellation takes effect at
            // the next delay.
            delay(5 * 1000)
            while (true) {
                // Polls fetch without raising the loading flag, so the list refreshes in the
                // background.
                getBeByStatus(isShowLoading = false)
                count++
                if (count >= 5) {
                    clearJob()
                }
                delay(5 * 1000)
            }
        }

    }

    private fun handleTabChanged(action: OnTabChanged) {
    }

    /**
     * Every setting emitted by the cache updates state before getBeByStatus runs, so the fetch
     * always builds its query from that setting.
     */
    private fun observerEvent() {
        launchInIO {
            sbCacheManager.historySettingFlow.collectLatest { setting ->
                mutableState.update {
                    it.copy(setting = setting)
                }
                getBeByStatus()
            }
        }
    }

    /**
     * Keeps the merged slips in historyList for later lookup by ticket id, alongside their display
     * items, and clears both the refreshing and loading flags.
     */
    private fun handleDataUpdated(action: Internal.DataUpdated) {
        val historyListView = action.data.map {
            it.toDisplayItem()
        }
        mutableState.update {
            it.copy(
                historyList = action.data,
                displayItems = historyListView,
                isRefreshing = false,
            )
        }
        showLoading(false)
    }

    /**
     * Looks up the slip by ticket id in the last fetched list; an unknown ticket does nothing.
     */
    private fun handleSelectBeMore(action: OnSelectBeMore) {
        val data = state.historyList.firstOrNull {
            it[BHistoryFieldName.TICKET_ID] == action.ticketId
        } ?: return
        // Outright slips are shown straight from their own fields, with no event fetch and no
        // loading flag.
        if (data[BHistoryFieldName.MARKET_ID] == OddParserKey.OUTRIGHT.key) {
            handleOutrightBMore(data)
            return
        }
        showLoading(true)
        // The event answer comes back as an Internal.EventUpdated action tagged BeMore, which
        // handleEventUpdated turns into beDisplayItem.
        sbHomeRepository.getEventByEventId(action.eventId).map {
            Internal.EventUpdated(
                ticketId = action.ticketId, data = it, action = HistoryAction.BeMore
            )
        }.onEach(::sendAction)
            .catch {
                // A failed event fetch shows the odds-unavailable error and clears the loading
                // flag.
                toastManager.showError(
                    localized(AppStringKey.BErrorOddUnavailable)
                )
                showLoading(false)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Clearing beDisplayItem hides the detail that handleEventUpdated or handleOutrightBMore
     * filled.
     */
    private fun handleDismissBeMore() {
        mutableState.update {
            it.copy(
                beDisplayItem = null,
            )
        }
    }

    /**
     * Follows the same lookup and outright split as handleSelectBeMore, but tags the event answer
     * ShareBe and raises no loading flag.
     */
    private fun handleShareBe(action: OnShareBe) {
        val data = state.historyList.firstOrNull {
            it[BHistoryFieldName.TICKET_ID] == action.ticketId
        } ?: return
        if (data[BHistoryFieldName.MARKET_ID] == OddParserKey.OUTRIGHT.key) {
            handleOutrightShareBe(data)
            return
        }
        sbHomeRepository.getEventByEventId(action.eventId).map {
            Internal.EventUpdated(
                ticketId = action.ticketId,
                data = it,
                action = HistoryAction.ShareBe,
            )
        }.onEach(::sendAction)
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * Parses the raw event text and then either sends a share-to-chat event or fills
     * beDisplayItem, depending on the action tag.
     */
    private fun handleEventUpdated(action: Internal.EventUpdated) {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                Timber.i("handleEventUpdated ${action.data}")
                var resultObject: JSONObject?
                try {
                    // The event text may be a JSON array or a single object. An empty array shows
                    // the error and leaves early, but the loading flag is still cleared below.
                    // Text that is neither throws into onFailure, and a first array element that
                    // is not an object makes the non-null assertion throw there too.
                    val resultArray = JSONArray(action.data)
                    if (resultArray.length() == 0) {
                        toastManager.showError(
                            localized(AppStringKey.BErrorOddUnavailable)
                        )
                        return@runCatching
                    }
                    resultObject = resultArray.optJSONObject(0)
                } catch (exception: Exception) {
                    resultObject = JSONObject(action.data)
                }
                val league = LeagueParser.parseLeague(resultObject!!)
                // Only the first match of the league is used; a league with none fails into
                // onFailure, which shows the same error as an empty answer.
                val matchResponse = league.matches.firstOrNull()
                if (matchResponse == null) {
                    throw NoSuchElementException("The event's league holds no match")
                }
                // Both branches look the slip up again by ticket id in the current state, since
                // the list may have been refreshed while the event was being fetched.
                when (action.action) {
                    is HistoryAction.ShareBe -> {
                        val data = state.historyList.firstOrNull {
                            it[BHistoryFieldName.TICKET_ID] == action.ticketId
                        } ?: return@launch
                        val marketId = data[BHistoryFieldName.MARKET_ID]
                        // The odds are looked up by the slip's market id; a missing market or an
                        // empty odds list gives a default OddData.
                        val oddData = matchResponse.odds.getOrDefault(marketId, OddList()).odds
                            .firstOrNull() ?: OddData()
                        // The message and metadata mix fields from the slip with the league id
                        // parsed from the event, and the first odd's soi is used as the offer id.
                        val message = ChatWSSCommand.getShareBeMessage(
                            sportType = data[BHistoryFieldName.SPORT_ID],
                            marketId = marketId,
                            cls = data[BHistoryFieldName.CLS],
                            oddsName = data[BHistoryFieldName.ODDS_NAME],
                            displayOdds = data[BHistoryFieldName.DISPLAY_ODDS],
                            matchId = data[BHistoryFieldName.MATCH_ID],
                            leagueId = league.id.toString(),
                        )
                        val metadata = ChatWSSCommand.getShareBeMetadata(
                            score = data[BHistoryFieldName.SCORE],
                            homeName = data[BHistoryFieldName.HOME_NAME],
                            awayName = data[BHistoryFieldName.AWAY_NAME],
                            selectionId = data[BHistoryFieldName.SELECTION_ID],
                            ticketId = data[BHistoryFieldName.TICKET_ID],
                            offerId = oddData.soi,
                        )
                        sbActionManager.sendEvent(
                            event = SBEvent.NavigateToChatScreen(
                                message = message,
                                metadata = metadata
                            )
                        )

                    }

                    else -> {
                        val data = state.historyList.firstOrNull {
                            it[BHistoryFieldName.TICKET_ID] == action.ticketId
                        } ?: return@runCatching
                        val marketId = data[BHistoryFieldName.MARKET_ID]
                        val oddData = matchResponse.odds.getOrDefault(marketId, OddList()).odds
                            .firstOrNull() ?: OddData()
                        // Match statistics default to zero when the match carries no statistic or
                        // a value is null.
                        val matchData = MatchData(
                            id = matchResponse.matchId,
                            homeTeam = matchResponse.home,
                            awayTeam = matchResponse.away,
                            homeScore = matchResponse.statistic?.homeScore.orZero(),
                            homeCorner = matchResponse.statistic?.homeCK.orZero(),
                            homeOtScore = matchResponse.statistic?.homeOTScore.orZero(),
                            awayScore = matchResponse.statistic?.awayScore.orZero(),
                            awayCorner = matchResponse.statistic?.awayCK.orZero(),
                            awayOTScore = matchResponse.statistic?.awayOTScore.orZero(),
                            isLive = matchResponse.live
                        )
                        // BUtil.getBeType picks the selection from the market, the odds name and
                        // the match; SelectionType.H is used when it returns null.
                        val selectionType = BUtil.getBeType(
                            marketId,
                            data[BHistoryFieldName.ODDS_NAME],
                            matchData
                        ) ?: SelectionType.H
                        mutableState.update {
                            it.copy(
                                beDisplayItem = BeDisplayItem(
                                    leagueId = league.id.toString(),
                                    leagueName = league.name,
                                    matchData = matchData,
                                    selectionType = selectionType,
                                    oddValue = data[BHistoryFieldName.DISPLAY_ODDS],
                                    oddKey = marketId,
                                    oddData = oddData
                                )
                            )
                        }
                    }
                }
            }.onFailure {
                // Every parse or lookup failure in the block ends here with the same toast as an
                // empty answer, and the message is logged.
                toastManager.showError(
                    localized(AppStringKey.BErrorOddUnavailable)
                )
                Timber.e("Failure: ${it.message}")
            }
            // Runs after success, failure or an early return from runCatching, so the loading flag
            // raised by handleSelectBeMore is cleared.
            showLoading(false)
        }
    }

    private fun showLoading(value: Boolean = true) {
        mutableState.update {
            it.copy(isLoading = value)
        }
    }

    /**
     * A 200 ms delay comes before the fetch that follows a successful bet action, with the loading
     * flag shown.
     */
    private fun handleOnBeSuccess() {
        getBeByStatus(delayTime = 200L)
    }

    private fun handleOutrightBMore(data: BDataSlipHistory) {
        mutableState.update {
            it.copy(beDisplayItem = data.toOutrightBSItem())
        }
    }

    /**
     * Outright slips have no home or away team, so the league name is sent as the home name and
     * the away name is empty. The offer id comes from the slip itself rather than from parsed
     * odds.
     */
    private fun handleOutrightShareBe(data: BDataSlipHistory) {
        val marketId = data[BHistoryFieldName.MARKET_ID]
        val message = ChatWSSCommand.getShareBeMessage(
            sportType = data[BHistoryFieldName.SPORT_ID],
            marketId = marketId,
            cls = data[BHistoryFieldName.CLS],
            oddsName = data[BHistoryFieldName.ODDS_NAME],
            displayOdds = data[BHistoryFieldName.DISPLAY_ODDS],
            matchId = data[BHistoryFieldName.MATCH_ID],
            leagueId = data[BHistoryFieldName.LEAGUE_ID],
        )
        val metadata = ChatWSSCommand.getShareBeMetadata(
            score = data[BHistoryFieldName.SCORE],
            homeName = data[BHistoryFieldName.LEAGUE_NAME],
            awayName = "",
            selectionId = data[BHistoryFieldName.SELECTION_ID],
            ticketId = data[BHistoryFieldName.TICKET_ID],
            offerId = data[BHistoryFieldName.OFFER_ID],
        )
        // Unlike the match share path, the outright share is also sent through the chat socket
        // manager before navigating to the chat screen.
        chatWSSManager.share(
            message,
            metadata
        )
        sbActionManager.sendEvent(
            SBEvent.NavigateToChatScreen(
                message = message,
                metadata = metadata
            )
        )
    }

    private fun handlePullToRefresh() {
        // The refresh indicator replaces the loading flag for this fetch; the fetch's result or
        // failure clears it.
        mutableState.update { it.copy(isRefreshing = true) }
        getBeByStatus(isShowLoading = false)
    }

    /**
     * Cancels the polling job when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        clearJob()
    }
}
