/*
 * Drives a live game widget by turning socket data into one immutable state. An InitData action
 * fetches the game config, stores the stream host, then runs initData and, only the first time,
 * observeData. initData sets the game token and reconnects the socket manager. observeData starts
 * collectors that wrap each socket flow in an internal action. handleAction routes every action to
 * a handler that updates the state. The round handler also keeps lastRoundId and overrideStartTime
 * between calls, so a round that stays locked too long is shown as waiting.
 */
package com.component.rongho.presenter.widget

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
import com.component.rongho.data.manager.manager.RHGameWssManager
import com.component.rongho.data.manager.model.BeAmount
import com.component.rongho.data.manager.model.BeType
import com.component.rongho.util.RHGameConfigSpec
import core.api.a.mini.FetchHostRepository
import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class RHWidgetViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    @Isolated internal val gameWssManager: RHGameWssManager,
    private val gameAuthSource: LivestreamGameAuthSource,
    private val settingManager: ChipConfigManager,
    private val fetchHostRepository: FetchHostRepository
) : BaseViewModel<RHWidgetState, RHWidgetAction, RHWidgetEvent>(RHWidgetState()),
    CommonWidgetViewModelActions<RHWidgetAction> {

    /**
     * Set only when a round first arrives in the Locked state. Example: round 5 arrives open, so
     * lastRoundId stays null and no timer starts. Round 5 then arrives locked, so lastRoundId
     * becomes 5 and the timer starts. Later updates of round 5 keep that start time.
     */
    private var lastRoundId: Long? = null
    private var isOverridingState: Boolean = false
    private var overrideStartTime: Long? = null
    /**
     * Guards observeData so a repeated InitData action does not start a second set of collectors,
     * which would deliver every socket event twice.
     */
    private var isObserving = false

    override fun initData(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(200L)
            // The balance falls back to 0 when the cached user data is absent or its balance
            // string is not a whole number, since toLongOrNull returns null for such input.
            mutableState.update {
                it.copy(
                    isVolumeOn = false,
                    balance = cacheManager.userDataValue?.balance?.toLongOrNull() ?: 0L
                )
            }
            // Measures how long setting the token takes, so that at least TIME_DELAY_INIT passes
            // before reconnecting. Example: if the token call takes 120 ms, the code waits another
            // 180 ms.
            val startTime = System.currentTimeMillis()
            gameAuthSource.setGameToken(token)
            val elapsedTime = System.currentTimeMillis() - startTime
            if (elapsedTime < TIME_DELAY_INIT) {
                delay(TIME_DELAY_INIT - elapsedTime)
            }
            // Clears the manager before connect, the same call onDispose and onCleared make, so a
            // repeated init starts from a cleared manager.
            gameWssManager.onCleared()
            gameWssManager.connect()
        }
    }

    override fun observeData() {
        // All collectors are children of one IO job in viewModelScope, so they stop together when
        // that scope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            launch { observeRound() }
            launch { observeBeResult() }
            launch { observeHistories() }
            launch { observeVolume() }
            launch { observeConnectionWss() }
            launch { observerActions() }
            launch { observerError() }
            launch { observeUserInfo() }
            launch { observeNetwork() }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is already cancelled by the time onCleared runs, so a separate scope is
        // needed to run the suspend cleanup.
        CoroutineScope(Dispatchers.Default).launch { gameWssManager.onCleared() }
    }

    /**
     * Unlike onCleared, the view model survives here. The loading screen stays up until the next
     * histories update clears it.
     */
    override fun onDispose() {
        viewModelScope.launch(Dispatchers.Default) { gameWssManager.onCleared() }
        mutableState.update { it.copy(isShowLoadingScreen = true) }
    }

    override fun handleAction(action: RHWidgetAction) {
        when (action) {
            is RHWidgetAction.InitData -> {
                // Only the success callback initializes the socket and observers. A failed fetch
                // just shows the internal server error toast.
                ConfigFetcher.fetchConfig(
                    viewModelScope, settingManager, RHGameConfigSpec,
                    action.appToken, action.appHost,
                    fetchHostRepository,
                    { host ->
                        mutableState.update { it.copy(liveStreamHost = host) }
                        initData(action.token)
                        if (!isObserving) {
                            observeData()
                            isObserving = true
                        }
                    },
                    { handleShowErrorToast(WidgetToast.InternalServerError) }
                )
            }

            is RHWidgetAction.OnClickBe -> handleOnClickBe(action)
            is RHWidgetAction.OnSelectBeChip -> handleSelectBeChip(action)
            is RHWidgetAction.OnUpdateVolume -> mutableState.update { it.copy(isVolumeOn = !state.isVolumeOn) }
            is RHWidgetAction.WebviewReloaded -> mutableState.update { it.copy(reloadWebView = false) }
            is RHWidgetAction.ShowWidgetToast -> handleShowErrorToast(action.errorToast)
            is RHWidgetAction.UserInfoUpdated -> handleUserInfoUpdated(action)

            is RHWidgetAction.Internal.HistoriesUpdated -> handleHistoriesUpdated(action)
            is RHWidgetAction.Internal.WinEventUpdated -> handleWinEventUpdated(action)
            is RHWidgetAction.Internal.BeResultUpdated -> handleBeResultUpdated(action)
            is RHWidgetAction.Internal.RoundUpdated -> handleRoundUpdated(action)
            is RHWidgetAction.Internal.NewRound -> handleNewRound()
            is RHWidgetAction.Internal.ErrorUpdated -> handleErrorUpdated(action)
            is RHWidgetAction.Internal.NetworkUpdated -> handleNetworkUpdate(action)
        }
    }

    /**
     * Rebuilds every bet row from the latest user amounts matched by bet type. A type absent from
     * the list resets to 0. The chip list uses the amount divided by 1000, so 25000 gives
     * calculateChipType(25). totalBe is the sum of the new rows, so it always matches them.
     */
    override fun handleBeResultUpdated(action: RHWidgetAction) {
        if (action is RHWidgetAction.Internal.BeResultUpdated) {
            viewModelScope.launch {
                mutableState.update { current ->
                val amountResult = current.beDetailList.map { detail ->
                    val result = action.beAmounts.find { it.type == detail.beType }?.amount
                    val amount = result.orZero()
                    detail.copy(
                        userBeAmount = amount,
                        listChipBet = calculateChipType(amount.div(1000))
                    )
                }
                val totalBeAmount = amountResult.sumOf { detail -> detail.userBeAmount }
                current.copy(beDetailList = amountResult, totalBe = totalBeAmount)
                }
            }
        }
    }

    override fun handleErrorUpdated(action: RHWidgetAction) {
        if (action is RHWidgetAction.Internal.ErrorUpdated) {
            // A null error, or any type not listed, leaves the current toast unchanged.
            when (action.error?.error) {
                TypeError.INSUFFICIENT_BALANCE, TypeError.NOT_ENOUGH_BALANCE -> handleShowErrorToast(
                    WidgetToast.InsufficientBalance
                )

                TypeError.CODE_SERVER_ERROR -> handleShowErrorToast(WidgetToast.InternalServerError)
                TypeError.TOKEN_CONFLICT -> handleShowErrorToast(WidgetToast.TokenConflict)
                TypeError.MAINTENANCE -> handleShowErrorToast(WidgetToast.Maintenance)
                TypeError.TRANSACTION_PROHIBITED -> handleShowErrorToast(WidgetToast.TransactionProhibited)
                else -> {}
            }
        }
    }

    override fun handleHistoriesUpdated(action: RHWidgetAction) {
        if (action is RHWidgetAction.Internal.HistoriesUpdated) {
            mutableState.update {
                // Receiving histories is what hides the loading screen. Null histories become an
                // empty list.
                it.copy(isShowLoadingScreen = false, histories = action.histories?.histories.orEmpty())
            }
        }
    }

    override fun handleNetworkUpdate(action: RHWidgetAction) {
        if (action is RHWidgetAction.Internal.NetworkUpdated) {
            // Only a lost connection produces a toast. Connected and any other status do nothing.
            when (action.status) {
                is NetworkStatus.Connected -> {}
                is NetworkStatus.Lost -> handleShowErrorToast(WidgetToast.DisconnectServer)
                else -> {}
            }
        }
    }

    override fun handleOnClickBe(action: RHWidgetAction) {
        if (action is RHWidgetAction.OnClickBe) {
            viewModelScope.launch(Dispatchers.IO) {
                // Places one bet of the chip selected at the moment of the click. The resulting
                // totals come back through userBeAmounts, not from this call.
                gameWssManager.requestBe(
                    listOf(
                        BeAmount(
                            type = action.beType,
                            amount = state.selectedChip.amount
                        )
                    )
                )
            }
        }
    }

    override fun handleRoundUpdated(action: RHWidgetAction) {
        if (action is RHWidgetAction.Internal.RoundUpdated) {
            action.round?.let { round ->
                var shouldOverride = false
                val currentTime = System.currentTimeMillis()

                // A new round number either starts the lock timer, if the round is already locked,
                // or clears it. lastRoundId is left unchanged in the second case, so the same
                // round is treated as new again until it locks.
                if (round.roundNumber != lastRoundId) {
                    overrideStartTime = if (round.state is RoundState.Locked) {
                        lastRoundId = round.roundNumber
                        currentTime
                    } else {
                        null
                    }
                }

                // A round that stays locked for TIME_OVERRIDE is shown as waiting
                overrideStartTime?.let { startTime ->
                    shouldOverride =
                        (currentTime - startTime >= TIME_OVERRIDE) && (round.state is RoundState.Locked)
                }

                isOverridingState = shouldOverride
                val effectiveState = if (shouldOverride) RoundState.Waiting else round.state

                // Each bet type takes its own field of the round's table bets, and a missing value
                // becomes 0. The user's own amounts on the rows are kept.
                mutableState.update { current ->
                val beDetailList = current.beDetailList.map { detail ->
                    when (detail.beType) {
                        BeType.Dragon -> {
                            detail.copy(
                                tableBeAmount = round.tableBets?.dragon.orZero()
                            )
                        }

                        BeType.Tiger -> {
                            detail.copy(
                                tableBeAmount = round.tableBets?.tiger.orZero()
                            )
                        }

                        BeType.Tie -> {
                            detail.copy(
                                tableBeAmount = round.tableBets?.tie.orZero()
                            )
                        }

                        BeType.SuitedTie -> {
                            detail.copy(
                                tableBeAmount = round.tableBets?.suitedTie.orZero()
                            )
                        }
                    }
                }

                    // Missing round fields become 0 for counts and timer, and an empty string for
                    // the round id. The displayed state is the possibly overridden one, not the
                    // raw round state.
                    current.copy(
                        viewerCount = round.players ?: 0,
                        timeLeft = round.timer ?: 0,
                        dealer = round.dealerName,
                        roundId = round.roundNumber?.toString().orEmpty(),
                        roundState = effectiveState,
                        result = round.result,
                        beDetailList = beDetailList
                    )
                }
            }
        }
    }

    override fun handleSelectBeChip(action: RHWidgetAction) {
        if (action is RHWidgetAction.OnSelectBeChip) {
            mutableState.update { it.copy(selectedChip = action.beChip) }
        }
    }

    /**
     * Passing null clears the toast. A new toast replaces any shown one.
     */
    override fun handleShowErrorToast(toast: WidgetToast?) {
        mutableState.update { it.copy(widgetToast = toast) }
    }

    /**
     * A new round ends the win display from the previous round and resets its amount.
     */
    override fun handleNewRound() {
        mutableState.update {
            it.copy(
                isShowWinning = false,
                winningAmount = 0
            )
        }
    }

    override fun handleUserInfoUpdated(action: RHWidgetAction) {
        if (action is RHWidgetAction.UserInfoUpdated) {
            // A null user info or balance gives 0.
            mutableState.update { it.copy(balance = action.userInfo?.balance?.toLong().orZero()) }
        }
    }

    override fun handleWinEventUpdated(action: RHWidgetAction) {
        if (action is RHWidgetAction.Internal.WinEventUpdated) {
            mutableState.update {
                // A win event with no total still shows the winning view, with an amount of 0.
                it.copy(isShowWinning = true, winningAmount = action.winEvent.win?.total.orZero())
            }
        }
    }

    /** Each socket flow becomes an action, handled in order by handleAction. */
    private suspend fun observeRound() {
        gameWssManager.round.collect { sendAction(RHWidgetAction.Internal.RoundUpdated(it)) }
    }

    private suspend fun observeBeResult() {
        gameWssManager.userBeAmounts.collect { sendAction(RHWidgetAction.Internal.BeResultUpdated(it)) }
    }

    private suspend fun observeHistories() {
        gameWssManager.histories.collect { sendAction(RHWidgetAction.Internal.HistoriesUpdated(it)) }
    }

    /** The volume is the widget's own state (OnUpdateVolume); there is nothing to observe. */
    private suspend fun observeVolume() {
    }

    private suspend fun observeConnectionWss() {
        gameWssManager.newRoundEvent.collect { sendAction(RHWidgetAction.Internal.NewRound) }
    }

    private suspend fun observerActions() {
        // Collecting a channel through receiveAsFlow consumes each element, so every win event is
        // handled once here and is not replayed later.
        gameWssManager.winEventChannel.receiveAsFlow().collect { sendAction(RHWidgetAction.Internal.WinEventUpdated(it)) }
    }

    private suspend fun observerError() {
        gameWssManager.channelError.collect { sendAction(RHWidgetAction.Internal.ErrorUpdated(it)) }
    }

    private suspend fun observeUserInfo() {
        gameWssManager.userInfo.collect { sendAction(RHWidgetAction.UserInfoUpdated(it)) }
    }

    /** The widget has no network monitor of its own; nothing to observe. */
    private suspend fun observeNetwork() {
    }

    /**
     * Both values are milliseconds. TIME_DELAY_INIT is the minimum pause after setting the token.
     * TIME_OVERRIDE is how long a round may stay locked before it is shown as waiting.
     */
    private companion object {
        const val TIME_DELAY_INIT = 300L
        const val TIME_OVERRIDE = 2000L
    }
}
