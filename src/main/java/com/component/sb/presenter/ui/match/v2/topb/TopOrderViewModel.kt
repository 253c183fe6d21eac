/*
 * Drives a match page that shows top-performing markets and the copy-trade tickets placed on that
 * match. StartComponent stores the event detail and then starts two fetches. Each fetch runs in
 * launchInIO and sends its raw result back through handleAction as another action; the handler for
 * that action parses the payload and writes it into state. The steps share eventDetail,
 * filterIndex, filterMarkets and copyTradeDetails in state. The event detail must be stored before
 * either load runs, because both loads return early while its id is null or not positive.
 */
package com.component.sb.presenter.ui.match.v2.topb

import androidx.lifecycle.viewModelScope
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.MarketFilterTypeEnum
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.copyorder.CopyBetUserDetails
import com.component.sb.data.model.match.toMatchData
import com.component.sb.data.model.match.TopPerformanceMarket
import com.component.sb.data.model.match.toTopPerformanceMarket
import com.component.sb.data.model.odd.OddData
import com.component.sb.data.model.odd.OddRatio
import com.component.sb.data.model.request.CopyOrderDetailEntity
import com.component.sb.data.model.request.TopPerformanceMarketEntity
import com.component.sb.data.repository.home.SBHomeRepository
import com.component.sb.data.repository.league.EventRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.presenter.ui.match.v2.model.toDisplay
import com.component.sb.utils.parser.OddParserKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatcher.DispatcherManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import app.viewmodel.BaseViewModel
import javax.inject.Inject
import com.component.sb.presenter.base.getOddStyleSetting

