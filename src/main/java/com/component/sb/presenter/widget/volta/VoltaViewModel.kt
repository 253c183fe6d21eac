/*
 * Drives one Volta match widget: on creation it connects the socket, starts watching the cached
 * token and socket events, and begins a one-second countdown. Match data reaches updateVoltaMatch
 * by two paths. Repository JSON goes through handleAction as a Data action and is parsed on IO,
 * while socket matches are collected directly. The method is synchronized so two of its calls
 * cannot interleave their read and write of state. Clicks require login and then become either a
 * web-game URL event or a bet-slip item built from the current state.
 */
package com.component.sb.presenter.widget.volta

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import auth.ActionManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.data.manager.wss.SBVoltaWSSManager
import com.component.sb.data.model.event.parser.EventParser
import com.component.sb.data.model.event.volta.VoltaMatch
import com.component.sb.data.model.event.volta.WinnerState
import com.component.sb.data.repository.volta.VoltaRepository
import com.component.sb.extension.toIsoDate
import com.component.sb.presenter.ui.profile.ProfileMenu
import com.component.sb.presenter.widget.volta.model.VoltaActionEnum
import com.component.sb.presenter.widget.volta.model.VoltaBSlipDisplayItem
import com.component.sb.presenter.widget.volta.model.VoltaSelectionType
import com.component.sb.utils.WebConstantUrl
import com.n.api.data.model.AuthenticationScreenMode
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import settings.SettingRepository
import timber.log.Timber

