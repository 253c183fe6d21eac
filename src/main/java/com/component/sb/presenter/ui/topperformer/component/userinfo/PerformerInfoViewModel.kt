/*
 * Loads one top performer's details (a statistics summary, a bet history list and copy-trade
 * entries) and turns a tapped copy-trade entry into a trade item for the screen to open. UI
 * actions write the performer, date filter, type filter or tab index into state, and the fetch
 * methods read those fields to build each request, so state must be updated before a fetch runs.
 * Each repository flow is mapped to an internal action and fed back through sendAction. The
 * handlers for those actions parse the raw JSON text on dispatcherManager's dispatcher and write
 * models into state. A shared isLoading flag is raised by every fetch and lowered by every handler
 * and every flow error.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo

import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherManager
import settings.SettingRepository
import extensions.orFalse
import extensions.orZero
import extensions.toIntOrZero
import app.viewmodel.BaseViewModel
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.copyorder.CopyBetUserDetails
import com.component.sb.data.model.match.MatchData
import com.component.sb.data.model.odd.OddData
import com.component.sb.data.model.odd.OddRatio
import com.component.sb.data.model.request.TopPerformerEntity
import com.component.sb.data.model.topperformer.PerformerInfo
import com.component.sb.data.model.topperformer.PerformerStatistic
import com.component.sb.data.model.topperformer.parsePerformerBHistory
import com.component.sb.data.model.topperformer.parsePerformerStatistic
import com.component.sb.data.repository.home.SBHomeRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.network.ktor.EnvironmentConstant
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.presenter.ui.match.v2.model.toDisplay
import com.component.sb.presenter.ui.topperformer.model.toDisplay
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * State, actions and events are typed by the three classes passed to BaseViewModel, starting from
 * a default PerformerInfoState.
 */