@HiltViewModel
class TopOrderViewModel @Inject constructor(
    private val eventManager: EventManager,
    private val sbHomeRepository: SBHomeRepository,
    val eventRepository: EventRepository,
    private val dispatcherManager: DispatcherManager,
    val sbCacheManager: SBCacheManager,
    private val appSettingRepository: AppSettingRepository
) : BaseViewModel<TopOrderPageState, TopOrderPageAction, TopOrderPageEvents>(
    TopOrderPageState()
) {

    /**
     * Every action is routed here, including the result actions that the two loads send back. A
     * refresh reloads trades with whatever filter is currently selected.
     */
    override fun handleAction(action: TopOrderPageAction) {
        when (action) {
            is TopOrderPageAction.StartComponent -> handleStartComponent(action)
            is TopOrderPageAction.TopPerformanceMarketUpdated -> handleTopPerformanceMarketUpdated(
                action
            )

            is TopOrderPageAction.CopyTradeDataUpdated -> handleCopyTradeData(action)
            is TopOrderPageAction.ItemClick -> handleItemClick(action)
            is TopOrderPageAction.OnMarketFilterChanged -> handleMarketFilterChanged(action)
            is TopOrderPageAction.OnRefreshTopTrade -> loadCopyTrades()
        }
    }

    /**
     * Rebuilds a tradable selection from the cached ticket that has the same ticketId. Nothing is
     * sent if no such ticket exists or if copyBetDto() returns null.
     */
    private fun handleItemClick(event: TopOrderPageAction.ItemClick) {
        val item = event.item
        val copyTradeDetails =
            state.copyTradeDetails.firstOrNull { it.ticketId == item.ticketId } ?: return
        val marketId = copyTradeDetails.marketId.toString()
        // odd style
        val oddStyle =
            OddStyleSetting.entries.firstOrNull { it.value == copyTradeDetails.oddsStyle }
                ?: appSettingRepository.getOddStyleSetting()
        val odds = copyTradeDetails.copyBetDto() ?: return
        val odd = odds.value(oddStyle) ?: ""
        // The oh field carries all four odd styles at once. Any missing style becomes an empty
        // string rather than null.
        val oddsData = OddData(
            shi = copyTradeDetails.selectionId ?: "",
            soi = copyTradeDetails.offerId ?: "",
            p = item.point,
            oh = OddRatio(
                ma = odds.value(setting = OddStyleSetting.MA) ?: "",
                `in` = odds.value(setting = OddStyleSetting.IN) ?: "",
                de = odds.value(setting = OddStyleSetting.DE) ?: "",
                hk = odds.value(setting = OddStyleSetting.HK) ?: "",
            )
        )
        // Match data comes from the page's current event, but the match time is taken from the
        // ticket.
        val matchData = state.eventDetail.toMatchData()
            .copy(matchTime = copyTradeDetails.startMatchTime ?: "")
        val displayItem = BeDisplayItem(
            sportId = copyTradeDetails.sportId,
            leagueId = copyTradeDetails.leagueId.toString(),
            leagueName = copyTradeDetails.league ?: "",
            matchData = matchData,
            selectionType = SelectionType.H,
            odd = odd,
            marketId = marketId,
            oddsData = oddsData
        )
        sendEvent(TopOrderPageEvents.OpenTrade(displayItem))
    }

    /**
     * filterIndex is written before the reload because loadCopyTrades reads it to pick the market.
     * It reads it again later to discard late results.
     */
    private fun handleMarketFilterChanged(event: TopOrderPageAction.OnMarketFilterChanged) {
        mutableState.update {
            it.copy(filterIndex = event.index)
        }
        loadCopyTrades()
    }

    private fun handleStartComponent(event: TopOrderPageAction.StartComponent) {
        val eventDetail = event.data
        // An event without a home name is ignored, and nothing is stored or loaded.
        if (eventDetail.homeName.isNullOrEmpty()) {
            return
        }
        // The state update comes first because both loads read state.eventDetail.id.
        viewModelScope.launch {
            mutableState.update {
                it.copy(eventDetail = eventDetail)
            }
            loadMarketStatistics()
            loadCopyTrades()
        }
    }

    private fun handleCopyTradeData(action: TopOrderPageAction.CopyTradeDataUpdated) {
        launchInIO {
            runCatching {
                val jsonResult = action.data
                // The payload is a JSON object. Key "1" holds the total count, key "2" holds an
                // array of market codes, and key "0" holds the ticket list encoded as a JSON
                // string.
                val jsonObject = JSONObject(jsonResult)
                val total = jsonObject.optInt("1")
                val markets = jsonObject.optJSONArray("2") ?: JSONArray()
                val details = jsonObject.optString("0") ?: ""
                // LATEST is always placed first, so filter index 0 means LATEST and the payload's
                // markets follow in order. For example, codes ["a","b"] give [LATEST, find("a"),
                // find("b")].
                val defaultMarkets = listOf(MarketFilterTypeEnum.LATEST)
                val dynamicMarkets = (0 until markets.length()).map {
                    MarketFilterTypeEnum.find(markets.optString(it) ?: "")
                }
                val tradeDetails = if (details.isNotEmpty()) {
                    Gson().fromJson<List<CopyBetUserDetails>>(
                        details,
                        TypeToken.getParameterized(
                            ArrayList::class.java, CopyBetUserDetails::class.java
                        ).type
                    )
                } else {
                    emptyList()
                }
                // Display rows are formatted with the app-wide odd style, not with each ticket's
                // oddsStyle.
                val items = tradeDetails.map {
                    it.toDisplay(
                        appSettingRepository.getOddStyleSetting()
                    )
                }
                // The total from key "1" is passed through as given and is not compared with the
                // number of parsed items.
                val viewState = if (items.isEmpty()) TopOrderPageState.ViewState.NoItems
                else TopOrderPageState.ViewState.TradeContent(items, total)
                mutableState.update {
                    it.copy(
                        filterMarkets = defaultMarkets + dynamicMarkets,
                        copyTradeDetails = tradeDetails,
                        tradeViewState = viewState
                    )
                }
            }.onFailure {
                mutableState.update {
                    it.copy(tradeViewState = TopOrderPageState.ViewState.NoItems)
                }
            }
        }
    }

    /**
     * Regroups each market's selection list into rows of a fixed size. Keys TT1X2 and H11X2 use
     * three selections, and every other key uses two.
     */
    private fun handleTopPerformanceMarketUpdated(action: TopOrderPageAction.TopPerformanceMarketUpdated) {
        launchInIO {
            runCatching {
                val result = action.data.toTopPerformanceMarket()
                val newResult = mutableMapOf<String, List<List<TopPerformerMarketDisplay>>>()
                result.entries.forEach {
                    val count = when (it.key) {
                        OddParserKey.TT1X2.key,
                        OddParserKey.H11X2.key -> 3

                        else -> 2
                    }
                    val results = mutableListOf<TopPerformanceMarket>()
                    val list = it.value
                    var index = 0
                    // The list is walked in blocks. An item at 100% is handled on its own and
                    // advances the index by one. Any other item starts a block of count
                    // consecutive items.
                    while (index < list.size) {
                        val item = list[index]
                        // a single selection holds the whole market: add the other selections at 0%
                        if (item.percent == 100.0) {
                            val selectionName = item.selectionName
                            // Placeholders Home, Draw and Away are added at 0%, and then the real
                            // item replaces the placeholder with the same name and point. For
                            // example, Draw at 100% becomes [Home 0, Draw 100, Away 0].
                            if (item.marketId == OddParserKey.TT1X2.type) {
                                results += item.copy(selectionName = "Home", percent = 0.0)
                                results += item.copy(selectionName = "Draw", percent = 0.0)
                                results += item.copy(selectionName = "Away", percent = 0.0)
                                val find =
                                    results.indexOfFirst { it.selectionName == selectionName && it.point == item.point }
                                if (find != -1) {
                                    results[find] = item
                                }
                            }
                            // Same pattern with two placeholders. For example, Under at 100%
                            // becomes [Over 0, Under 100].
                            if (item.marketId == OddParserKey.TTTX.type) {
                                results += item.copy(selectionName = "Over", percent = 0.0)
                                results += item.copy(selectionName = "Under", percent = 0.0)
                                val find =
                                    results.indexOfFirst { it.selectionName == selectionName && it.point == item.point }
                                if (find != -1) {
                                    results[find] = item
                                }
                            }
                            // The missing side gets the opposite point at 0%, and the home side is
                            // always listed first. For example, home at point "1.5" yields [home
                            // 1.5, away -1.5 at 0%]. An unparsable point is treated as 0.
                            if (item.marketId == OddParserKey.TTKC.type) {
                                val eventDetail = state.eventDetail
                                Timber.i("selectionName '${item.selectionName}' '${eventDetail.homeName}' '${eventDetail.awayName}'")
                                val point = (item.point.toDoubleOrNull() ?: 0.0) * -1
                                if (item.selectionName == eventDetail.homeName) {
                                    results += item
                                    results += item.copy(
                                        point = point.toString(),
                                        selectionName = eventDetail.awayName,
                                        percent = 0.0
                                    )
                                } else {
                                    results += item.copy(
                                        point = point.toString(),
                                        selectionName = eventDetail.homeName,
                                        percent = 0.0
                                    )
                                    results += item
                                }
                            }
                            // Market types without placeholder handling keep only the 100% item.
                            if (item.marketId != OddParserKey.TT1X2.type &&
                                item.marketId != OddParserKey.TTTX.type &&
                                item.marketId != OddParserKey.TTKC.type
                            ) {
                                results += item
                            }
                            index += 1
                        } else {
                            // The block takes this item plus the next count-1 items, stopping at
                            // the end of the list. With count 2, [A 60, B 40, C 100] adds A and B,
                            // and then C is handled alone on the next pass.
                            results += item
                            repeat(count - 1) {
                                index += 1
                                if (index < list.size) {
                                    results += list[index]
                                }
                            }
                            index += 1
                        }
                    }
                    // Only the first count rows of results are kept, wrapped as one group. With
                    // count 2, the result [A, B, C] is displayed as [[A, B]].
                    newResult[it.key] = listOf(results.map { it.toDisplay() }.take(count))
                }
                // NoItems is shown only when the parsed result had no keys at all.
                val viewState = if (newResult.isEmpty()) TopOrderPageState.ViewState.NoItems
                else TopOrderPageState.ViewState.Content(newResult)
                mutableState.update {
                    it.copy(
                        topPerformerMarkets = newResult,
                        viewState = viewState
                    )
                }
            }.onFailure {
                mutableState.update {
                    it.copy(
                        viewState = TopOrderPageState.ViewState.NoItems
                    )
                }
            }
        }
    }

    /**
     * Fetches tickets for the current match and filter. Nothing happens while the match id is
     * missing or not positive.
     */
    private fun loadCopyTrades() {
        val matchId = state.eventDetail.id
        if (matchId == null || matchId <= 0) {
            return
        }
        val index = state.filterIndex
        // Falls back to LATEST when the index is beyond filterMarkets, which happens before the
        // first trade payload has filled that list.
        val market =
            state.filterMarkets.getOrNull(index) ?: MarketFilterTypeEnum.LATEST
        launchInIO {
            val entity = CopyOrderDetailEntity(
                eventId = matchId.toString(),
                agentId = sbCacheManager.agentId.orEmpty(),
                filter = market.type,
                marketId = market.value
            )
            // Only the first emission of the repository flow is used.
            val result = eventRepository.copyOrderUsersDetails(entity).first()
            // drop the result if another filter was selected meanwhile
            if (index == state.filterIndex) {
                // The raw result goes back through handleAction, so parsing happens in
                // handleCopyTradeData.
                sendAction(TopOrderPageAction.CopyTradeDataUpdated(result))
            }
        }
    }

    /**
     * Requests the market statistics for the current match once, with the same match-id guard as
     * loadCopyTrades. The first emission is routed back as TopPerformanceMarketUpdated.
     */
    private fun loadMarketStatistics() {
        val matchId = state.eventDetail.id
        if (matchId == null || matchId <= 0) {
            return
        }
        launchInIO {
            val result = eventRepository.topPerformerSimpleStatistics(
                TopPerformanceMarketEntity(
                    matchId = matchId.toString(),
                    agentId = sbCacheManager.agentId.orEmpty()
                )
            ).first()
            sendAction(TopOrderPageAction.TopPerformanceMarketUpdated(result))
        }
    }
}
