/*
 * Turns taps on events, search results and odds into either a match-detail navigation or an entry
 * added through BManager. Every action goes through handleAction, and each item and detail path
 * must first pass verifyingToken. Detail paths store a MatchDetailNav in EventManager and then
 * send NavigateToMatchDetail. Odd taps build a BeDisplayItem and either pass it to BManager or
 * send it as an ItemClick event. State holds only sportEventSetting, which is seeded from the
 * repository at construction and replaced by a collector started in init, so the parlay check
 * reads the last setting received.
 */
package com.component.sb.presenter.ui.match.navigation

import app.viewmodel.BaseViewModel
import auth.ActionManager
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.bmanager.BManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.odd.OddData
import com.component.sb.data.model.odd.OddRatio
import com.component.sb.domain.AppSettingRepository
import com.component.sb.network.model.search.SearchEvent
import com.component.sb.presenter.components.hotevent.model.EventAction
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay
import com.component.sb.presenter.components.hotevent.model.toMatchData
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.presenter.ui.match.model.MatchDetailNav
import com.component.sb.presenter.widget.hot.HotEventAction
import com.component.sb.utils.BUtil
import com.component.sb.utils.SBUtil
import com.component.sb.utils.parser.OddParserKey
import com.n.api.data.model.AuthenticationScreenMode
import settings.SettingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.update
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class EventDetailNavigationViewModel @Inject constructor(
    private val cacheManager: SBCacheManager,
    private val appSettingRepository: AppSettingRepository,
    private val eventManager: EventManager,
    private val settingRepository: SettingRepository,
    private val actionManager: ActionManager,
    private val bManager: BManager,
) : BaseViewModel<EventDetailNavigationState, EventDetailNavigationAction, EventDetailNavigationEvent>(
        EventDetailNavigationState(
            sportEventSetting = appSettingRepository.sportEventSetting,
        ),
    ) {
        /**
         * Starts the setting collector once, at construction, so later parlay checks see updated
         * settings.
         */
        init {
            observerData()
        }

        /**
         * Passes the item to BManager unchanged, so the caller sets the odd value first.
         */
        private fun addToPLay(item: BeDisplayItem) {
            bManager.addOdd(itemModel = item)
        }

        override fun handleAction(action: EventDetailNavigationAction) {
            when (action) {
                is EventDetailNavigationAction.OpenEventDetail -> handleOpenEventDetail(action)
                is EventDetailNavigationAction.ItemClick -> handleItemClick(action)
            }
        }

        private fun handleOpenEventDetail(detail: EventDetailNavigationAction.OpenEventDetail) {
            // A null result ends the handler before any selection is written or event sent.
            verifyingToken() ?: return
            // The selection is stored before NavigateToMatchDetail is sent, so it is in place when
            // the event is handled. A null agentId becomes an empty string.
            eventManager.updateMatchSelection(
                MatchDetailNav(
                    eventId = detail.eventId,
                    leagueId = detail.leagueId,
                    sportId = detail.sportId,
                    oddsStyle = appSettingRepository.oddStyleSetting.value,
                    agentId = cacheManager.agentId ?: "",
                ),
            )
            sendEvent(EventDetailNavigationEvent.NavigateToMatchDetail)
        }

        private fun handleItemClick(click: EventDetailNavigationAction.ItemClick) {
            verifyingToken() ?: return

            // Favorite taps pass the login check but do nothing here.
            when (val action = click.action) {
                is HotEventAction.Detail -> handleEventDetailClick(
                    action.item,
                    action.action,
                )

                is HotEventAction.Odd -> handleOddClick(
                    action.item,
                    action.bsItem,
                    click.fromSportTab,
                )

                is HotEventAction.Favorite -> {}
                is HotEventAction.OpenDetailFromSearch -> handleOpenEventDetailFromSearch(
                    action.item,
                )
            }
        }

        private fun handleEventDetailClick(
            display: HotEventDisplay,
            action: EventAction?,
        ) {
            // Numeric ids from the display are turned into strings. The MatchDetailNav has the
            // same shape as on the other two detail paths.
            eventManager.updateMatchSelection(
                MatchDetailNav(
                    eventId = display.ei.toString(),
                    leagueId = display.li.toString(),
                    sportId = display.si.toString(),
                    oddsStyle = appSettingRepository.oddStyleSetting.value,
                    agentId = cacheManager.agentId ?: "",
                ),
            )
            sendEvent(EventDetailNavigationEvent.NavigateToMatchDetail)
        }

        private fun handleOpenEventDetailFromSearch(event: SearchEvent) {
            eventManager.updateMatchSelection(
                MatchDetailNav(
                    eventId = event.eventId.toString(),
                    leagueId = event.leagueId.toString(),
                    sportId = event.sportId.toString(),
                    oddsStyle = appSettingRepository.oddStyleSetting.value,
                    agentId = cacheManager.agentId ?: "",
                ),
            )
            sendEvent(EventDetailNavigationEvent.NavigateToMatchDetail)
        }

        /**
         * Only selectionType and oddKey are taken from the tapped item. Everything else, including
         * the odd data and the price, is rebuilt from the display.
         */
        private fun handleOddClick(
            display: HotEventDisplay,
            item: BeDisplayItem,
            fromSportTab: Boolean,
        ) {
            val selection = item.selectionType
            val oddKey = item.oddKey
            val bbOddDisplay = display.bbOddDisplay
            // Nine known keys read a field on the display directly. The three basketball keys read
            // bbOddDisplay and yield null when it is absent. Any other key is looked up in
            // display.odds through SBUtil.
            val marketOdd: OddData? =
                when {
                    oddKey == OddParserKey.TTKC.key -> {
                        display.hdcOdd
                    }

                    oddKey == OddParserKey.H1KC.key -> {
                        display.htHdcOdd
                    }

                    oddKey == OddParserKey.TTTX.key -> {
                        display.ouOdd
                    }

                    oddKey == OddParserKey.H1TX.key -> {
                        display.htOuOdd
                    }

                    oddKey == OddParserKey.TT1X2.key -> {
                        display.x2Odd
                    }

                    oddKey == OddParserKey.H11X2.key -> {
                        display.htX2Odd
                    }

                    oddKey == OddParserKey.BB_FT_KC.key -> {
                        bbOddDisplay?.hdcOdd
                    }

                    oddKey == OddParserKey.BB_FT_TX.key -> {
                        bbOddDisplay?.ouOdd
                    }

                    oddKey == OddParserKey.BB_FT_ML.key -> {
                        bbOddDisplay?.mlOdd
                    }

                    else -> {
                        with(SBUtil) { display.odds.toOdd(oddKey) }
                    }
                }
            // A missing market ends the tap silently: no event is sent and nothing is added.
            if (marketOdd == null) return
            // This when has no else branch, so a new SelectionType will not compile until it is
            // mapped here. H reads oh, A reads oa and D reads od.
            val oddRatio: OddRatio =
                when (selection) {
                    SelectionType.H -> marketOdd.oh
                    SelectionType.A -> marketOdd.oa
                    SelectionType.D -> marketOdd.od
                }
            // This is the price in the user's chosen odds style, carried by the ItemClick path.
            val oddRatioValue = oddRatio.value(appSettingRepository.oddStyleSetting)
            Timber.i("handleOddClick ${display.ln}")
            val itemClick =
                BeDisplayItem(
                    fk = display.si.toInt(),
                    fsk = display.sportTypeId,
                    fki = display.li.toString(),
                    fkn = display.ln,
                    matchData = display.toMatchData(),
                    selectionType = selection,
                    oddValue = oddRatioValue,
                    oddKey = oddKey,
                    oddData = marketOdd,
                    fromSportTab = fromSportTab,
                )
            // The odd counts as parlay-compatible when it is flagged ip itself. It also counts
            // when the match is flagged isPL and BUtil accepts the key.
            val compatPL = itemClick.oddData.ip || (itemClick.matchData.isPL && BUtil.isPLOdd(itemClick.oddKey))
            // All three conditions must hold to add the odd directly: it was tapped from a sport
            // tab, parlay is on in the latest setting, and the odd is compatible. Otherwise the
            // item goes to the UI as an ItemClick event.
            if (fromSportTab && state.sportEventSetting.isParlay && compatPL) {
                // Parlay entries carry the price in DE style whatever the user's style is.
                val itemDE = itemClick.copy(oddValue = oddRatio.value(OddStyleSetting.DE))
                addToPLay(itemDE)
            } else {
                sendEvent(EventDetailNavigationEvent.ItemClick(itemClick))
            }
        }

        private fun observerData() {
            // Each emitted setting replaces sportEventSetting, and copy keeps the other state
            // fields unchanged.
            launchInIO {
                appSettingRepository.sportEventSettingFlow.collect { setting ->
                    mutableState.update { currentState ->
                        currentState.copy(sportEventSetting = setting)
                    }
                }
            }
        }

        // Returns null and opens the sign-in screen when the user is not logged in.
        private fun verifyingToken(): Unit? =
            if (!settingRepository.isLoggedIn()) {
                actionManager.setMode(AuthenticationScreenMode.SIGN_IN)
                null
            } else {
                Unit
            }
    }
