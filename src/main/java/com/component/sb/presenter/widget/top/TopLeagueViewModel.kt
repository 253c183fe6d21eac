/*
 * Keeps a displayable list of top leagues in state, driven by the user manager's top-league flow.
 * A StartComponent action, acted on once, starts observing that flow, subscribes to league socket
 * updates for each sport, and loads pinned leagues into the user manager. Each flow emission
 * returns as a Data action, which adds logo and background paths before updating state. Opening a
 * league stores navigation details in the event manager and then emits an event, and clearing
 * unsubscribes for each sport.
 */
package com.component.sb.presenter.widget.top

import androidx.lifecycle.viewModelScope
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.data.manager.wss.DataCase
import com.component.sb.data.manager.wss.SBWSSManager
import com.component.sb.data.manager.wss.WSSAction
import com.component.sb.data.model.SportIdEnum
import com.component.sb.data.model.league.parser.LeagueParser
import com.component.sb.data.repository.home.HotRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.presenter.ui.league.model.LeagueDetailNav
import com.component.sb.presenter.widget.top.model.LeagueEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.viewmodel.BaseViewModel

@HiltViewModel
class TopLeagueViewModel @Inject constructor(
    private val userManager: UserManager,
    private val cacheManager: SBCacheManager,
    private val eventManager: EventManager,
    private val appSettingRepository: AppSettingRepository,
    private val wssManager: SBWSSManager,
    private val hotRepository: HotRepository,
) : BaseViewModel<TopLeagueState, TopLeagueAction, TopLeagueEvent>(TopLeagueState()) {
    /**
     * Set on the first StartComponent so repeated starts don't add duplicate collectors or socket
     * subscriptions.
     */
    private var started = false

    private fun getPinLeagues() {
        launchInIO {
            // Failures while loading or parsing the pinned leagues are ignored
            runCatching {
                // first() takes only the current pin list, so later repository emissions are not
                // picked up here.
                val leagues = hotRepository.getLeaguesPin().first()
                val topLeagues = LeagueParser.parseTopLeagues(leagues)
                userManager.updateTopLeagues(topLeagues)
            }
        }
    }

    private fun handleDataUpdated(action: TopLeagueAction.Data) {
        launchInIO {
            val topLeagues = action.topLeagues.map {
                val display = it.toDisplay()
                val leagueEnum = LeagueEnum.find(display.leagueId)
                // A known LeagueEnum always supplies its own logo; for DEFAULT the league's own
                // logo is kept unless it is empty, in which case DEFAULT's logo is used.
                val logo = if (leagueEnum != LeagueEnum.DEFAULT) {
                    leagueEnum.logoPath
                } else display.leagueLogo.takeIf { logo -> logo.isNotEmpty() } ?: leagueEnum.logoPath
                display.copy(leagueEndBG = leagueEnum.endBackgroundPath, leagueLogo = logo)
            }
            mutableState.update { it.copy(leagues = topLeagues) }
        }
    }


    private fun handleOpenLeagueDetail(action: TopLeagueAction.OpenLeagueDetail) {
        val item = action.item
        // agentId falls back to a fixed value when the cache holds none.
        val detailNav = LeagueDetailNav(
            leagueId = item.leagueId.toString(),
            leagueName = item.leagueName,
            sportId = item.sportId.toString(),
            oddsStyle = appSettingRepository.oddStyleSetting.value,
            agentId = cacheManager.agentId ?: "4"
        )
        // The event carries no data, so the selection is stored first for whoever handles
        // OpenLeagueDetail to read.
        eventManager.updateLeagueSelection(detailNav)
        sendEvent(TopLeagueEvent.OpenLeagueDetail)
    }

    private fun handleStartComponent(action: TopLeagueAction.StartComponent) {
        if (started) return
        started = true
        observerData()
        subscribe()
        getPinLeagues()
    }

    private fun observerData() {
        // Emissions go back through sendAction as Data actions, so handleDataUpdated builds the
        // state; collection ends with viewModelScope.
        userManager.topLeagues.map {
            TopLeagueAction.Data(it)
        }.onEach(::sendAction).launchIn(viewModelScope)
    }

    /**
     * Sends one request per SportIdEnum entry; onCleared calls this again with UNSUBSCRIBE.
     */
    private fun subscribe(action: WSSAction = WSSAction.SUBSCRIBE) {
        launchInIO {
            SportIdEnum.entries.forEach {
                wssManager.subscribe(action, DataCase.LEAGUE, sportId = it.id)
            }
        }
    }

    override fun handleAction(action: TopLeagueAction) {
        when (action) {
            is TopLeagueAction.Data -> handleDataUpdated(action)
            is TopLeagueAction.OpenLeagueDetail -> handleOpenLeagueDetail(action)
            is TopLeagueAction.StartComponent -> handleStartComponent(action)
        }
    }

    override fun onCleared() {
        super.onCleared()
        subscribe(WSSAction.UNSUBSCRIBE)
    }
}
