/*
 * Runs a betting widget for a live game whose data arrives over a websocket manager. An InitData
 * action fetches the game config; on success it stores the host, sets the game token and
 * reconnects the socket, then starts collecting the socket's streams the first time only. Each
 * stream value is wrapped in an Internal action and passed back through handleAction, which sends
 * it to a handler that copies new fields into mutableState. The round handler keeps its own fields
 * across calls to show multipliers and a timed BigWin state once per round. onDispose and
 * onCleared tear the socket down.
 */
package com.component.xocdia.presenter.ui.widget

import androidx.lifecycle.viewModelScope
import com.component.common.data.di.Isolated
import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.manager.setting.ChipConfigManager
import com.component.common.data.model.RoundState
import com.component.common.data.model.TypeError
import com.component.common.data.wss.LivestreamGameAuthSource
import com.component.common.ui.common.widget.CommonWidgetViewModelActions
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.setting.calculateChipType
import com.component.common.utils.config.ConfigFetcher
import com.component.xocdia.data.manager.wss.XDGameWssManager
import com.component.xocdia.data.model.BeAmount
import com.component.xocdia.data.model.BeType
import com.component.xocdia.utils.XDGameConfigSpec
import core.api.a.mini.FetchHostRepository
import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.viewmodel.BaseViewModel

/**
 * Each handler takes the general action type and checks the subtype itself, so an action of the
 * wrong kind does nothing.
 */
