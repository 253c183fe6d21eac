/*
 * Runs a game widget's screen state: it fetches config and a host, sets a game token, connects the
 * websocket manager, and copies the manager's flows into one state through mutableState.update. UI
 * actions come in through handleAction, while socket collectors call the same handle methods
 * directly, so both paths change state the same way. The private fields below are shared by those
 * calls; they track whether collectors are running and a short per-round override of the shown
 * round state. InitData must come first, because observeData only starts after the config fetch
 * succeeds.
 */
package com.component.baucua.presenter.ui.widget

import androidx.lifecycle.viewModelScope
import extensions.orZero
import com.component.baucua.data.manager.wss.BCGameWssManager
import com.component.baucua.data.model.BeAmount
import com.component.baucua.data.model.BeType
import com.component.baucua.presenter.ui.widget.BCWidgetAction.InitData
import com.component.baucua.presenter.ui.widget.BCWidgetAction.Internal.BeResultUpdated
import com.component.baucua.presenter.ui.widget.BCWidgetAction.Internal.ErrorUpdated
import com.component.baucua.presenter.ui.widget.BCWidgetAction.Internal.HistoriesUpdated
import com.component.baucua.presenter.ui.widget.BCWidgetAction.Internal.NetworkUpdated
import com.component.baucua.presenter.ui.widget.BCWidgetAction.Internal.NewRound
import com.component.baucua.presenter.ui.widget.BCWidgetAction.Internal.RoundUpdated
import com.component.baucua.presenter.ui.widget.BCWidgetAction.Internal.WinEventUpdated
import com.component.baucua.presenter.ui.widget.BCWidgetAction.OnClickBe
import com.component.baucua.presenter.ui.widget.BCWidgetAction.OnSelectBeChip
import com.component.baucua.presenter.ui.widget.BCWidgetAction.OnUpdateVolume
import com.component.baucua.presenter.ui.widget.BCWidgetAction.ShowWidgetToast
import com.component.baucua.presenter.ui.widget.BCWidgetAction.UserInfoUpdated
import com.component.baucua.presenter.ui.widget.BCWidgetAction.WebviewReloaded
import com.component.baucua.utils.BCGameConfigSpec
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
import core.api.a.mini.FetchHostRepository
import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import app.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class BCWidgetViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    @Isolated internal val gameWssManager: BCGameWssManager,
    private val gameAuthSource: LivestreamGameAuthSource,
    private val settingManager: ChipConfigManager,
    private val fetchHostRepository: FetchHostRepository
) : BaseViewModel<BCWidgetState, BCWidgetAction, BCWidgetEvent>(BCWidgetState()), CommonWidgetViewModelActions<BCWidgetAction> {

    /**
     * Guards observeData so that a repeated InitData does not start a second set of collectors,
     * which would apply every socket event twice.
     */
    private var isObserving = false
    /**
     * Once set for a round, stays true for the rest of that round, so the multipliers keep showing
     * after the BigWin override ends.
     */
    private var isShowMultiplier = false
    /**
     * While true, handleRoundUpdated reports RoundState.BigWin instead of the server state;
     * overrideStartTime holds when that began.
     */
    private var isOverridingState = false
    private var overrideStartTime: Long? = null
    /**
     * Set only when an override starts, so it is the round that last showed multipliers, not
     * simply the last round seen.
     */
    private var lastRoundId: Long? = null

    public override fun onCleared() {
        super.onCleared()
        // viewModelScope is already cancelled here, so the cleanup runs in its own scope
        CoroutineScope(Dispatchers.Default).launch {
            gameWssManager.onCleared()
        }
    }

    /**
     * Unlike onCleared, the view model stays alive here, so cleanup can run in viewModelScope;
     * showing the loading screen again hides stale data until the next histories update clears it.
     */
    override fun onDispose() {
        viewModelScope.launch(Dispatchers.Default) {
            gameWssManager.onCleared()
        }
        mutableState.update {
            it.copy(
                isShowLoadingScreen = true
            )
        }
    }

    override fun handleAction(action: BCWidgetAction) {
        when (action) {
            is InitData -> ConfigFetcher.fetchConfig(
                viewModelScope,
                settingManager,
                BCGameConfigSpec,
                action.appToken,
                action.appHost,
                fetchHostRepository,
                { host ->
                    mutableState.update {
                        it.copy(
                            liveStreamHost = host
                        )
                    }
                    // Runs only on a successful config fetch: the host is stored first, then the
                    // token and connection are set up, then collectors start once.
                    initData(action.token)
                    if (!isObserving) {
                        observeData()
                        isObserving = true
                    }
                },
                {
                    // A failed config fetch only shows a toast; initData and observeData are not
                    // called, so nothing connects.
                    handleShowErrorToast(WidgetToast.InternalServerError)
                }
            )
            is HistoriesUpdated -> handleHistoriesUpdated(action)
            is UserInfoUpdated -> handleUserInfoUpdated(action)
            is NewRound -> handleNewRound()
            is RoundUpdated -> handleRoundUpdated(action)
            is WinEventUpdated -> handleWinEventUpdated(action)
            is BeResultUpdated -> handleBeResultUpdated(action)
            is OnClickBe -> handleOnClickBe(action)
            is OnSelectBeChip -> handleSelectBeChip(action)
            is NetworkUpdated -> handleNetworkUpdate(action)
            is ErrorUpdated -> handleErrorUpdated(action)
            is ShowWidgetToast -> handleShowErrorToast(action.errorToast)
            is WebviewReloaded -> mutableState.update {
                it.copy(
                    reloadWebView = false
                )
            }

            // Each OnUpdateVolume flips the flag; initData resets it to false.
            OnUpdateVolume -> mutableState.update {
                it.copy(
                    isVolumeOn = !state.isVolumeOn
                )
            }
        }
    }

    override fun initData(token: String) {
        // Waits 200 ms, then loads the cached balance (missing or non-numeric gives 0), sets the
        // token, and pads so that connect starts at least 300 ms after setGameToken began.
        // Example: setGameToken takes 120 ms, so waitTime is 180 and it delays 180 ms; if it takes
        // 400 ms, waitTime is -100 and there is no delay. onCleared is called before connect so a
        // repeated InitData reconnects from a fresh manager state.
        viewModelScope.launch(Dispatchers.IO) {
            delay(200)
            mutableState.update {
                it.copy(
                    isVolumeOn = false,
                    balance = cacheManager.userDataValue?.balance?.toLongOrNull() ?: 0L
                )
            }
            val startTime = System.currentTimeMillis()
            gameAuthSource.setGameToken(token)
            val elapsed = System.currentTimeMillis() - startTime
            val waitTime = 300 - elapsed
            if (waitTime > 0) delay(waitTime)
            gameWssManager.onCleared()
            gameWssManager.connect()
        }
    }

    override fun observeData() {
        // Each collector runs as its own child of one IO coroutine, so they suspend side by side
        // and are all cancelled with viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            launch { observeRound() }
            launch { }
            launch { observeWinEvent() }
            launch { observeBeResult() }
            launch { observeNewRound() }
            launch { observeError() }
            launch { observeHistories() }
            launch { observeUserInfo() }
        }
    }

    private suspend fun observeRound() {
        // Null rounds are dropped here, so handleRoundUpdated only returns early for a null round
        // when it comes through handleAction.
        gameWssManager.round.filterNotNull().collect {
            handleRoundUpdated(BCWidgetAction.Internal.RoundUpdated(it))
        }
    }

    private suspend fun observeWinEvent() {
        // receiveAsFlow makes each win event go to one receiver only, so no event is lost or
        // repeated by this single collector.
        gameWssManager.winEventChannel.receiveAsFlow().collect {
            handleWinEventUpdated(BCWidgetAction.Internal.WinEventUpdated(it))
        }
    }

    private suspend fun observeBeResult() {
        // No null filter here, unlike the other collectors.
        gameWssManager.userBeAmounts.collect {
            handleBeResultUpdated(BCWidgetAction.Internal.BeResultUpdated(it))
        }
    }

    private suspend fun observeNewRound() {
        gameWssManager.newRoundEvent.filterNotNull().collect {
            handleNewRound()
        }
    }

    private suspend fun observeError() {
        gameWssManager.channelError.filterNotNull().collect {
            handleErrorUpdated(BCWidgetAction.Internal.ErrorUpdated(it))
        }
    }

    private suspend fun observeHistories() {
        gameWssManager.histories.filterNotNull().collect {
            handleHistoriesUpdated(BCWidgetAction.Internal.HistoriesUpdated(it))
        }
    }

    private suspend fun observeUserInfo() {
        gameWssManager.userInfo.filterNotNull().collect {
            handleUserInfoUpdated(BCWidgetAction.UserInfoUpdated(it))
        }
    }

    /**
     * Passing null clears the shown toast.
     */
    override fun handleShowErrorToast(toast: WidgetToast?) {
        mutableState.update { it.copy(widgetToast = toast) }
    }

    override fun handleBeResultUpdated(action: BCWidgetAction) {
        if (action !is BeResultUpdated) return
        // Rebuilds every bet detail from the latest amounts: a type missing from the list gets 0,
        // chips are computed from the amount divided by 1,000 (25,000 gives 25), and totalBe is
        // the sum across all types.
        viewModelScope.launch {
            mutableState.update {
            val originalList = it.beDetailList
            val newList = originalList.map { detail ->
                val beAmount = action.beAmounts.find { it.type == detail.beType }?.amount
                val amount = beAmount.orZero()
                detail.copy(
                    userBeAmount = amount,
                    listChipBet = calculateChipType(amount / 1_000)
                )
            }
            val totalOwn = newList.sumOf { it.userBeAmount }
                it.copy(
                    totalBe = totalOwn,
                    beDetailList = newList
                )
            }
        }
    }

    /**
     * NOT_ENOUGH_BALANCE and INSUFFICIENT_BALANCE share one toast; a null error or any other type
     * changes nothing.
     */
    override fun handleErrorUpdated(action: BCWidgetAction) {
        if (action is ErrorUpdated) {
            when (action.error?.error) {
                TypeError.NOT_ENOUGH_BALANCE, TypeError.INSUFFICIENT_BALANCE -> {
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

                else -> Unit
            }
        }
    }

    override fun handleHistoriesUpdated(action: BCWidgetAction) {
        // The first histories update is what ends the loading screen, both at start and after
        // onDispose; null histories become an empty list.
        if (action is HistoriesUpdated) mutableState.update {
            it.copy(
                isShowLoadingScreen = false,
                histories = action.histories?.histories.orEmpty()
            )
        }
    }

    /**
     * Clears the win display set by handleWinEventUpdated, so a win shows only until the next
     * round begins.
     */
    override fun handleNewRound() {
        mutableState.update {
            it.copy(
                isShowWinning = false,
                winningAmount = 0
            )
        }
    }

    override fun handleNetworkUpdate(action: BCWidgetAction) {
        if (action is NetworkUpdated) {
            // Only Lost shows a toast; Connected does not clear it, so the disconnect toast stays
            // until something else replaces it.
            when (action.status) {
                is NetworkStatus.Connected -> {
                    // Do nothing
                }

                is NetworkStatus.Lost -> {
                    handleShowErrorToast(WidgetToast.DisconnectServer)
                }

                else -> {}
            }
        }
    }

    override fun handleOnClickBe(action: BCWidgetAction) {
        if (action !is OnClickBe) return
        viewModelScope.launch(Dispatchers.IO) {
            // Sends one amount for the clicked type using the chip selected when the coroutine
            // runs; the balance is not checked here, and errors come back through channelError.
            gameWssManager.requestBe(listOf(BeAmount(action.beType, state.selectedChip.amount)))
        }
    }

    override fun handleRoundUpdated(action: BCWidgetAction) {
        // On a new round number the override flags reset; if that round is Waiting with
        // multipliers, a two-second BigWin override starts. Example: round 10 arrives Waiting with
        // multipliers at t=0, so BigWin shows; an update at t=1500 still shows BigWin; at t=2100
        // the elapsed time is over 2000, so the real state shows. A round first seen without
        // multipliers leaves lastRoundId unchanged, so a later update in that round can still
        // start the override.
        if (action is RoundUpdated) {
            Timber.d(action.round?.toString())
            val round = action.round ?: return
            val currentTime = System.currentTimeMillis()
            val currentRoundNumber = round.roundNumber
            if (lastRoundId == null || currentRoundNumber != lastRoundId) {
                isOverridingState = false
                overrideStartTime = null
                isShowMultiplier = false
                if (round.state == RoundState.Waiting && round.multipliers.isNotEmpty()) {
                    lastRoundId = currentRoundNumber
                    isShowMultiplier = true
                    isOverridingState = true
                    overrideStartTime = currentTime
                }
            }
            if (isOverridingState) {
                // The ?: 0 fallback is never reached while overriding, since overrideStartTime is
                // always set together with isOverridingState.
                val elapsed = currentTime - (overrideStartTime ?: 0)
                if (elapsed > 2000) {
                    isOverridingState = false
                    overrideStartTime = null
                }
            }
            val currentState = round.state
            val roundState = if (isOverridingState) RoundState.BigWin else currentState
            Timber.d(currentRoundNumber.toString())
            mutableState.update {
            val originalList = it.beDetailList
            // Fills each type's table total from round.tableBets; a null tableBets or a missing
            // value gives 0.
            val newList = originalList.map { detail ->
                when (detail.beType) {
                    BeType.Deer -> detail.copy(
                        tableBeAmount = round.tableBets?.deer.orZero()
                    )


                    BeType.Chicken -> detail.copy(
                        tableBeAmount = round.tableBets?.chicken.orZero()
                    )

                    BeType.Crab -> detail.copy(
                        tableBeAmount = round.tableBets?.crab.orZero()
                    )

                    BeType.Shrimp -> detail.copy(
                        tableBeAmount = round.tableBets?.shrimp.orZero()
                    )

                    BeType.Gourd -> detail.copy(
                        tableBeAmount = round.tableBets?.gourd.orZero()
                    )

                    BeType.Fish -> detail.copy(
                        tableBeAmount = round.tableBets?.fish.orZero()
                    )
                }
            }
                // Multipliers are exposed only while isShowMultiplier is set for this round;
                // otherwise the list is empty.
                it.copy(
                    viewerCount = round.players,
                    timeLeft = round.timer,
                    multiplier = if (isShowMultiplier) round.multipliers else emptyList(),
                    dealer = round.dealerName,
                    roundId = round.roundNumber.toString(),
                    roundState = roundState,
                    resultList = round.results,
                    beDetailList = newList
                )
            }
        }
    }

    override fun handleSelectBeChip(action: BCWidgetAction) {
        if (action is OnSelectBeChip) {
            mutableState.update {
                it.copy(
                    selectedChip = action.beChip
                )
            }
        }
    }

    override fun handleUserInfoUpdated(action: BCWidgetAction) {
        if (action is UserInfoUpdated) {
            // A null userInfo or balance sets the balance to 0.
            mutableState.update {
                it.copy(
                    balance = action.userInfo?.balance?.toLong().orZero()
                )
            }
        }
    }

    override fun handleWinEventUpdated(action: BCWidgetAction) {
        if (action is WinEventUpdated) {
            // A null win total still shows the win display, with an amount of 0.
            mutableState.update {
                it.copy(
                    isShowWinning = true,
                    winningAmount = action.winEvent.win?.total.orZero()
                )
            }
        }
    }
}