@HiltViewModel
class VoltaViewModel @Inject constructor(
    private val cacheManager: SBCacheManager,
    private val voltaRepository: VoltaRepository,
    private val userManager: UserManager,
    private val voltaWSSManager: SBVoltaWSSManager,
    private val settingRepository: SettingRepository,
    private val actionManager: ActionManager,
) : BaseViewModel<VoltaState, VoltaAction, VoltaEvent>(VoltaState()) {

    /**
     * Handle to the ticking loop; updateVoltaMatch cancels and nulls it when the start time
     * changes so a fresh loop runs from the recomputed countdown.
     */
    private var countdownJob: Job? = null

    init {
        voltaWSSManager.connect()
        observerData()
        startCountDownJob()
    }

    /**
     * Collects the repository flow in viewModelScope and turns each emitted JSON string into a
     * Data action, which handleAction routes to handleDataUpdated.
     */
    fun fetchEvent() {
        voltaRepository.voltaEvent.map {
            VoltaAction.Data(json = it)
        }.onEach {
            sendAction(it)
        }.launchIn(viewModelScope)
    }

    private fun handleDataUpdated(data: VoltaAction.Data) {
        launchInIO {
            Timber.i("handleDataUpdated ${data.json}")
            // Any failure, including an empty array tripping the !! on the first element, is
            // swallowed here and leaves state unchanged.
            runCatching {
                updateVoltaMatch(EventParser.parseVoltaEvent(JSONArray(data.json).optJSONObject(0)!!))
            }
        }
    }

    private fun handlePlaceOrder(click: VoltaAction.PlaceOrderClick) {
        // A null result means the user is logged out and sign-in mode was requested, so the click
        // is dropped.
        verifyingToken() ?: return
        if (click.type == VoltaActionEnum.VIEW) {
            val menu = ProfileMenu.MENU_FB_TX
            // Token and agent id fall back to empty strings when nothing is cached.
            val token = cacheManager.garveLia ?: ""
            val agentId = cacheManager.agentId ?: ""
            val url = WebConstantUrl.getGameUrl(menu, token, agentId)
            sendEvent(VoltaEvent.OpenVolta(url))
            return
        }
        val state = state
        // Every type other than PLACE_HOME is treated as away; the chosen side then picks the
        // selection id, team name and odd, e.g. H takes shi, the home team and oh.
        val type = if (click.type == VoltaActionEnum.PLACE_HOME) VoltaSelectionType.H else VoltaSelectionType.A
        val selection = if (type == VoltaSelectionType.H) state.shi else state.sai
        val club = if (type == VoltaSelectionType.H)
            state.homeTeamDisplay.teamName
        else
            state.awayTeamDisplay.teamName
        val odd = if (type == VoltaSelectionType.H) state.oh else state.oa
        val data = VoltaBSlipDisplayItem(
            eventId = state.ei,
            selectionId = selection,
            selectionName = club,
            displayOdds = odd,
            selectionType = type,
            oddValue = odd,
            homeTeam = state.homeTeamDisplay.teamName,
            awayTeam = state.awayTeamDisplay.teamName,
            reqId = state.reqId
        )
        sendEvent(VoltaEvent.OpenPlaceOrder(data))
    }

    private fun observerData() {
        viewModelScope.launch {
            // Each non-empty token emission triggers fetchEvent; null or empty values are ignored.
            cacheManager.garveLiaFlow.collectLatest { it ->
                Timber.i("observerData  $it")
                if (!it.isNullOrEmpty()) {
                    fetchEvent()
                }
            }
        }
        launchInIO {
            // Null socket emissions are skipped.
            voltaWSSManager.event.collectLatest { match ->
                match?.let {
                    updateVoltaMatch(match)
                }
            }
        }
    }

    private fun startCountDownJob() {
        countdownJob = viewModelScope.launch(Dispatchers.Default) {
            // Each second countDown drops by one; once it reaches 0 or below, isLive turns true
            // and stays true because it is ORed with the existing flag, while countDown keeps
            // going negative.
            while (true) {
                delay(1000L)
                mutableState.update {
                    val newTime = (it.countDown - 1)
                    it.copy(
                        isLive = newTime <= 0 || it.isLive,
                        countDown = newTime
                    )
                }
            }
        }
    }


    @Synchronized
    fun updateVoltaMatch(voltaMatch: VoltaMatch) {
        val old = state
        // Id, live flag, start, teams and winner are always replaced; a winner string matching
        // neither HOME nor AWAY maps to NONE.
        var nextState = old.copy(
            ei = voltaMatch.id,
            isLive = voltaMatch.live,
            currentStartDate = voltaMatch.startAt,
            homeTeamDisplay = voltaMatch.homeClub.toDisplay(),
            awayTeamDisplay = voltaMatch.awayClub.toDisplay(),
            winnerState = when (voltaMatch.winner) {
                WinnerState.HOME.value -> WinnerState.HOME
                WinnerState.AWAY.value -> WinnerState.AWAY
                else -> WinnerState.NONE
            },
        )
        if (voltaMatch.oddData.isNotEmpty()) {
            // Space-separated parts; the first and the last one holding "*" give the home and away selection and odd
            val parts = voltaMatch.oddData.split(" ")
            // With "h1*1.85 x*3.2 a1*2.10", shi is "h1" and oh "1.85", while the last starred part
            // gives sai "a1" and oa "2.10".
            val shiParts = parts.firstOrNull()?.split("*")
            val saiParts = parts.lastOrNull { it.contains("*") }?.split("*")
            val shi = shiParts?.firstOrNull() ?: ""
            val sai = saiParts?.firstOrNull() ?: ""
            val ohVal = shiParts?.lastOrNull().toString()
            val oaVal = saiParts?.lastOrNull() ?: ""
            nextState = nextState.copy(
                shi = shi,
                sai = sai,
                oh = ohVal,
                oa = oaVal,
                reqId = voltaMatch.reqId
            )
        } else if (voltaMatch.id != old.ei) {
            nextState = nextState.copy(
                shi = "",
                sai = "",
                oh = "",
                oa = "",
                reqId = voltaMatch.reqId
            )
        }
        // state is still the previous state here, and the comparison ignores case.
        val startChanged = !state.currentStartDate.equals(voltaMatch.startAt, ignoreCase = true)
        if (startChanged) {
            countdownJob?.cancel()
            countdownJob = null
            // Seconds from now until the start, in UTC. A start 90 s ahead gives 90, and a start
            // already in the past gives 0.
            val countDownText = voltaMatch.startAt.toIsoDate().let {
                val duration = Duration.between(
                    it,
                    Instant.now().atZone(ZoneOffset.UTC)
                ).seconds.toInt()
                (-duration).coerceAtLeast(0)
            }
            nextState = nextState.copy(
                countDown = countDownText
            )
        }
        // The whole state is replaced by nextState.
        mutableState.update {
            nextState
        }
        // A new loop starts only when the old one was cancelled above; otherwise the running loop
        // keeps ticking.
        if (countdownJob == null) {
            startCountDownJob()
        }
    }

    /**
     * Returns Unit? so callers can write verifyingToken() ?: return.
     */
    private fun verifyingToken(): Unit? {
        if (!settingRepository.isLoggedIn()) {
            actionManager.setMode(AuthenticationScreenMode.SIGN_IN)
            return null
        }
        return Unit
    }

    override fun handleAction(action: VoltaAction) = when (action) {
        is VoltaAction.Data -> handleDataUpdated(action)
        is VoltaAction.PlaceOrderClick -> handlePlaceOrder(action)
    }
}