@HiltViewModel
class PerformerInfoViewModel @Inject constructor(
    private val eventManager: EventManager,
    private val homeRepository: SBHomeRepository,
    private val dispatcherManager: DispatcherManager,
    private val sbCacheManager: SBCacheManager,
    private val userManager: UserManager,
    private val settingRepository: SettingRepository,
    private val appSettingRepository: AppSettingRepository
) : BaseViewModel<PerformerInfoState, PerformerInfoAction, PerformerInfoEvent>(PerformerInfoState()) {

    /**
     * Routes UI actions, and the internal result actions produced by the fetch flows, to their
     * handlers.
     */
    override fun handleAction(action: PerformerInfoAction) {
        return when (action) {
            is PerformerInfoAction.PerformerIdUpdated -> {
                handleFilterDateChanged(action)
            }

            is PerformerInfoAction.OnTabIndexChanged -> {
                // A tab change refetches only the statistic request, using the performer and
                // filters already in state.
                handleFilterDateChanged(action)
            }

            is PerformerInfoAction.ItemClick -> {
                handleItemClick(action)
            }

            is PerformerInfoAction.Internal.DataResult -> {
                handlePerformerBHistoryResult(action)
            }

            is PerformerInfoAction.Internal.DataHistoryResult -> {
                handlePerformerStatisticResult(action)
            }

            is PerformerInfoAction.Internal.DataCopyResult -> {
                handleDataCopyBResult(action)
            }
        }
    }

    init {
        observer()
    }

    private fun observer() {
    }

    private fun handleFilterDateChanged(action: PerformerInfoAction.OnTabIndexChanged) {
        // The index is stored before fetching, though the request is built from filterDateType and
        // filterPerformType, not from selectedIndex.
        mutableState.update {
            it.copy(
                selectedIndex = action.index
            )
        }
        fetchPerformerStatistic()
    }

    private fun handleFilterDateChanged(action: PerformerInfoAction.PerformerIdUpdated) {
        // The performer and both filters are stored first because all three fetches read them from
        // state to build their requests and to get the performer's hashId.
        mutableState.update {
            it.copy(
                performer = action.data,
                filterDateType = action.filterDateType,
                filterPerformType = action.filterPerformType
            )
        }
        fetchPerformerStatistic()
        fetchPerformBHistory()
        fetchCopyBDetail()
    }

    /**
     * Sends the statistic request for the current performer; its raw string result comes back as a
     * DataResult action, which handlePerformerBHistoryResult parses as a history list.
     */
    private fun fetchPerformerStatistic() {
        showLoading()
        // agentId falls back to the environment's agentId, and token falls back to an empty
        // string, when the cache has no value.
        val request = TopPerformerEntity(
            agentId = sbCacheManager.agentId ?: EnvironmentConstant.environment.agentId,
            days = state.filterDateType,
            type = state.filterPerformType,
            token = sbCacheManager.garveLia ?: ""
        )
        // With no performer in state, no request is sent.
        state.performer?.also {
            homeRepository.getTopPerformerStatistic(
                pi = it.hashId,
                entity = request
            ).map {
                PerformerInfoAction.Internal.DataResult(it)
            }.onEach {
                sendAction(it)
            }.catch {
                it.printStackTrace()
                showLoading(false)
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Sends the same request to the history endpoint; its result arrives as DataHistoryResult and
     * is parsed by handlePerformerStatisticResult into a PerformerInfo.
     */
    private fun fetchPerformBHistory() {
        showLoading()
        val request = TopPerformerEntity(
            agentId = sbCacheManager.agentId ?: EnvironmentConstant.environment.agentId,
            days = state.filterDateType,
            type = state.filterPerformType,
            token = sbCacheManager.garveLia ?: ""
        )
        state.performer?.also {
            homeRepository.getTopPerformerBHistory(
                pi = it.hashId,
                entity = request
            ).map {
                PerformerInfoAction.Internal.DataHistoryResult(it)
            }.onEach {
                sendAction(it)
            }.catch {
                it.printStackTrace()
                showLoading(false)
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Sends the same request again for copy-trade details; the result arrives as DataCopyResult.
     */
    private fun fetchCopyBDetail() {
        showLoading()
        val request = TopPerformerEntity(
            agentId = sbCacheManager.agentId ?: EnvironmentConstant.environment.agentId,
            days = state.filterDateType,
            type = state.filterPerformType,
            token = sbCacheManager.garveLia ?: ""
        )
        state.performer?.also {
            homeRepository.getCopyBDetail(
                pi = it.hashId,
                entity = request
            ).map {
                PerformerInfoAction.Internal.DataCopyResult(it)
            }.onEach {
                sendAction(it)
            }.catch {
                it.printStackTrace()
                showLoading(false)
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Parses the history endpoint's text with parsePerformerStatistic; any exception from
     * JSONObject or the parser is caught by runCatching and leads to the fallback below.
     */
    private fun handlePerformerStatisticResult(action: PerformerInfoAction.Internal.DataHistoryResult) {
        viewModelScope.launch(dispatcherManager.dispatcher) {
            runCatching {
                Timber.i("handlePerformerStatisticResult ${action.data}")
                // The text is trimmed and then parsed as a JSON object; a body that is not an
                // object throws and takes the fallback path.
                val result = action.data.trim()
                val response = JSONObject(result)
                parsePerformerStatistic(response)
            }.onSuccess {
                mutableState.update { state ->
                    state.copy(
                        performerInfo = it
                    )
                }
            }.onFailure {
                // Fall back to the summary already known from the performer list
                val item = PerformerStatistic(
                    name = state.performer?.name ?: "",
                    profitRatio = "0",
                    totalTicket = state.performer?.totalTicket ?: "0",
                    winRatio = state.performer?.ratio ?: "0",
                    totalWon = "0",
                    statistics = emptyList()
                )
                // Example: a listed performer at position 3 with ratio "55" yields winRatio "55",
                // profitRatio "0" and position 3; with no performer, the name is empty, the counts
                // are "0" and the position is 0.
                val item2 = PerformerInfo(
                    info = item,
                    position = state.performer?.position.orZero().toInt()
                )
                mutableState.update {
                    it.copy(
                        performerInfo = item2
                    )
                }
            }
            // Loading is cleared after either branch, inside the coroutine, so it turns off only
            // after the state update has been made.
            showLoading(false)
        }
    }

    /**
     * Parses the statistic endpoint's text as a bet history and maps each item to its display
     * model.
     */
    private fun handlePerformerBHistoryResult(action: PerformerInfoAction.Internal.DataResult) {
        viewModelScope.launch(dispatcherManager.dispatcher) {
            runCatching {
                Timber.i("handlePerformerBHistoryResult ${action.data}")
                val result = action.data.trim()
                val response = JSONObject(result)
                parsePerformerBHistory(response)
            }.onSuccess {
                // On a parse failure nothing is written, so the previous history list stays in
                // state.
                val items = it.items.map { item -> item.toDisplay() }
                mutableState.update { state ->
                    state.copy(
                        historyItemsDisplay = items
                    )
                }
            }
            showLoading(false)
        }
    }

    /**
     * Unlike the other handlers, this one does not trim the text; the payload's "0" field holds
     * the copy-trade list as a JSON string, which Gson reads into CopyBetUserDetails.
     */
    private fun handleDataCopyBResult(action: PerformerInfoAction.Internal.DataCopyResult) {
        viewModelScope.launch(dispatcherManager.dispatcher) {
            runCatching {
                Timber.i("handleDataCopyBResult ${action.data}")
                val jsonResponse = JSONObject(action.data)
                jsonResponse.optInt("1")
                // optString gives an empty string for a missing key, which yields an empty list
                // instead of a Gson call.
                val data: String = jsonResponse.optString("0") ?: ""
                val couponRp = if (data.isNotEmpty()) {
                    // TypeToken builds the ArrayList of CopyBetUserDetails type at runtime so Gson
                    // knows the element type, which erasure would otherwise lose.
                    val type = TypeToken.getParameterized(ArrayList::class.java, CopyBetUserDetails::class.java).type
                    Gson().fromJson<List<CopyBetUserDetails>>(data, type)
                } else {
                    emptyList<CopyBetUserDetails>()
                }
                // Raw details and their display items are stored together so that handleItemClick
                // can later look up a detail by ticketId; the display items use the app-wide odd
                // style.
                val items = couponRp.map { item -> item.toDisplay(appSettingRepository.oddStyleSetting) }
                mutableState.update { state ->
                    state.copy(
                        copyTradeDetails = couponRp,
                        copyTradeDisplayItems = items
                    )
                }
            }
            showLoading(false)
        }
    }

    /**
     * Rebuilds a trade item from the stored copy-trade detail that matches the tapped ticket; it
     * does nothing if no detail matches or the detail has no odds.
     */
    private fun handleItemClick(action: PerformerInfoAction.ItemClick) {
        val item = action.item
        val detail = state.copyTradeDetails.firstOrNull {
            it.ticketId == item.ticketId
        } ?: return
        val marketId = detail.marketId.toString()
        // The detail's own odds style takes priority: a detail whose oddsStyle equals HK's value
        // shows the HK odd, while an unmatched value falls back to the app setting.
        val oddStyle = OddStyleSetting.entries.firstOrNull {
            it.value == detail.oddsStyle
        } ?: appSettingRepository.oddStyleSetting
        val oddsCopyBetDto = detail.oddsCopyBetDto ?: return
        val odd = oddsCopyBetDto.value(oddStyle) ?: ""
        // The ratio holds all four style values in MA, IN, DE, HK order, each empty when absent;
        // the point comes from the tapped display item, not from the detail.
        val oddData = OddData(
            shi = detail.selectionId ?: "",
            soi = detail.offerId ?: "",
            p = item.point,
            oh = OddRatio(
                oddsCopyBetDto.value(OddStyleSetting.MA) ?: "",
                oddsCopyBetDto.value(OddStyleSetting.IN) ?: "",
                oddsCopyBetDto.value(OddStyleSetting.DE) ?: "",
                oddsCopyBetDto.value(OddStyleSetting.HK) ?: ""
            )
        )
        // Score is written as "home:away" or "home-away"
        val pattern = Pattern.compile("[:|-]")
        // "2-1" gives [2, 1] and a null score gives [0, 0]; a part that isn't a number becomes 0,
        // and an empty score or one without a separator has no away part, which is read as 0.
        // The bracket class also splits on '|'.
        val scores = detail.score?.split(pattern)?.map { it.trim().toIntOrZero() } ?: listOf(0, 0)
        // split always returns at least one part, so scores[0] exists; a null event id becomes 0
        // and a missing away score defaults to 0 through getOrNull.
        val matchData = MatchData(
            id = detail.eventId?.toInt().orZero(),
            matchTime = detail.startMatchTime ?: "",
            homeTeam = detail.homeName ?: "",
            awayTeam = detail.awayName ?: "",
            homeScore = scores[0],
            awayScore = scores.getOrNull(1).orZero(),
            isLive = detail.live.orFalse()
        )
        // The selection type is always H here, and the market id serves as the odd key.
        val displayItem = BeDisplayItem(
            sportId = detail.sportId,
            leagueId = detail.leagueId.toString(),
            leagueName = detail.league ?: "",
            matchData = matchData,
            selectionType = SelectionType.H,
            oddValue = odd,
            oddKey = marketId,
            oddData = oddData
        )
        // The screen receives the item through an OpenTrade event, not through state.
        sendEvent(PerformerInfoEvent.OpenTrade(displayItem))
    }

    /**
     * Called with no argument to raise the flag and with false to lower it; it replaces isLoading
     * without counting requests, so the flag holds whichever call ran last.
     */
    private fun showLoading(isLoading: Boolean = true) {
        mutableState.update {
            it.copy(
                isLoading = isLoading
            )
        }
    }
}
