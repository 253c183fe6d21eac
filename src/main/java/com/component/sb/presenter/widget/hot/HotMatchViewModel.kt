/*
 * Holds the hot-match widget's state as two lists, live and not-live events, each with its own
 * view state. The lists are filled first by a one-shot repository fetch and then kept current by
 * pushed socket payloads. A StartComponent action starts two collectors (pushed hot events and
 * socket connection results), connects the socket and fetches the first data; the fetch result
 * comes back as a Data action and is parsed from JSON. A Connected result subscribes to HOT_EVENT
 * data, pushes are merged into the lists by `ei`, and onCleared unsubscribes.
 */
package com.component.sb.presenter.widget.hot

import com.component.sb.data.manager.EventManager
import extensions.orZero
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.wss.DataCase
import com.component.sb.data.manager.wss.SBWSSManager
import com.component.sb.data.manager.wss.WSSAction
import com.component.sb.data.manager.wss.model.ConnectionResult
import com.component.sb.data.model.league.parser.LeagueParser
import com.component.sb.data.model.league.parser.parseLeagueWithHotEvent
import com.component.sb.data.model.request.HotMatchQueryParams
import com.component.sb.data.model.wss.payload.HotEventPayload
import com.component.sb.data.model.wss.payload.PayloadType
import com.component.sb.data.repository.home.HotRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay
import com.component.sb.presenter.components.hotevent.model.toHotEvent
import com.component.sb.presenter.widget.hot.HotMatchState.ViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import org.json.JSONArray
import org.json.JSONObject
import app.viewmodel.BaseViewModel
import app.viewmodel.getMutableState
import javax.inject.Inject
import com.component.sb.presenter.base.getAgentId

