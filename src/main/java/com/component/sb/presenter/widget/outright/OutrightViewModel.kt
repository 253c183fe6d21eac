/*
 * Drives the outright widget. The first start subscribes the outright data case on the socket
 * manager and loads events once from the repository, feeding the raw payload back through
 * handleAction as a Data action. That payload is parsed on the IO scope into display rows, which
 * are stored with the parsed events and shown as Content. A tap is resolved against the stored
 * events and emits an ItemClick event with a display item. The subscription is released when the
 * view model is cleared.
 */
package com.component.sb.presenter.widget.outright

import app.viewmodel.BaseViewModel
import com.component.sb.data.manager.wss.DataCase
import com.component.sb.data.manager.wss.SBWSSManager
import com.component.sb.data.manager.wss.WSSAction
import com.component.sb.data.model.match.MatchData
import com.component.sb.data.model.odd.OddData
import com.component.sb.data.model.odd.OddRatio
import com.component.sb.data.model.outright.OutrightOddsResponse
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
class OutrightViewModel @Inject constructor(
    private val hotRepository: HotRepository,
    private val wssManager: SBWSSManager,
) : BaseViewModel<OutrightState, OutrightAction, OutrightEvent>(
    initialState = OutrightState(
        viewState = OutrightState.ViewState.Loading,
    )
) {

    override fun handleAction(action: OutrightAction) {
        when (action) {
            OutrightAction.StartComponent -> handleStartComponent()
            is OutrightAction.Data -> handleDataUpdated(action)
            is OutrightAction.OnItemClick -> handleItemClick(action)
        }
    }

    /**
     * Guards against repeated StartComponent actions, so the subscription and the fetch each
     * happen only once per view model instance.
     */
    private var started = false

    private fun handleStartComponent() {
        if (started) return
        started = true
        subscribe(WSSAction.SUBSCRIBE)
        fetchData()
    }

    private fun subscribe(action: WSSAction) {
        wssManager.subscribe(action, DataCase.OUTRIGHT)
    }

    override fun onCleared() {
        super.onCleared()
        // Mirrors the subscribe made on start, and runs even if StartComponent never arrived.
        subscribe(WSSAction.UNSUBSCRIBE)
    }

    private fun fetchData() {
        launchInIO {
            // Takes only the first emission of the repository flow, then routes the payload
            // through sendAction so parsing happens in handleDataUpdated.
            val data = hotRepository
                .getOutrightEvent(OutrightQueryParams())
                .first()
            sendAction(OutrightAction.Data(data))
        }
    }

    private fun handleDataUpdated(data: OutrightAction.Data) {
        launchInIO {
            val parsedEvents = parseOutrightEvents(data.data)
            // The league name is only shown on the first event of each league
            val shownLeagueId = mutableSetOf<Long>()
            // Example: events in leagues 5, 5, 7 get league names "A", null, "B", so the order of
            // parsedEvents decides which event shows the name.
            val items = parsedEvents.map { dataItem ->
                val leagueName = if (shownLeagueId.contains(dataItem.leagueId)) {
                    null
                } else {
                    shownLeagueId.add(dataItem.leagueId)
                    dataItem.leagueName
                }

                OutrightEventUi(
                    event = dataItem.toDisplay(),
                    leagueName = leagueName,
                    expandedOdds = dataItem.oddList.map { it.toDisplay() },
                )
            }
            // The parsed events are stored as well, since handleItemClick looks selections up in
            // state.data rather than in the UI items.
            mutableState.update {
                it.copy(data = parsedEvents, viewState = OutrightState.ViewState.Content(items))
            }
        }
    }

    private fun handleItemClick(click: OutrightAction.OnItemClick) {
        val selectionId = click.id
        val leagueId = click.leagueId
        // Finds the first event whose odds contain the selection id; an unknown id returns without
        // emitting anything.
        val event = state
            .data.firstOrNull { item ->
                item.oddList.any { it.selectionId == selectionId }
            } ?: return

        val outrightOdds: OutrightOddsResponse =
            event.oddList.firstOrNull { it.selectionId == selectionId } ?: return

        // The event name fills leagueName and the selection name fills both team slots, while
        // leagueId comes from the click rather than the event.
        val item = BeDisplayItem(
            sportId = event.sportId,
            leagueId = leagueId.toString(),
            leagueName = event.eventName,
            matchData = MatchData(
                matchTime = event.endDate,
                homeTeam = outrightOdds.selectionName,
                awayTeam = outrightOdds.selectionName,
            ),
            selectionName = outrightOdds.selectionName,
            oddValue = outrightOdds.odd.toString(),
            oddKey = OddParserKey.OUTRIGHT.key,
            oddData = OddData(
                shi = outrightOdds.selectionId,
                soi = outrightOdds.offerId,
                p = outrightOdds.cls,
                oh = OddRatio(
                    de = outrightOdds.odd.toString(),
                )
            ),
        )

        // Reached only when both the event and its selection were found.
        sendEvent(OutrightEvent.ItemClick(item))
    }
}