@HiltViewModel
class XDWidgetViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    @Isolated val gameWssManager: XDGameWssManager,
    private val gameAuthSource: LivestreamGameAuthSource,
    private val settingManager: ChipConfigManager,
    private val fetchHostRepository: FetchHostRepository
) :
    BaseViewModel<XDWidgetState, XDWidgetAction, XDWidgetEvent>(XDWidgetState()),
    CommonWidgetViewModelActions<XDWidgetAction> {

    /**
     * Set on the first successful config fetch and never reset, so sending InitData again
     * reconnects the socket without starting a second set of collectors.
     */
    private var isObserving = false

    // --- State & Logic xử lý Multiplier ---
    private var overrideStartTime: Long? = null
    /**
     * Only set when a round qualifies for multipliers. A new round that first arrives in another
     * state leaves it on the old id, so each update of that round resets the flags again until a
     * Locked or Waiting update with multipliers arrives.
     */
    private var lastRoundId: Long? = null
    /**
     * Decides whether state.multiplier gets the round's multipliers or an empty list. It stays
     * true for the rest of the round, after BigWin ends.
     */
    private var isShowMultiplier = false

    /**
     * BigWin Override State
     * 
     * Khi round chuyển từ "Locked/Waiting" + có multipliers → bắn state "BigWin" một lần duy nhất.
     * - Dựa vào roundNumber (lastRoundId) để đảm bảo chỉ xử lý một lần cho mỗi round mới
     */
    private var isOverridingState = false

    /**
     * Hides the win animation and resets the win amount for the new round.
     */
    override fun handleNewRound() {
        // Called on each newRoundEvent. Balance, bets and chip selection are left as they are.
        mutableState.update {
            it.copy(
                isShowWinning = false,
                winningAmount = 0L,
            )
        }
    }


    /**
     * Replaces any current toast, and a null toast clears it.
     */
    override fun handleShowErrorToast(toast: WidgetToast?) {
        mutableState.update {
            it.copy(
                widgetToast = toast
            )
        }
    }

    override fun initData(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(200)

            // A missing or unparsable cached balance becomes 0. Volume is turned off on every
            // init.
            val accountBalance = cacheManager.userDataValue?.balance?.toLongOrNull() ?: 0L
            mutableState.update {
                it.copy(
                    isVolumeOn = false,
                    balance = accountBalance
                )
            }

            // The token is set before the socket reconnects.
            val connectStartTime = System.currentTimeMillis()

            gameAuthSource.setGameToken(token)

            // Keep at least 300 ms between setting the token and reconnecting
            val elapsedTime = System.currentTimeMillis() - connectStartTime
            // Example: if setGameToken took 120 ms, the code waits 180 ms more. If it took 350 ms,
            // remainingTime is negative and there is no wait.
            val remainingTime = 300 - elapsedTime

            if (remainingTime > 0) {
                delay(remainingTime)
            }
            // Drop any existing connection before connecting again
            gameWssManager.onCleared()
            gameWssManager.connect()
        }
    }

    override fun observeData() {
        // Each stream is collected in its own child coroutine, so one collect that never finishes
        // does not block the others. All of them end when viewModelScope is cancelled.
        viewModelScope.launch {
            launch { gameWssManager.round.collect { handleAction(XDWidgetAction.Internal.RoundUpdated(it)) } }
            launch { gameWssManager.userBeAmounts.collect { handleAction(XDWidgetAction.Internal.BeResultUpdated(it)) } }
            launch { gameWssManager.newRoundEvent.collect { handleAction(XDWidgetAction.Internal.NewRound) } }
            // The channel is read through receiveAsFlow, so each win event goes to only one
            // collector.
            launch { gameWssManager.winEventChannel.receiveAsFlow().collect { handleAction(XDWidgetAction.Internal.WinEventUpdated(it)) } }
            launch { gameWssManager.histories.collect { handleAction(XDWidgetAction.Internal.HistoriesUpdated(it)) } }
            launch { gameWssManager.channelError.collect { handleAction(XDWidgetAction.Internal.ErrorUpdated(it)) } }
            launch { gameWssManager.userInfo.collect { handleAction(XDWidgetAction.UserInfoUpdated(it)) } }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is already cancelled when onCleared runs, so the socket teardown is
        // launched in a new scope on the Default dispatcher.
        CoroutineScope(Dispatchers.Default).launch {
            gameWssManager.onCleared()
        }
    }

    override fun onDispose() {
        viewModelScope.launch(Dispatchers.Default) {
            gameWssManager.onCleared()
        }
        // The loading screen stays up until the next histories update clears it.
        mutableState.update { it.copy(isShowLoadingScreen = true) }
    }

    override fun handleAction(action: XDWidgetAction) {
        when (action) {
            is XDWidgetAction.ShowWidgetToast -> handleShowErrorToast(action.errorToast)
            is XDWidgetAction.OnClickBe -> handleOnClickBe(action)
            is XDWidgetAction.InitData -> {
                // The host is only stored, and the socket only started, inside onSuccess. A failed
                // fetch shows a server-error toast and leaves the socket alone.
                ConfigFetcher.fetchConfig(
                    scope = viewModelScope,
                    settingManager = settingManager,
                    spec = XDGameConfigSpec,
                    appToken = action.appToken,
                    appHost = action.appHost,
                    fetchHostRepository = fetchHostRepository,
                    onSuccess = { host: String ->
                        mutableState.update { it.copy(liveStreamHost = host) }

                        initData(action.token)

                        if (!isObserving) {
                            // Runs once. Later InitData actions, such as after onDispose, reuse
                            // the collectors that are already running.
                            observeData()
                            isObserving = true
                        }
                    },
                    onError = {
                        handleShowErrorToast(WidgetToast.InternalServerError)
                    }
                )
            }

            is XDWidgetAction.Internal.HistoriesUpdated -> handleHistoriesUpdated(action)
            is XDWidgetAction.Internal.BeResultUpdated -> handleBeResultUpdated(action)
            is XDWidgetAction.Internal.RoundUpdated -> handleRoundUpdated(action)
            is XDWidgetAction.UserInfoUpdated -> handleUserInfoUpdated(action)
            is XDWidgetAction.Internal.ErrorUpdated -> handleErrorUpdated(action)
            is XDWidgetAction.Internal.NetworkUpdated -> handleNetworkUpdate(action)
            is XDWidgetAction.Internal.NewRound -> handleNewRound()
            is XDWidgetAction.Internal.WinEventUpdated -> handleWinEventUpdated(action)
            is XDWidgetAction.WebviewReloaded -> {
                // Clears the reload flag once the view reports that the WebView has reloaded.
                mutableState.update { it.copy(reloadWebView = false) }
            }
            is XDWidgetAction.OnSelectBeChip -> handleSelectBeChip(action)
            XDWidgetAction.OnUpdateVolume -> {
                // Flips the volume flag each time the action arrives.
                mutableState.update { it.copy(isVolumeOn = state.isVolumeOn.not()) }
            }
        }
    }

    override fun handleHistoriesUpdated(action: XDWidgetAction) {
        if (action is XDWidgetAction.Internal.HistoriesUpdated) {
            // An update with no histories sets an empty list. The first histories update also
            // hides the loading screen.
            mutableState.update {
                it.copy(
                    isShowLoadingScreen = false,
                    histories = action.histories?.histories ?: emptyList()
                )
            }
        }
    }

    /**
     * Maps socket error types to toasts. A null error or an unlisted type shows nothing.
     */
    override fun handleErrorUpdated(action: XDWidgetAction) {
        (action as? XDWidgetAction.Internal.ErrorUpdated)?.let { errorWss ->
            when (errorWss.error?.error) {
                TypeError.TRANSACTION_PROHIBITED ->
                    handleShowErrorToast(WidgetToast.TransactionProhibited)
                TypeError.TOKEN_CONFLICT ->
                    handleShowErrorToast(WidgetToast.TokenConflict)
                // Both balance error types show the same toast.
                TypeError.INSUFFICIENT_BALANCE, TypeError.NOT_ENOUGH_BALANCE ->
                    handleShowErrorToast(WidgetToast.InsufficientBalance)
                TypeError.MAINTENANCE ->
                    handleShowErrorToast(WidgetToast.Maintenance)
                TypeError.CODE_SERVER_ERROR ->
                    handleShowErrorToast(WidgetToast.InternalServerError)
                else -> Unit
            }
        }
    }

    override fun handleNetworkUpdate(action: XDWidgetAction) {
        if (action is XDWidgetAction.Internal.NetworkUpdated) {
            val networkEvent = action.status
            // Only a Lost status shows a toast. Other statuses that are not Connected are ignored.
            if (networkEvent !is NetworkStatus.Connected && networkEvent is NetworkStatus.Lost) {
                handleShowErrorToast(WidgetToast.DisconnectServer)
            }
        }
    }

    override fun handleOnClickBe(action: XDWidgetAction) {
        if (action !is XDWidgetAction.OnClickBe) return

        viewModelScope.launch(Dispatchers.IO) {
            // Sends one bet per click, on the clicked type, with the amount of the chip in state
            // when the coroutine runs.
            gameWssManager.requestBe(
                beList = listOf(
                    BeAmount(action.beType, state.selectedChip.amount),
                )
            )
        }
    }

    override fun handleRoundUpdated(action: XDWidgetAction) {
        if (action is XDWidgetAction.Internal.RoundUpdated) {
            // A null round is ignored and leaves all round fields and flags unchanged.
            action.round ?: return

            // --- Logic BigWin Override State ---
            val currentTimeInMillis = System.currentTimeMillis()

            val currentRound = action.round

            val currentRoundId = currentRound.roundNumber

            // 1. Kiểm tra Round Mới để bật cờ Multiplier
            if (lastRoundId == null || currentRoundId != lastRoundId) {
                // A round id that differs from lastRoundId clears the previous round's multiplier
                // and BigWin flags before the new state is checked.
                isOverridingState = false
                overrideStartTime = null
                isShowMultiplier = false

                //nếu trạng thái client trả về là  locked hoặc waitting thì mới bật tắt giao diện game
                val isLocked =
                    currentRound.state == RoundState.Locked || currentRound.state == RoundState.Waiting

                // Multipliers and BigWin start only if a Locked or Waiting update with a non-empty
                // list is the first one seen for this round.
                if (isLocked && currentRound.multipliers.isNotEmpty()) {
                    // Hiển thị multipliers (chỉ một lần/round)
                    lastRoundId = currentRoundId
                    isShowMultiplier = true

                    // TRIGGER BIG WIN STATE
                    isOverridingState = true
                    overrideStartTime = currentTimeInMillis
                }
            }

            // 2. Kiểm tra Timer để TẮT cờ (2 giây)
            if (isOverridingState) {
                // The two-second window is only checked when a round update arrives. Example:
                // BigWin starts at 10 000 ms. An update at 11 500 gives 1 500 and keeps BigWin;
                // one at 12 100 gives 2 100 and clears it, so the server's state is shown.
                val elapsed = currentTimeInMillis - (overrideStartTime ?: 0L)
                if (elapsed > 2_000L) {
                    isOverridingState = false
                    overrideStartTime = null
                }
            }

            // 3. Xác định state cuối cùng
            val finalState = if (isOverridingState) {
                RoundState.BigWin
            } else {
                currentRound.state
            }

            // Copies the table total for each bet type from the round, and uses 0 when tableBets
            // is missing. The when covers every BeType, so a new type needs a branch here.
            val newBeDetailList = state.beDetailList.map { item ->
                when (item.beType) {
                    BeType.ZeroRed -> item.copy(tableBeAmount = currentRound.tableBets?.zeroRed ?: 0L)
                    BeType.OneRed -> item.copy(tableBeAmount = currentRound.tableBets?.oneRed ?: 0L)
                    BeType.TwoRed -> item.copy(tableBeAmount = currentRound.tableBets?.twoRed ?: 0L)
                    BeType.ThreeRed -> item.copy(tableBeAmount = currentRound.tableBets?.threeRed ?: 0L)
                    BeType.FourRed -> item.copy(tableBeAmount = currentRound.tableBets?.fourRed ?: 0L)
                    BeType.Odd -> item.copy(tableBeAmount = currentRound.tableBets?.odd ?: 0L)
                    BeType.Even -> item.copy(tableBeAmount = currentRound.tableBets?.even ?: 0L)
                }
            }

            // Round fields are written on every update. The multiplier list is empty unless this
            // round has shown multipliers.
            mutableState.update {
                it.copy(
                    timeLeft = currentRound.timer,
                    viewerCount = currentRound.players,
                    roundId = currentRound.roundNumber.toString(),
                    dealer = currentRound.dealerName,
                    roundState = finalState,
                    multiplier = if (isShowMultiplier) currentRound.multipliers else emptyList(),
                    result = currentRound.result,
                    beDetailList = newBeDetailList,
                )
            }
        }
    }

    /**
     * A win with no total shows 0. The winning display stays until handleNewRound hides it.
     */
    override fun handleWinEventUpdated(action: XDWidgetAction) {
        if (action is XDWidgetAction.Internal.WinEventUpdated) {
            mutableState.update {
                it.copy(
                    winningAmount = action.winEvent.win?.total ?: 0L,
                    isShowWinning = true,
                )
            }
        }
    }

    override fun handleUserInfoUpdated(action: XDWidgetAction) {
        if (action is XDWidgetAction.UserInfoUpdated) {
            mutableState.update {
                // A missing balance becomes 0, which overwrites the cached balance set in
                // initData.
                val balance = action.userInfo?.balance?.toLong()

                it.copy(
                    balance = balance ?: 0L,
                )
            }
        }
    }

    override fun handleBeResultUpdated(action: XDWidgetAction) {
        if (action !is XDWidgetAction.Internal.BeResultUpdated) return

        // Each bet type takes the first matching amount in the update. Types missing from the
        // update drop to 0, which clears earlier bets. The chip stack uses the amount divided by
        // 1000, with the remainder dropped, so 2 500 gives 2.
        viewModelScope.launch {
            val newBeDetailList = state.beDetailList.map {
                val beAmount =
                    action.beAmounts.firstOrNull { beAmount -> beAmount.type == it.beType }
                val beAmountValue = beAmount?.amount ?: 0L
                it.copy(
                    userBeAmount = beAmountValue,
                    listChipBet = calculateChipType(beAmountValue.div(1000)),
                )
            }
            // Despite its name, this is the total of the user's bets: OneRed 3 000 and Odd 1 500
            // give totalBe 4 500.
            val calculatedUserBalance = newBeDetailList.sumOf { it.userBeAmount }

            val beDetailList = newBeDetailList

            mutableState.update {
                it.copy(
                    beDetailList = beDetailList,
                    totalBe = calculatedUserBalance,
                )
            }
        }
    }

    /**
     * The stored chip sets the amount for each later click in handleOnClickBe.
     */
    override fun handleSelectBeChip(action: XDWidgetAction) {
        (action as? XDWidgetAction.OnSelectBeChip)?.let { action ->
            mutableState.update {
                it.copy(
                    selectedChip = action.beChip,
                )
            }
        }
    }
}