@HiltViewModel
class HotMatchViewModel @Inject constructor(
  private val hotRepository: HotRepository,
  private val cacheManager: SBCacheManager,
  private val wssManager: SBWSSManager,
  private val eventManager: EventManager,
  private val appSettingRepository: AppSettingRepository,
) : BaseViewModel<HotMatchState, HotMatchAction, HotMatchEvent>(HotMatchState()) {
  /**
   * Makes StartComponent run once; a second start would add duplicate collectors, another connect
   * and another fetch.
   */
  private var started = false

  private fun fetchEvent() {
    val agentId = cacheManager.getAgentId()
    // A null agent id is sent as 0 through orZero.
    val params = HotMatchQueryParams(agentId?.toInt().orZero())
    launchInIO {
      // Only the first emission of the repository flow is taken; the result goes through
      // sendAction so parsing happens in handleDataUpdated.
      val data = hotRepository.getHotEvent(params).first()
      sendAction(HotMatchAction.Data(data))
    }
  }

  /**
   * An empty list gives NoItems, so a merge that removes the last event switches that section from
   * Content to NoItems.
   */
  private fun getViewState(items: List<HotEventDisplay>): ViewState {
    return if (items.isEmpty()) {
      ViewState.NoItems
    } else {
      ViewState.Content(items)
    }
  }

  /**
   * Results other than Connected and Error leave the state untouched; since each Connected
   * subscribes, a reconnect subscribes again.
   */
  internal fun handleConnectionResult(connectionResult: ConnectionResult) {
    when (connectionResult) {
      is ConnectionResult.Connected -> {
        getMutableState().update {
          it.copy(
            viewLiveMode = ViewState.Loading,
            viewNormalMode = ViewState.Loading
          )
        }
        subscribe(WSSAction.SUBSCRIBE)
      }

      is ConnectionResult.Error -> {
        getMutableState().update { it.copy(viewLiveMode = ViewState.Error, viewNormalMode = ViewState.Error) }
      }

      else -> {}
    }
  }

  private fun handleDataUpdated(action: HotMatchAction.Data) {
    launchInIO {
      // A malformed body or a parser failure is swallowed, and the state stays as it was, for
      // example Loading.
      kotlin.runCatching {
        val hotEvent = JSONObject(action.data)
        // "0" holds the live leagues, "1" the not-live ones
        val liveData = hotEvent.optJSONArray("0") ?: JSONArray()
        val notLiveData = hotEvent.optJSONArray("1") ?: JSONArray()

        val liveItems = LeagueParser.parseLeagueWithHotEvent(liveData)
          .flatMap { it.toHotEvent(1L) }
          .toMutableList()

        val notLiveItems = LeagueParser.parseLeagueWithHotEvent(notLiveData)
          .flatMap { it.toHotEvent(1L) }
          .toMutableList()

        // Both lists are replaced outright, so any socket merges applied before this response
        // arrives are overwritten.
        getMutableState().update {
          it.copy(
            items = notLiveItems,
            liveItems = liveItems,
            viewLiveMode = getViewState(liveItems),
            viewNormalMode = getViewState(notLiveItems),
          )
        }
      }
    }
  }

  private fun handleStartComponent() {
    if (started) return
    started = true
    observerData()
    wssManager.connect()
    fetchEvent()
  }

  private fun handleViewAll(action: HotMatchAction.ViewAll) {
    sendEvent(HotMatchEvent.View(action.type))
  }

  internal fun handleWSSUpdated(data: HotEventPayload) {

    val events = data.items
    val payloadTyp = data.type
    // Events are split by their live flag, and each part is merged only into its own list.
    val liveEvents = events.filter { it.live }
    val notLiveEvents = events.minus(liveEvents)

    getMutableState().update {
      val liveEventsResult = mergeWssData(it.liveItems, liveEvents, payloadTyp).toMutableList()
      val notLiveEventResult = mergeWssData(it.items, notLiveEvents, payloadTyp).toMutableList()

      val liveViewState = getViewState(liveEventsResult)
      val notLiveViewState = getViewState(notLiveEventResult)
      it.copy(
        items = notLiveEventResult,
        liveItems = liveEventsResult,
        viewLiveMode = liveViewState,
        viewNormalMode = notLiveViewState
      )
    }
  }

  private fun mergeWssData(
    currentItems: List<HotEventDisplay>,
    newEvents: List<HotEventDisplay>,
    payloadType: PayloadType
  ): List<HotEventDisplay> {


    // Keyed by `ei` in insertion order, so the current order is kept, updated events keep their
    // place and new ones go last; for example, current [A(1), B(2)] with UPDATE [B'(2), C(3)]
    // gives [A, B', C], while any other payload type with [B(2)] gives [A].
    val eventMap = LinkedHashMap<Long, HotEventDisplay>()

    currentItems.forEach {
      eventMap[it.ei] = it
    }

    newEvents.forEach {
      when (payloadType) {
        PayloadType.UPDATE -> {
          eventMap[it.ei] = it
        }

        else -> {
          // Any payload type other than UPDATE removes the listed events; ids that are not present
          // are ignored.
          eventMap.remove(it.ei)
        }
      }
    }

    return eventMap.values.toList()
  }

  private fun observerData() {
    launchInIO {
      eventManager.hotEvents
        .catch { it.printStackTrace() }
        .collectLatest {
          handleWSSUpdated(it)
        }
    }

    launchInIO {
      wssManager.connectionResult
        .catch { it.printStackTrace() }
        .collectLatest {
          // Null connection results are skipped.
          if (it != null) {
            handleConnectionResult(it)
          }
        }
    }
  }

  private fun subscribe(action: WSSAction) {
    wssManager.subscribe(action, DataCase.HOT_EVENT)
  }

  override fun onCleared() {
    super.onCleared()
    // Unsubscribes from HOT_EVENT data when the view model is cleared, so the socket stops pushing
    // hot events for this widget.
    subscribe(WSSAction.UNSUBSCRIBE)
  }

  override fun handleAction(action: HotMatchAction) {
    when (action) {
      is HotMatchAction.Data -> {
        handleDataUpdated(action)
      }

      is HotMatchAction.ViewAll -> {
        handleViewAll(action)
      }

      HotMatchAction.StartComponent -> {
        handleStartComponent()
      }
    }
  }
}
