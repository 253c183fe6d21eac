/*
 * Drives a live-stream game widget: InitData fetches the game config, stores the stream host,
 * authenticates and connects the socket manager, and starts observeData once. The socket manager's
 * round, Be amount, new-round, history, win, error and user-info streams are turned into Internal
 * actions that flow back through handleAction, so every state change goes through one dispatcher
 * and one immutable state copy. The ViewModel's own fields track the round overlay: a two-second
 * BigWin display and the multiplier list shown for a new round. The socket manager is cleared both
 * on dispose and on ViewModel clearing.
 */
package com.component.xocdiajp.presenter.ui.widget

import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.viewModelScope
import extensions.orZero
import app.viewmodel.BaseViewModel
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
import com.component.xocdiajp.data.manager.wss.XDJPGameWssManager
import com.component.xocdiajp.data.model.BeAmount
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.utils.XDJPGameConfigSpec
import core.api.a.mini.FetchHostRepository
import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Injected by Hilt; gameWssManager is public and carries the Isolated qualifier, while the other
 * dependencies are private and used only for config, auth, cached balance and host lookup.
 */
@HiltViewModel
class XDJPWidgetViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    @Isolated val gameWssManager: XDJPGameWssManager,
    private val gameAuthSource: LivestreamGameAuthSource,
    private val settingManager: ChipConfigManager,
    private val fetchHostRepository: FetchHostRepository,
) :
    BaseViewModel<XDJPWidgetState, XDJPWidgetAction, XDJPWidgetEvent>(XDJPWidgetState()),
    CommonWidgetViewModelActions<XDJPWidgetAction> {

    /**
     * Guards observeData so repeated InitData actions reconnect the socket but never add a second
     * set of collectors; onDispose leaves it set.
     */
    private var isObserving = false

    /**
     * True while the BigWin overlay replaces the real round state; set and cleared only in
     * handleRoundUpdated.
     */
    private var isOverridingState = false
    /**
     * Time in milliseconds when the overlay started, used to end it after 2000 ms.
     */
    private var overrideStartTime: Long? = null
    /**
     * Advances only when an override starts, so updates for a round without multipliers keep
     * counting as new; such a round can still trigger the override later if it reaches Locked or
     * Waiting with multipliers.
     */
    private var lastRoundId: Long? = null
    /**
     * Decides whether the round's multipliers reach the UI; reset on every new round.
     */
    private var isShowMultiplier = false

    /**
     * Single entry point for UI and internal actions; each branch either updates mutableState
     * directly or delegates to a handler.
     */
    override fun handleAction(action: XDJPWidgetAction) {
        when (action) {
            is XDJPWidgetAction.Internal.BeResultUpdated -> handleBeResultUpdated(action)
            is XDJPWidgetAction.Internal.ErrorUpdated -> handleErrorUpdated(action)
            is XDJPWidgetAction.Internal.HistoriesUpdated -> handleHistoriesUpdated(action)
            is XDJPWidgetAction.Internal.NetworkUpdated -> handleNetworkUpdate(action)
            is XDJPWidgetAction.Internal.RoundUpdated -> handleRoundUpdated(action)
            is XDJPWidgetAction.Internal.NewRound -> handleNewRound()
            is XDJPWidgetAction.Internal.WinEventUpdated -> handleWinEventUpdated(action)
            is XDJPWidgetAction.OnClickBe -> handleOnClickBe(action)
            is XDJPWidgetAction.OnSelectBeChip -> handleSelectBeChip(action)
            is XDJPWidgetAction.UserInfoUpdated -> handleUserInfoUpdated(action)
            is XDJPWidgetAction.WebviewReloaded -> mutableState.update { it.copy(reloadWebView = false) }

            is XDJPWidgetAction.InitData -> ConfigFetcher.fetchConfig(
                viewModelScope,
                settingManager = settingManager,
                spec = XDJPGameConfigSpec,
                appToken = action.appToken,
                appHost = action.appHost,
                fetchHostRepository = fetchHostRepository,
                onSuccess = { host ->
                    mutableState.update { it.copy(liveStreamHost = host) }
                    initData(action.token)
                    if (!isObserving) {
                        // The collectors are started only after config succeeds, because initData
                        // is what connects gameWssManager.
                        observeData()
                        isObserving = true
                    }
                },
                onError = { handleShowErrorToast(WidgetToast.InternalServerError) }
            )

            XDJPWidgetAction.OnUpdateVolume -> mutableState.update { it.copy(isVolumeOn = !state.isVolumeOn) }
            is XDJPWidgetAction.ShowWidgetToast -> handleShowErrorToast(action.errorToast)
        }
    }

    /**
     * Each stream gets its own child coroutine under one parent, so a failure or cancellation of
     * viewModelScope stops all of them together. collectLatest cancels a still-running handler
     * when a newer value arrives.
     */
    override fun observeData() {
        viewModelScope.launch {
            launch {
                gameWssManager.round.collectLatest {
                    handleAction(XDJPWidgetAction.Internal.RoundUpdated(it))
                }
            }
            launch {
                gameWssManager.userBeAmounts.collectLatest {
                    handleAction(XDJPWidgetAction.Internal.BeResultUpdated(it))
                }
            }
            launch {
                gameWssManager.newRoundEvent.collectLatest {
                    handleAction(XDJPWidgetAction.Internal.NewRound)
                }
            }
            launch {
                gameWssManager.histories.collectLatest {
                    handleAction(XDJPWidgetAction.Internal.HistoriesUpdated(it))
                }
            }

            launch {
                // receiveAsFlow consumes the channel, so each win event is handled by one
                // collector and is not replayed.
                gameWssManager.winEventChannel.receiveAsFlow().collectLatest {
                    handleAction(XDJPWidgetAction.Internal.WinEventUpdated(it))
                }
            }

            launch {
                gameWssManager.channelError.collectLatest {
                    handleAction(XDJPWidgetAction.Internal.ErrorUpdated(it))
                }
            }

            launch {
                gameWssManager.userInfo.collectLatest {
                    handleAction(XDJPWidgetAction.UserInfoUpdated(it))
                }
            }
        }
    }

    override fun handleWinEventUpdated(action: XDJPWidgetAction) {
        if (action is XDJPWidgetAction.Internal.WinEventUpdated) {
            mutableState.update {
                it.copy(
                    isShowWinning = true,
                    winningAmount = action.winEvent.win
                )
            }
        }
    }

    /**
     * Ignores null rounds. Worked example: round 7 arrives Locked with multipliers at t=1000, so
     * the overlay starts and BigWin is shown; an update at t=2500 still shows BigWin; one at
     * t=3100 is past 2000 ms, so the overlay ends and the round's own state is shown. The overlay
     * only ends when a later update arrives.
     */
    override fun handleRoundUpdated(action: XDJPWidgetAction) {
        if (action is XDJPWidgetAction.Internal.RoundUpdated) {
            action.round?.let { newRound ->
                val currentTimeMillis = System.currentTimeMillis()
                val currentRoundId = newRound.roundNumber
                val isNewRound = currentRoundId != lastRoundId

                var shouldOverride = false

                if (isNewRound) {
                    // Đây là vòng mới
                    isOverridingState = false
                    overrideStartTime = null
                    isShowMultiplier = false

                    // Chỉ kích hoạt ghi đè BigWin nếu là vòng mới
                    // VÀ nếu trạng thái là (Locked hoặc Waiting) VÀ danh sách xóc đĩa (Multipliers) không rỗng.
                    if ((newRound.state == RoundState.Locked || newRound.state == RoundState.Waiting) &&
                        newRound.multipliers.isNotEmpty()
                    ) {
                        lastRoundId = currentRoundId
                        shouldOverride = true
                        isShowMultiplier = true
                    }
                }

                if (shouldOverride) {
                    isOverridingState = true
                    overrideStartTime = currentTimeMillis
                }

                // TẮT ghi đè sau 2 giây
                if (isOverridingState && currentTimeMillis - (overrideStartTime
                        ?: 0L) > 2000
                ) {
                    isOverridingState = false
                    overrideStartTime = null
                }

                // Xác định trạng thái HIỂN THỊ
                val displayState = if (isOverridingState) {
                    RoundState.BigWin // Ghi đè trạng thái
                } else {
                    newRound.state
                }

                // Rebuilds each existing Be entry with the table total for its type; types are
                // matched one to one, and a missing tableBets gives 0.
                val newBeList = state.beDetailList.map { currentBe ->
                    val betAmount = when (currentBe.beType) {
                        BeType.ZeroRed -> newRound.tableBets?.zeroRed
                        BeType.OneRed -> newRound.tableBets?.oneRed
                        BeType.TwoRed -> newRound.tableBets?.twoRed
                        BeType.ThreeRed -> newRound.tableBets?.threeRed
                        BeType.FourRed -> newRound.tableBets?.fourRed
                        BeType.Odd -> newRound.tableBets?.odd
                        BeType.Even -> newRound.tableBets?.even
                    }.orZero()
                    currentBe.copy(tableBeAmount = betAmount ?: 0L)
                }

                mutableState.update {
                    it.copy(
                        viewerCount = newRound.players,
                        timeLeft = newRound.timer,
                        multiplier = if (isShowMultiplier) newRound.multipliers else emptyList(),
                        dealer = newRound.dealerName,
                        beDetailList = newBeList,
                        jackpot = newRound.jackpot,
                        selectedJackpotResult = {
                            BeType.getBeTypeFromString(newRound.jackpot.firstOrNull() ?: "")
                        }.let { BeType.getWidgetDataFromBeType(it()).second },
                        jackpotAmounts = newRound.jackpotAmounts,
                        roundId = newRound.roundNumber.toString(),
                        roundState = displayState,
                        result = newRound.result,
                        isWaitingForNewRound = newRound.jackpot.isNotEmpty()
                    )
                }
            }
        }
    }

    /**
     * Runs in a launched coroutine that reads state when it starts. For each Be entry, the first
     * amount with the same type is used, or 0 if there is none; for example 25000 is passed to
     * calculateChipType as 25 through integer division. totalBe is the sum of all user amounts
     * after matching.
     */
    override fun handleBeResultUpdated(action: XDJPWidgetAction) {
        when (action) {
            is XDJPWidgetAction.Internal.BeResultUpdated -> {
                viewModelScope.launch {
                    val newBeDetailList = state.beDetailList.map { currentBe ->
                        val matchingAmount = action.beAmounts.firstOrNull { it.type == currentBe.beType }
                        val amount = matchingAmount?.amount.orZero()
                        val beChip = calculateChipType(amount / 1000)
                        currentBe.copy(userBeAmount = amount, listChipBet = beChip)
                    }
                    val totalBeResult = newBeDetailList.sumOf { it.userBeAmount }

                    mutableState.update {
                        it.copy(beDetailList = newBeDetailList, totalBe = totalBeResult)
                    }
                }
            }

            else -> Unit
        }
    }

    override fun handleErrorUpdated(action: XDJPWidgetAction) {
        if (action is XDJPWidgetAction.Internal.ErrorUpdated) {
            // Both balance error codes map to the same toast; a null error or any unlisted type is
            // ignored without a toast.
            when (action.error?.error) {
                TypeError.NOT_ENOUGH_BALANCE,
                TypeError.INSUFFICIENT_BALANCE -> {
                    handleShowErrorToast(WidgetToast.InsufficientBalance)
                }

                TypeError.CODE_SERVER_ERROR -> {
                    handleShowErrorToast(WidgetToast.InternalServerError)
                }

                TypeError.TOKEN_CONFLICT -> {
                    handleShowErrorToast(WidgetToast.TokenConflict)
                }

                TypeError.MAINTENANCE -> {
                    handleShowErrorToast(WidgetToast.Maintenance)
                }

                TypeError.TRANSACTION_PROHIBITED -> {
                    handleShowErrorToast(WidgetToast.TransactionProhibited)
                }

                else -> {}
            }
        }
    }

    /**
     * The first history payload also hides the loading screen that onDispose turns back on; a null
     * payload clears the list.
     */
    override fun handleHistoriesUpdated(action: XDJPWidgetAction) {
        if (action is XDJPWidgetAction.Internal.HistoriesUpdated) {
            mutableState.update {
                it.copy(isShowLoadingScreen = false, histories = action.histories?.histories ?: emptyList())
            }
        }
    }

    /**
     * Only a Lost status shows a toast; Connected and any other status leave state unchanged.
     */
    override fun handleNetworkUpdate(action: XDJPWidgetAction) {
        if (action is XDJPWidgetAction.Internal.NetworkUpdated) {
            when (action.status) {
                is NetworkStatus.Connected -> {}

                is NetworkStatus.Lost -> {
                    handleShowErrorToast(WidgetToast.DisconnectServer)
                }
                else -> {}
            }
        }
    }

    /**
     * Runs on IO. It waits 200 ms, seeds the balance from the cached user data (0 if missing or
     * not numeric), then sets the game token. Example: if setGameToken takes 120 ms, remaining is
     * 180 and the coroutine waits 180 ms more, so at least 300 ms pass from the token call to the
     * reconnect; at 350 ms remaining is -50 and there is no wait.
     */
    override fun initData(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(200)
            mutableState.update {
                it.copy(
                    isVolumeOn = false,
                    balance = cacheManager.userDataValue?.balance?.toLongOrNull() ?: 0L,
                )
            }
            val startTime = System.currentTimeMillis()
            gameAuthSource.setGameToken(token)
            val endTime = System.currentTimeMillis()

            val remaining = 300 - (endTime - startTime)
            if (remaining > 0) delay(remaining)

            // Clearing before connect means a repeated InitData drops the previous connection
            // state before opening a new one.
            gameWssManager.onCleared()
            gameWssManager.connect()
        }
    }

    /**
     * Hides the win banner when a new round begins; WinEventUpdated sets it again.
     */
    override fun handleNewRound() {
        mutableState.update {
            it.copy(isShowWinning = false, winningAmount = null)
        }
    }

    /**
     * Passing null replaces any current toast with none.
     */
    override fun handleShowErrorToast(toast: WidgetToast?) {
        mutableState.update {
            it.copy(
                widgetToast = toast
            )
        }
    }

    override fun handleSelectBeChip(action: XDJPWidgetAction) {
        if (action is XDJPWidgetAction.OnSelectBeChip) {
            mutableState.update {
                it.copy(selectedChip = action.beChip)
            }
        }
    }

    override fun handleUserInfoUpdated(action: XDJPWidgetAction) {
        if (action is XDJPWidgetAction.UserInfoUpdated) {
            // A null userInfo or balance gives 0 through orZero.
            mutableState.update { it.copy(balance = action.userInfo?.balance?.toLong().orZero()) }
        }
    }
    /**
     * Sends one Be for the tapped type using the selected chip's amount, read from state when the
     * coroutine starts on IO.
     */
    override fun handleOnClickBe(action: XDJPWidgetAction) {
        when (action) {
            is XDJPWidgetAction.OnClickBe -> {
                viewModelScope.launch(Dispatchers.IO) {
                    gameWssManager.requestBe(listOf(BeAmount(action.beType, state.selectedChip.amount)))
                }
            }

            else -> Unit
        }
    }

    /**
     * viewModelScope is already cancelled when onCleared runs, so the socket cleanup is launched
     * in a separate scope on Default.
     */
    override fun onCleared() {
        super.onCleared()

        CoroutineScope(Dispatchers.Default).launch {
            gameWssManager.onCleared()
        }
    }

    /**
     * Clears the socket but keeps the collectors, since isObserving stays true. It also re-enables
     * the loading screen until the next histories update.
     */
    override fun onDispose() {
        viewModelScope.launch(Dispatchers.Default) {
            gameWssManager.onCleared()
        }
        mutableState.update {
            it.copy(
                isShowLoadingScreen = true,
            )
        }
    }
}
