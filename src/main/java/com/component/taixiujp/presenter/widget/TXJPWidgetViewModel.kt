/*
 * Drives a betting widget's state from a game socket. InitData fetches config, stores the
 * live-stream host, loads the cached balance, sets the game token and connects the socket manager.
 * observeData turns each socket flow into an internal action. handleAction then routes every
 * action, user or socket, through one dispatcher that updates mutableState. A locked round that
 * lasts two seconds is shown as waiting, which needs round tracking kept across updates. Disposing
 * or clearing the view model also clears the socket manager.
 */
package com.component.taixiujp.presenter.widget

import extensions.orZero
import androidx.lifecycle.viewModelScope
import extensions.toLongOrZero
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
import com.component.common.utils.NumberExt
import com.component.common.utils.config.ConfigFetcher
import com.component.taixiujp.data.manager.TXJPGameWssManager
import com.component.taixiujp.data.model.BeAmount
import com.component.taixiujp.data.model.BeType
import com.component.taixiujp.util.TXJPGameConfigSpec
import core.api.a.mini.FetchHostRepository
import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Implements the shared widget action contract. Socket updates reach the handlers only after
 * observeData has started, and observeData is first called from the InitData success path.
 */
@HiltViewModel
class TXJPWidgetViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    @Isolated private val gameWssManager: TXJPGameWssManager,
    private val gameAuthSource: LivestreamGameAuthSource,
    private val settingManager: ChipConfigManager,
    private val fetchHostRepository: FetchHostRepository
) : BaseViewModel<TXJPWidgetState, TXJPWidgetAction, TXJPWidgetEvent>(TXJPWidgetState()),
    CommonWidgetViewModelActions<TXJPWidgetAction> {

    /**
     * Set once observeData has run, so a repeated InitData reconnects without launching a second
     * set of collectors.
     */
    private var isObserving = false
    /**
     * Recomputed on every round update. It is true only while a locked round has passed the
     * two-second threshold.
     */
    private var isOverridingState = false
    /**
     * Round number of the last round seen in the Locked state. It is only written when a new round
     * number arrives already locked.
     */
    private var lastRoundId: Long? = null
    /**
     * Time of the first Locked update for the tracked round, or null when the newest round number
     * arrived unlocked.
     */
    private var overrideStartTime: Long? = null

    /**
     * Success callback of ConfigFetcher. The host is written to state before the connection
     * starts, and initData runs on every call while observeData runs only the first time.
     */
    private fun applyHostAndInit(action: TXJPWidgetAction.InitData, host: String) {
        mutableState.update { it.copy(liveStreamHost = host) }
        initData(action.token)
        if (!isObserving) {
            observeData()
            isObserving = true
        }
    }

    private fun showInternalServerError() {
        handleShowErrorToast(WidgetToast.InternalServerError)
    }

    /**
     * Clears the win banner and amount that handleWinEventUpdated set, so a win shows until the
     * next new-round event.
     */
    override fun handleNewRound() {
        mutableState.update {
            it.copy(
                isShowWinning = false,
                winningAmount = 0L,
            )
        }
    }

    override fun handleShowErrorToast(toast: WidgetToast) {
        mutableState.update { it.copy(widgetToast = toast) }
    }

    /**
     * Runs on the IO dispatcher. The balance is seeded from the cache; a missing or non-numeric
     * cached balance becomes 0. Volume is reset to off on each init.
     */
    override fun initData(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mutableState.update {
                it.copy(
                    balance = cacheManager.userDataValue?.balance?.toLongOrNull() ?: 0,
                    isVolumeOn = false,
                )
            }

            // The wait is counted from before the token is assigned, so only the time spent on
            // that assignment is subtracted from the 300 ms.
            val startTime = System.currentTimeMillis()
            gameAuthSource.gameToken = token

            val elapsedTime = System.currentTimeMillis() - startTime
            val remainingDelay = 300L - elapsedTime // Delay 0.3s
            if (remainingDelay > 0) {
                delay(remainingDelay)
            }

            // Clears the manager before connecting, so each InitData follows the same
            // clear-then-connect order.
            gameWssManager.onCleared()
            gameWssManager.connect()
        }
    }

    /**
     * Each collector maps a manager stream to an action and feeds it to sendAction, so socket data
     * reaches state only through handleAction. All seven collectors are children of this one
     * launched coroutine.
     */
    override fun observeData() {
        viewModelScope.launch {
            gameWssManager.userInfo
                .map { TXJPWidgetAction.UserInfoUpdated(it) }
                .onEach(::sendAction)
                .launchIn(this)

            gameWssManager.round
                .map { TXJPWidgetAction.Internal.RoundUpdated(it) }
                .onEach(::sendAction)
                .launchIn(this)

            gameWssManager.channelError
                .map { TXJPWidgetAction.Internal.ErrorUpdated(it) }
                .onEach(::sendAction)
                .launchIn(this)

            gameWssManager.userBeAmounts
                .map { TXJPWidgetAction.Internal.BeResultUpdated(it) }
                .onEach(::sendAction)
                .launchIn(this)

            gameWssManager.newRoundEvent
                .map { TXJPWidgetAction.Internal.NewRound }
                .onEach(::sendAction)
                .launchIn(this)

            // The win channel is read with receiveAsFlow, so each win event is delivered to only
            // one collector.
            gameWssManager.winEventChannel
                .receiveAsFlow()
                .map { TXJPWidgetAction.Internal.WinEventUpdated(it) }
                .onEach(::sendAction)
                .launchIn(this)

            gameWssManager.histories
                .map { TXJPWidgetAction.Internal.HistoriesUpdated(it) }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        gameWssManager.onCleared()
    }

    /**
     * Sets the loading screen back on. It stays on until the next histories update clears it.
     */
    override fun onDispose() {
        viewModelScope.launch(Dispatchers.Default) {
            gameWssManager.onCleared()
        }
        mutableState.update { it.copy(isShowLoadingScreen = true) }
    }

    /**
     * Single entry point for every action. Each branch either updates state directly or calls a
     * handler that checks the action subtype again.
     */
    override fun handleAction(action: TXJPWidgetAction) {
        when (action) {
            is TXJPWidgetAction.UserInfoUpdated -> handleUserInfoUpdated(action)
            is TXJPWidgetAction.OnClickBe -> handleOnClickBe(action)
            is TXJPWidgetAction.OnSelectBeChip -> handleSelectBeChip(action)
            is TXJPWidgetAction.WebviewReloaded -> mutableState.update { it.copy(reloadWebView = false) }
            is TXJPWidgetAction.Internal.RoundUpdated -> handleRoundUpdated(action)
            is TXJPWidgetAction.Internal.BeResultUpdated -> handleBeResultUpdated(action)
            is TXJPWidgetAction.Internal.NewRound -> handleNewRound()
            is TXJPWidgetAction.Internal.WinEventUpdated -> handleWinEventUpdated(action)
            is TXJPWidgetAction.Internal.HistoriesUpdated -> handleHistoriesUpdated(action)
            is TXJPWidgetAction.InitData -> {
                // Config is fetched before any connection. A success runs applyHostAndInit with
                // the resolved host, and a failure shows the internal-server-error toast.
                ConfigFetcher.fetchConfig(
                    viewModelScope,
                    settingManager,
                    TXJPGameConfigSpec,
                    action.appToken,
                    action.appHost,
                    fetchHostRepository,
                    { host -> applyHostAndInit(action, host) },
                    { showInternalServerError() },
                )
            }

            // Flips the current volume flag on each press.
            TXJPWidgetAction.OnUpdateVolume -> {
                mutableState.update { it.copy(isVolumeOn = !state.isVolumeOn) }
            }

            is TXJPWidgetAction.Internal.ErrorUpdated -> handleErrorUpdated(action)
            is TXJPWidgetAction.Internal.NetworkUpdated -> handleNetworkUpdate(action)
            is TXJPWidgetAction.ShowWidgetToast -> action.errorToast?.let(::handleShowErrorToast)
        }
    }

    /**
     * Rebuilds every bet row from the user's bet list. A bet type missing from the list gets 0.
     * The chip stack is chosen from the amount divided by 1000 (integer division): for example,
     * 25000 gives calculateChipType(25), and 999 gives 0.
     */
    override fun handleBeResultUpdated(action: TXJPWidgetAction) {
        if (action !is TXJPWidgetAction.Internal.BeResultUpdated) return
        viewModelScope.launch {
            mutableState.update { current ->
            val updatedBetDetails = current.beDetailList.map { detail ->
                val amountLong = action.beAmounts
                    .find { it.type == detail.beType }
                    ?.amount
                    .orZero()
                detail.copy(
                    userBeAmount = amountLong,
                    listChipBet = calculateChipType(amountLong / 1000)
                )
            }

                // totalBe is the sum of the rebuilt rows, so it counts only bet types that have a
                // row in beDetailList.
                current.copy(
                    beDetailList = updatedBetDetails,
                    totalBe = updatedBetDetails.sumOf { detail -> detail.userBeAmount },
                )
            }
        }
    }

    /**
     * Maps known server error types to toasts. A null error or any other type leaves the state
     * unchanged.
     */
    override fun handleErrorUpdated(action: TXJPWidgetAction) {
        if (action is TXJPWidgetAction.Internal.ErrorUpdated) {
            val error = action.error
            when (error?.error) {
                TypeError.NOT_ENOUGH_BALANCE,
                TypeError.INSUFFICIENT_BALANCE,
                    -> handleShowErrorToast(WidgetToast.InsufficientBalance)

                TypeError.CODE_SERVER_ERROR -> handleShowErrorToast(WidgetToast.InternalServerError)
                TypeError.TOKEN_CONFLICT -> handleShowErrorToast(WidgetToast.TokenConflict)
                TypeError.TRANSACTION_PROHIBITED ->
                    handleShowErrorToast(WidgetToast.TransactionProhibited)

                else -> {}
            }
        }
    }

    /**
     * A null histories payload gives an empty list. Any histories update, even an empty one, hides
     * the loading screen.
     */
    override fun handleHistoriesUpdated(action: TXJPWidgetAction) {
        if (action is TXJPWidgetAction.Internal.HistoriesUpdated) {
            val historyList = action.histories?.histories ?: emptyList()
            mutableState.update { it.copy(isShowLoadingScreen = false, histories = historyList) }
        }
    }

    /**
     * Only a lost connection shows a toast. Connected and all other statuses do nothing.
     */
    override fun handleNetworkUpdate(action: TXJPWidgetAction) {
        if (action is TXJPWidgetAction.Internal.NetworkUpdated) {
            when (action.status) {
                is NetworkStatus.Connected -> {}
                is NetworkStatus.Lost -> handleShowErrorToast(WidgetToast.DisconnectServer)
                else -> Unit
            }
        }
    }

    /**
     * Sends one bet of the selected chip's amount on the chosen type. The chip is read from state
     * when the IO coroutine runs, not when the click is dispatched.
     */
    override fun handleOnClickBe(action: TXJPWidgetAction) {
        if (action !is TXJPWidgetAction.OnClickBe) return
        viewModelScope.launch(Dispatchers.IO) {
            gameWssManager.requestBe(
                listOf(
                    BeAmount(action.beType, state.selectedChip.amount)
                )
            )
        }
    }

    /**
     * A null round is ignored. Example: round 42 arrives Betting, so the start time is cleared.
     * Round 42 then arrives Locked at t=10000, so lastRoundId becomes 42 and the start time is
     * 10000. A Locked update at t=11500 still shows Locked, and one at t=12000 shows Waiting.
     */
    override fun handleRoundUpdated(action: TXJPWidgetAction) {
        if (action is TXJPWidgetAction.Internal.RoundUpdated) {
            val currentRound = action.round ?: return
            val currentTime = System.currentTimeMillis()
            val incomingRoundId = currentRound.roundNumber
            // The start time is reset only when the round number differs from the last locked one.
            // Later updates of the same locked round keep the first timestamp.
            if (lastRoundId == null || incomingRoundId != lastRoundId) {
                overrideStartTime = if (currentRound.roundState is RoundState.Locked) {
                    lastRoundId = incomingRoundId
                    currentTime
                } else {
                    null
                }
            }

            // A round that has stayed locked for 2s is shown as waiting
            isOverridingState = overrideStartTime?.let { startTime ->
                (currentTime - startTime >= 2000L) && (currentRound.roundState is RoundState.Locked)
            } == true
            // Only the displayed state is replaced; every other field is copied from the incoming
            // round.
            val finalRoundState = if (isOverridingState) RoundState.Waiting else currentRound.roundState
            // The jackpot pair is built only from a list of at least two entries, using the first
            // two; shorter or null lists give null. Missing table totals or player counts become
            // 0.
            mutableState.update { state ->
                state.copy(
                    jackpot = currentRound.jackpot
                        ?.takeIf { it.size > 1 }
                        ?.let { Pair(it[0], it[1]) },
                    viewerCount = currentRound.players,
                    timeLeft = currentRound.timer,
                    jackpotAmount = currentRound.jackpotAmounts?.jackpot?.let { NumberExt.formatCurrency(it) },
                    roundId = currentRound.roundNumber.toString(),
                    dealer = currentRound.dealerName,
                    roundState = finalRoundState,
                    result = currentRound.results,
                    beDetailList = state.beDetailList.map { detail ->
                        when (detail.beType) {
                            // Each bet type reads its own table total and player count, and keeps
                            // the user's bet amount from handleBeResultUpdated.
                            BeType.Small -> detail.copy(
                                tableBeAmount = currentRound.tableBets?.small.orZero(),
                                tableBePlayer =
                                currentRound.tableBetsPlayers?.small.orZero()
                            )

                            BeType.Big -> detail.copy(
                                tableBeAmount = currentRound.tableBets?.big.orZero(),
                                tableBePlayer =
                                currentRound.tableBetsPlayers?.big.orZero()
                            )

                            BeType.Even -> detail.copy(
                                tableBeAmount = currentRound.tableBets?.even.orZero(),
                                tableBePlayer =
                                currentRound.tableBetsPlayers?.even.orZero()
                            )

                            BeType.Odd -> detail.copy(
                                tableBeAmount = currentRound.tableBets?.odd.orZero(),
                                tableBePlayer =
                                currentRound.tableBetsPlayers?.odd.orZero()
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Stores the chosen chip. handleOnClickBe reads it later as the bet amount.
     */
    override fun handleSelectBeChip(action: TXJPWidgetAction) {
        if (action !is TXJPWidgetAction.OnSelectBeChip) return
        mutableState.update { it.copy(selectedChip = action.beChip) }
    }

    /**
     * Overwrites the cache-seeded balance set in initData. A null user info or balance gives 0.
     */
    override fun handleUserInfoUpdated(action: TXJPWidgetAction) {
        if (action is TXJPWidgetAction.UserInfoUpdated) {
            mutableState.update { it.copy(balance = action.userInfo?.balance?.toLong().orZero()) }
        }
    }

    /**
     * A missing win total gives 0, but the banner is still shown until handleNewRound hides it.
     */
    override fun handleWinEventUpdated(action: TXJPWidgetAction) {
        if (action is TXJPWidgetAction.Internal.WinEventUpdated) {
            mutableState.update {
                it.copy(
                    winningAmount = action.winEvent.win?.total.orZero(),
                    isShowWinning = true
                )
            }
        }
    }
}
