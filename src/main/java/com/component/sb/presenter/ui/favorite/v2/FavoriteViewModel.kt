/*
 * Loads the user's favorite events, groups them by league for display, keeps the live view current
 * from socket pushes and filters it by a debounced search query. A StartComponent action starts
 * two socket collectors and then fetches the favorites, which come back through a Data action to
 * be parsed. Parsing subscribes the socket to each sport it finds and records that sport in
 * sportIds. The collectors drop payloads for sports not in sportIds. Payloads are merged into the
 * shown lists at most about once per second, using a shared queue and lastEmit time.
 */
package com.component.sb.presenter.ui.favorite.v2

import androidx.lifecycle.viewModelScope
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.wss.DataCase
import com.component.sb.data.manager.wss.SBWSSManager
import com.component.sb.data.manager.wss.WSSAction
import com.component.sb.data.manager.wss.WSSTimeRange
import com.component.sb.data.model.league.parser.LeagueParser
import com.component.sb.data.model.league.parser.parseLeagues
import com.component.sb.data.model.request.FavoriteEntity
import com.component.sb.data.model.wss.payload.SportEventPayload
import com.component.sb.data.repository.favorite.FavoriteRepository
import com.component.sb.presenter.components.hotevent.model.toHotEvent
import com.component.sb.presenter.components.hotevent.model.toDisplay
import com.component.sb.presenter.ui.favorite.v2.FavoriteState.ViewState
import com.component.sb.presenter.ui.home.v2.eventlist.model.HotEventListUI
import com.component.sb.presenter.ui.league.v2.teamevent.mergeData
import com.component.sb.utils.SBUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import app.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class FavoriteViewModel @Inject constructor(
    private val favoriteRepository: FavoriteRepository,
    private val wssManager: SBWSSManager,
    private val eventManager: EventManager
) : BaseViewModel<FavoriteState, FavoriteAction, FavoriteEvent>(
    initState = FavoriteState()
) {

    /**
     * Filled only by subscribe and read under its own lock by both collectors. A sport loaded
     * twice is listed twice, and onCleared then unsubscribes it twice.
     */
    val sportIds = arrayListOf<Int>()

    /**
     * Takes only the first emission of the repository flow for a default FavoriteEntity. The
     * result goes through sendAction rather than being parsed here, so handleDataUpdated does the
     * parsing.
     */
    private fun fetchEvent() {
        launchInIO {

            val list = favoriteRepository.getFavoriteEvents(FavoriteEntity()).first()
            Timber.i("fetchEvent $list")
            sendAction(FavoriteAction.Data(list))
        }
    }

    private fun handleDataUpdated(action: FavoriteAction.Data) {
        launchInIO {
            runCatching {
                val rs = JSONObject(action.data)
                val items: ArrayList<HotEventListUI> = arrayListOf()
                val liveItems: ArrayList<HotEventListUI> = arrayListOf()
                // Each key is a numeric sport id. Its array holds live events at position 0 and the
                // others at position 1 (so items holds the live ones and liveItems the others until
                // the swap below), and a missing slot parses as empty. A non-numeric key
                // makes toInt throw, which the catch turns into NoItems.
                for (key in rs.keys()) {
                    val sportData = rs.optJSONArray(key)
                    // Restarts at 0 for each sport and continues from the first array into the
                    // second. Each group takes the current value, and the value then advances by
                    // one header row plus its events.
                    var index = 0;
                    val parentEvents = sportData?.optJSONArray(0) ?: JSONArray()
                    val liveEvents = sportData?.optJSONArray(1) ?: JSONArray()

                    val parentDisplayables = LeagueParser.parseLeagues(parentEvents)
                        .map { league ->

                            val innerItems =
                                league.toHotEvent(
                                    league.sportId.toLong()
                                )
                            val wrapper = HotEventListUI(
                                index = index,
                                league = league.toDisplay(),
                                events = innerItems
                            )
                            // Example: leagues with 3 and 2 events get indexes 0 and 4, and the
                            // next group starts at 7.
                            index += innerItems.size + 1
                            wrapper
                        }

                    val liveDisplayables = LeagueParser.parseLeagues(liveEvents)
                        .map { league ->

                            val innerItems =
                                league.toHotEvent(
                                    league.sportId.toLong()
                                )
                            val wrapper = HotEventListUI(
                                index = index,
                                league = league.toDisplay(),
                                events = innerItems
                            )

                            // Live groups carry on counting after the last group from position 0,
                            // so the two arrays of one sport never share an index.
                            index += innerItems.size + 1
                            wrapper
                        }

                    items.addAll(parentDisplayables)
                    liveItems.addAll(liveDisplayables)
                    // Runs for every sport key, even when both of its arrays are empty, so that
                    // sport's socket updates are still accepted.
                    subscribe(sportId = key.toInt())
                }

                // NoItems is chosen only when no sport yielded any league group.
                val viewState = if (items.isEmpty() && liveItems.isEmpty()) {
                    ViewState.NoItems
                } else {
                    ViewState.Content(
                        items = liveItems,
                        liveItems = items
                    )
                }

                // The full lists are kept in the state apart from viewState, because search
                // filters start from them.
                mutableState.update {
                    it.copy(
                        viewState = viewState,
                        liveItems = items,
                        items = liveItems
                    )
                }
            }.onFailure {
                // On a parse failure the earlier lists in the state are kept, and only the view
                // switches to NoItems.
                mutableState.update { current ->
                    current.copy(
                        viewState = ViewState.NoItems
                    )
                }
            }
        }
    }

    private fun handleQueryChanged(query: String) {
        launchInIO {
            // Starts from the lists stored at load, not from the current viewState, so a shorter
            // or cleared query brings back groups hidden by an earlier query. Socket merges only
            // change viewState, so they are not part of this starting point.
            val filteredLiveItems = state.liveItems.mapNotNull { group ->
                val filteredEvents = SBUtil.filterEventUI(query, group.events)

                // Chỉ lấy các group có event thỏa mãn điều kiện lọc
                if (filteredEvents.isNotEmpty()) {
                    // The group keeps its original index after its events are filtered.
                    group.copy(events = filteredEvents)
                } else {
                    null
                }
            }

            // 2. Lọc danh sách standardItems
            val filteredStandardItems = state.items.mapNotNull { group ->
                val filteredEvents = SBUtil.filterEventUI(query, group.events)

                if (filteredEvents.isNotEmpty()) {
                    group.copy(events = filteredEvents)
                } else {
                    null // Nếu group không còn event nào -> null
                }
            }
            // 3. Xác định trạng thái mới
            val newViewState = if (filteredLiveItems.isEmpty() && filteredStandardItems.isEmpty()) {
                ViewState.NoItems
            } else {
                ViewState.Content(
                    liveItems = filteredLiveItems,
                    items = filteredStandardItems
                )
            }

            // The query is written again here together with the filtered view.
            mutableState.update {
                it.copy(query = query, viewState = newViewState)
            }
        }
    }

    private fun handleSearch(query: String) {
        // The query is stored at once, so the text stays current while the filtering waits for the
        // debounce.
        mutableState.update {
            it.copy(
                query = query,
            )
        }
        // The lambda ignores the String it receives and uses the captured query.
        debouncedSearch {
            handleQueryChanged(query)
        }
    }

    private fun handleStartComponent(action: FavoriteAction.StartComponent) {
        // The collectors start before the fetch, but until handleDataUpdated fills sportIds every
        // payload is dropped.
        observerData()
        fetchEvent()
    }

    private fun observerData() {

        launchInIO {
            // collectLatest cancels a block when a newer value arrives, but the block only
            // launches handleWSSUpdated and returns, so queued work is not lost.
            eventManager.sportEvents.catch { Timber.e(it) }.collectLatest {

                it.item?.si?.let { si ->
                    if (synchronized(sportIds) { sportIds.contains(si.toInt()) }) {
                        handleWSSUpdated(
                            it
                        )
                    }
                }

            }
        }
        launchInIO {
            // Game-state pushes are filtered and batched like sport events, but their errors are
            // only printed.
            eventManager.gsEvents.catch { it.printStackTrace() }.collectLatest {
                it.item?.si?.let { si ->
                    if (synchronized(sportIds) { sportIds.contains(si.toInt()) }) {
                        handleWSSUpdated(
                            it
                        )
                    }
                }

            }
        }
    }

    /**
     * Volatile because each payload's coroutine reads it outside the lock when it computes its
     * delay.
     */
    @Volatile
    private var lastEmit = 0L;
    /**
     * Guarded by synchronized(queue), and shared by all handleWSSUpdated coroutines.
     */
    private val queue = arrayListOf<SportEventPayload>()

    /**
     * Payloads are batched: each one is queued, and the queue is applied only when more than 1000
     * ms have passed since the last flush. Because lastEmit starts at 0, the first payload always
     * flushes. For example, with a flush at 1000 ms, payloads at 1500 ms and 1800 ms wait and are
     * both applied just after 2000 ms.
     */
    fun handleWSSUpdated(payload: SportEventPayload) {
        launchInIO {
            synchronized(queue) { queue.add(payload) }
            // Example: if the last flush was 300 ms ago, this waits 701 ms. If it was over 1001 ms
            // ago, the delay is negative and returns at once. The first coroutine to wake after
            // the window flushes everything queued, and the ones after it find the queue empty.
            delay(1001 - (System.currentTimeMillis() - lastEmit))
            synchronized(queue) {
            val now = System.currentTimeMillis()

            val diff = now - lastEmit;

            // Gom các cập nhật, chỉ áp dụng khi đã qua hơn 1 giây kể từ lần trước
            if (diff > 1000 && queue.isNotEmpty()) {
                lastEmit = now;

                // Taking a snapshot before clearing lets payloads added later wait for the next
                // flush.
                val mapStartEvent = queue.toList();
                queue.clear();

                // The working copies come from the displayed, possibly filtered, view, so merges
                // apply to what is on screen.
                var parentItems = (state.viewState as? ViewState.Content)?.items ?: emptyList()
                var liveItems =
                    (state.viewState as? ViewState.Content)?.liveItems ?: emptyList()
                // Duyệt qua từng item trong danh sách
                for (item in mapStartEvent) {
                    // Tìm sự kiện trong danh sách đang hiển thị
                    val timeRange = item.timeRange;
                    val eventItem = item.item ?: return@launchInIO;

                    // Only LIVE payloads look in the live list, and any other time range uses the
                    // other list.
                    val isLive = timeRange == WSSTimeRange.LIVE;

                    val sourceList = if (isLive) liveItems else parentItems

                    Timber.i("handleWSSUpdated ${item.type} ${eventItem.ln}");
                    // Matching is by league id only. A payload for a league that is not shown is
                    // skipped and adds no new group.
                    val currentEvent: HotEventListUI? =
                        sourceList.find {
                            it.league.id == eventItem.li
                        }

                    if (currentEvent != null) {

                        val startEvent = currentEvent.league ?: continue
                        Timber.i("handleWSSUpdated ${startEvent.leagueName}");
                        if (isLive) {
                            // mergeData returns a new list that replaces the working copy, so
                            // later payloads in the same batch build on earlier merges.
                            liveItems = mergeData(
                                eventItem,
                                startEvent,
                                item.type,
                                liveItems
                            )

                        } else {
                            parentItems = mergeData(
                                eventItem,
                                startEvent,
                                item.type,
                                parentItems
                            )
                        }


                    }

                }
                val viewState =
                    if (liveItems.isEmpty() && parentItems.isEmpty()) {
                        ViewState.NoItems
                    } else {
                        ViewState.Content(
                            parentItems,
                            liveItems
                        )
                    }
                // Only viewState changes here. The stored lists used by search keep their
                // load-time content.
                mutableState.update { it.copy(viewState = viewState) }
            }
            }
        }
    }

    /**
     * Both subscribing and unsubscribing use the EVENT case and the LIVE time range. Only
     * SUBSCRIBE records the sport, and unsubscribing does not remove it.
     */
    private fun subscribe(action: WSSAction = WSSAction.SUBSCRIBE, sportId: Int) {
        // 2. Subscribe vào Socket
        wssManager.subscribe(
            action,
            DataCase.EVENT,
            sportId = sportId,
            timeRange = WSSTimeRange.LIVE
        )
        if (action == WSSAction.SUBSCRIBE) {
            synchronized(sportIds) { sportIds.add(sportId) }
        }
    }

    private var searchJob: Job? = null

    /**
     * Each call cancels the previous job, so when calls come within the debounce window only the
     * last one runs. It passes state.query as read after the delay.
     */
    fun debouncedSearch(debounceMillis: Long = 400L, onSearch: (String) -> Unit) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(debounceMillis)
            onSearch(state.query)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Sends an unsubscribe for each recorded sport and then empties the list.
        sportIds.forEach {
            subscribe(WSSAction.UNSUBSCRIBE, it)
        }
        sportIds.clear()
    }

    override fun handleAction(action: FavoriteAction) {
        // Routes each action to its handler, and a Data action is produced by fetchEvent.
        when (action) {
            is FavoriteAction.OnSearchChanged -> handleSearch(action.text)
            is FavoriteAction.StartComponent -> handleStartComponent(action)
            is FavoriteAction.Data -> handleDataUpdated(action)
        }

    }

}
