/*
 * Drives a widget that shows live rounds, Be amounts and results from a socket game manager, and
 * sends the user's Be requests back through it. An InitData action fetches config and, on success,
 * stores the host, sets the game token and reconnects the manager. The first InitData also starts
 * collectors on the manager's flows. Each collector maps its value to an Internal action and feeds
 * it back through handleAction. Every handler writes its result into mutableState with copy. The
 * flags that control round display persist between round updates, so handleRoundUpdated depends on
 * updates arriving in order.
 */
package com.component.sicbo.presenter.ui.widget

import androidx.lifecycle.viewModelScope
import extensions.orZero
import app.viewmodel.BaseViewModel
import com.component.common.data.di.Isolated
import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.manager.network.NetworkStrength
import com.component.common.data.manager.setting.ChipConfigManager
import com.component.common.data.model.RoundState
import com.component.common.data.model.TypeError
import com.component.common.data.wss.LivestreamGameAuthSource
import com.component.common.ui.common.widget.CommonWidgetViewModelActions
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.setting.calculateChipType
import com.component.common.utils.config.ConfigFetcher
import com.component.sicbo.data.manager.wss.SBGameWssManager
import com.component.sicbo.data.model.BeAmount
import com.component.sicbo.data.model.BeType
import com.component.sicbo.utils.SBGameConfigSpec
import core.api.a.mini.FetchHostRepository
import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class SBWidgetViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    @Isolated
    internal val gameWssManager: SBGameWssManager,
    private val gameAuthSource: LivestreamGameAuthSource,
    private val settingManager: ChipConfigManager,
    private val fetchHostRepository: FetchHostRepository,
) : BaseViewModel<SBWidgetState, SBWidgetAction, SBWidgetEvent>(
    initState = SBWidgetState()
), CommonWidgetViewModelActions<SBWidgetAction> {
    /**
     * Set after the first observeData call, so a repeated InitData reconnects without adding a
     * second set of collectors on the same flows.
     */
    private var isObserving: Boolean = false
    /**
     * Round number for which the multiplier display was last armed. It is written only when a
     * round first arrives in Waiting with multipliers, not for every new round number.
     */
    private var lastRoundId: Long? = null
    /**
     * True from arming until a different round number arrives, so multipliers stay visible for the
     * whole round.
     */
    private var isShowMultiplier: Boolean = false
    /**
     * While true, handleRoundUpdated reports RoundState.BigWin instead of the round's own state.
     */
    private var isOverridingState = false
    /**
     * Time in milliseconds when the BigWin override was armed. It is null whenever the override is
     * off.
     */
    private var overrideStartTime: Long? = null

    private fun showInternalErrorToast() {
        handleShowErrorToast(WidgetToast.InternalServerError)
    }

    /**
     * The cast assumes an InitData action, which holds because this is called only from the
     * InitData branch of handleAction after the config fetch succeeds.
     */
    private fun setHostAndInit(action: SBWidgetAction, host: String) {
        Timber.i("SBWidgetViewModel host: $host")
        mutableState.update { it.copy(liveStreamHost = host) }

        initData((action as SBWidgetAction.InitData).token)

        if (!isObserving) {
            observeData()
            isObserving = true
        }
    }

    /**
     * Called on each new-round event to drop the previous round's win banner and amount.
     */
    override fun handleNewRound() {
        mutableState.update { stateVal ->
            stateVal.copy(
                isShowWinning = false,
                winningAmount = 0L,
            )
        }
    }

    override fun handleShowErrorToast(toast: WidgetToast?) {
        mutableState.update { widgetState ->
            widgetState.copy(widgetToast = toast)
        }
    }

    /**
     * Runs on IO. After a 200 ms pause it seeds the balance from cached user data, using 0 when
     * that is missing or not numeric, and mutes the volume. It then pads the token step to at
     * least 300 ms before reconnecting. For example, if setGameToken takes 120 ms, it waits 180 ms
     * more; if it takes 400 ms, the difference is negative and there is no wait. onCleared runs
     * before connect so any earlier connection is torn down first.
     */
    override fun initData(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(200)
            mutableState.update {
                val balance = cacheManager.userDataValue?.balance?.toLongOrNull() ?: 0L
                it.copy(
                    isVolumeOn = false,
                    balance = balance,
                )
            }
            val now = System.currentTimeMillis()

            gameAuthSource.setGameToken(token)

            val elapsed = System.currentTimeMillis() - now
            val delayTime = 300L - elapsed

            if (delayTime > 0L) { delay(delayTime) }

            gameWssManager.onCleared()
            gameWssManager.connect()
        }
    }

    /**
     * Each flow is collected with launchIn on this coroutine's scope, so every collector is a
     * child that is cancelled with viewModelScope. Handlers run on IO and rely on
     * mutableState.update to apply each copy atomically.
     */
    override fun observeData() {
        viewModelScope.launch(Dispatchers.IO) {
            // User Info
            gameWssManager.userInfo.map { gameInfoValue ->
                SBWidgetAction.UserInfoUpdated(gameInfoValue)
            }.onEach { sbWidget ->
                handleAction(sbWidget)
            }.launchIn(this)

            // Round
            gameWssManager.round.map { gameInfoValue ->
                SBWidgetAction.Internal.RoundUpdated(gameInfoValue)
            }.onEach { sbWidget ->
                handleAction(sbWidget)
            }.launchIn(this)

            launch {
            }

            // Be Result
            gameWssManager.userBeAmounts.map { userBeAmounts ->
                SBWidgetAction.Internal.BeResultUpdated(userBeAmounts.orEmpty())
            }.onEach { sbWidgetAction ->
                handleAction(sbWidgetAction)
            }.launchIn(this)

            // New Round
            gameWssManager.newRoundEvent.map { newRound ->
                SBWidgetAction.Internal.NewRound
            }.onEach { sbWidget ->
                handleAction(sbWidget)
            }.launchIn(this)

            // Error
            gameWssManager.channelError.map { jsonError ->
                SBWidgetAction.Internal.ErrorUpdated(jsonError)
            }.onEach { sbWidget ->
                handleAction(sbWidget)
            }.launchIn(this)

            // WinEvent
            gameWssManager.winEventChannel.receiveAsFlow().map { winEvent ->
                SBWidgetAction.Internal.WinEventUpdated(winEvent)
            }.onEach { sbWidget ->
                handleAction(sbWidget)
            }.launchIn(this)

            // Histories
            gameWssManager.histories.map { histories ->
                SBWidgetAction.Internal.HistoriesUpdated(histories)
            }.onEach { sbWidget ->
                handleAction(sbWidget)
            }.launchIn(this)

            // Network: the socket's state once it has been up (a round came on it); a socket not yet open
            // has no connection to lose
            gameWssManager.statusFlow.filter { status -> status || state.roundId != null }.map { status ->
                SBWidgetAction.Internal.NetworkUpdated(if (status) NetworkStatus.Connected(NetworkStrength.HIGH) else NetworkStatus.Lost)
            }.onEach { sbWidget ->
                handleAction(sbWidget)
            }.launchIn(this)
        }
    }

    /**
     * By the time super.onCleared returns, viewModelScope is cancelled, so the socket teardown is
     * launched in a standalone scope on Default to make sure it still runs.
     */
    override fun onCleared() {
        super.onCleared()
        CoroutineScope(Dispatchers.Default).launch {
            gameWssManager.onCleared()
        }
    }

    /**
     * Tears down the connection and brings the loading screen back. The next histories update
     * hides it again.
     */
    override fun onDispose() {
        viewModelScope.launch(Dispatchers.Default) {
            gameWssManager.onCleared()
        }
        mutableState.update { it.copy(isShowLoadingScreen = true) }
    }

    /**
     * Central dispatcher. UI actions and the Internal actions produced by observeData both end
     * here. InitData goes through ConfigFetcher, which calls setHostAndInit with the resolved host
     * on success or shows an internal-error toast on failure.
     */
    override fun handleAction(action: SBWidgetAction) = when (action) {
        is SBWidgetAction.OnClickBe -> handleOnClickBe(action)
        is SBWidgetAction.InitData -> ConfigFetcher.fetchConfig(
            viewModelScope,
            settingManager,
            SBGameConfigSpec,
            action.appToken,
            action.appHost,
            fetchHostRepository,
            onSuccess = { host ->
                setHostAndInit(action, host)
            },
            onError = { showInternalErrorToast() }
        )

        SBWidgetAction.Internal.NewRound -> handleNewRound()
        SBWidgetAction.OnUpdateVolume -> {
            mutableState.update {
                // Flips the flag based on the value currently held in state.
                it.copy(isVolumeOn = !state.isVolumeOn)
            }
        }

        is SBWidgetAction.Internal.BeResultUpdated -> handleBeResultUpdated(action)
        is SBWidgetAction.Internal.ErrorUpdated -> handleErrorUpdated(action)
        is SBWidgetAction.Internal.HistoriesUpdated -> handleHistoriesUpdated(action)
        is SBWidgetAction.Internal.NetworkUpdated -> handleNetworkUpdate(action)
        is SBWidgetAction.Internal.RoundUpdated -> handleRoundUpdated(action)
        is SBWidgetAction.Internal.WinEventUpdated -> handleWinEventUpdated(action)
        is SBWidgetAction.OnSelectBeChip -> handleSelectBeChip(action)
        is SBWidgetAction.ShowWidgetToast -> handleShowErrorToast(action.errorToast)
        is SBWidgetAction.UserInfoUpdated -> handleUserInfoUpdated(action)
        // Acknowledges that the web view has reloaded by clearing the reload request flag.
        SBWidgetAction.WebviewReloaded -> mutableState.update {
            it.copy(reloadWebView = false)
        }
    }

    /**
     * For each detail row, the first Be amount with a matching type is used, and a missing match
     * gives 0. Types with no row are ignored. The chip stack is derived from the amount divided by
     * 1000, so 25000 becomes calculateChipType(25). totalBe is the sum over the rebuilt rows.
     */
    override fun handleBeResultUpdated(action: SBWidgetAction) {
        if (action !is SBWidgetAction.Internal.BeResultUpdated) return

        viewModelScope.launch {
            mutableState.update { current ->
            val newList = current.beDetailList.map { detail ->
                val matched = action.beAmounts.firstOrNull { it.type == detail.beType }
                val amount = matched?.amount.orZero()
                detail.copy(
                    userBeAmount = amount,
                    listChipBet = calculateChipType(amount.div(1000)),
                )
            }

            val totalUserBet = newList.sumOf { it.userBeAmount }

                current.copy(
                    totalBe = totalUserBet,
                    beDetailList = newList
                )
            }
        }
    }

    /**
     * Only a non-null error code on an ErrorUpdated action shows a toast, and both balance codes
     * share one toast. Any other action or code changes nothing.
     */
    override fun handleErrorUpdated(action: SBWidgetAction) {
        when (val error = action.takeIf { it is SBWidgetAction.Internal.ErrorUpdated }
            .let { action as? SBWidgetAction.Internal.ErrorUpdated }
            ?.error?.error) {
            TypeError.TOKEN_CONFLICT -> handleShowErrorToast(WidgetToast.TokenConflict)
            TypeError.TRANSACTION_PROHIBITED -> handleShowErrorToast(WidgetToast.TransactionProhibited)
            TypeError.INSUFFICIENT_BALANCE, TypeError.NOT_ENOUGH_BALANCE -> handleShowErrorToast(
                WidgetToast.InsufficientBalance
            )

            TypeError.CODE_SERVER_ERROR -> handleShowErrorToast(WidgetToast.InternalServerError)
            else -> Unit
        }
    }

    /**
     * The first histories update ends the loading screen. Null histories become an empty list.
     */
    override fun handleHistoriesUpdated(action: SBWidgetAction) {
        if (action is SBWidgetAction.Internal.HistoriesUpdated) {
            val rawHistories = action.histories?.histories.orEmpty()
            mutableState.update {
                it.copy(
                    isShowLoadingScreen = false,
                    histories = rawHistories,
                )
            }
        }
    }

    /**
     * Only a Lost status shows a toast. Regaining the connection leaves any toast in place.
     */
    override fun handleNetworkUpdate(action: SBWidgetAction) {
        if (action is SBWidgetAction.Internal.NetworkUpdated) {
            when (action.status) {
                is NetworkStatus.Connected -> Unit
                is NetworkStatus.Lost -> handleShowErrorToast(WidgetToast.DisconnectServer)
                else -> Unit
            }
        }
    }

    /**
     * Sends one Be of the selected chip's amount on the tapped type. The resulting amounts come
     * back later through userBeAmounts as BeResultUpdated, not from this call.
     */
    override fun handleOnClickBe(action: SBWidgetAction) {
        Timber.i("SBWidgetViewModel handleOnClickBe")
        if (action !is SBWidgetAction.OnClickBe) return

        viewModelScope.launch(Dispatchers.IO) {
            gameWssManager.requestBe(listOf(BeAmount(action.beType, state.selectedChip.amount)))
        }
    }

    /**
     * A null round is logged and otherwise ignored.
     */
    override fun handleRoundUpdated(action: SBWidgetAction) {
        if (action !is SBWidgetAction.Internal.RoundUpdated) return
        val round = action.round
        Timber.i("SBWidgetViewModel ${round.toString()}")
        round?.let {
            val now = System.currentTimeMillis()
            val roundNumber = round.roundNumber
            // Any round number different from the armed one clears the override and hides
            // multipliers before the new round is checked.
            if (lastRoundId == null || roundNumber != lastRoundId) {
                isOverridingState = false
                overrideStartTime = null
                isShowMultiplier = false
                // Arms multipliers and the BigWin override only when the round is in Waiting with
                // at least one multiplier. A round that fails this check is re-checked on each of
                // its updates because lastRoundId is left unchanged.
                if (round.state == RoundState.Waiting && round.multipliers.isNotEmpty()) {
                    lastRoundId = roundNumber
                    isShowMultiplier = true
                    isOverridingState = true
                    overrideStartTime = now
                }
            }

            // The big-win state is shown for at most two seconds of a new round
            if (isOverridingState) {
                // Expiry is checked only when a round update arrives. For example, if the override
                // was armed at 10000, an update at 11500 (1500 ms later) keeps BigWin and an
                // update at 12100 (2100 ms later) ends it.
                val shouldEnd = now - (overrideStartTime ?: 0L) > 2000

                if (shouldEnd) {
                    isOverridingState = false
                    overrideStartTime = null
                }
            }

            val roundState = if (isOverridingState) RoundState.BigWin else round.state

            Timber.d(round.roundNumber.toString())
            mutableState.update { sbWidgetState ->
            val newBeDetailList = sbWidgetState.beDetailList.map { beDetail ->
                val betAmount = round.tableBets
                // Fills each row with the table total for its type. Any type other than Big, Even
                // and Small takes the odd total, and a missing tableBets gives 0.
                when (beDetail.beType) {
                    BeType.Big -> {
                        beDetail.copy(
                            tableBeAmount = betAmount?.big.orZero(),
                        )
                    }

                    BeType.Even -> {
                        beDetail.copy(
                            tableBeAmount = betAmount?.even.orZero(),
                        )
                    }

                    BeType.Small -> {
                        beDetail.copy(
                            tableBeAmount = betAmount?.small.orZero(),
                        )
                    }

                    else -> {
                        beDetail.copy(
                            tableBeAmount = betAmount?.odd.orZero(),
                        )
                    }
                }
            }
                // Multipliers stay visible for the whole armed round, unlike the BigWin state,
                // which ends after the two-second window.
                sbWidgetState.copy(
                    viewerCount = round.players,
                    timeLeft = round.timer,
                    multiplier = if (isShowMultiplier) round.multipliers else emptyList(),
                    roundId = roundNumber.toString(),
                    dealer = round.dealerName,
                    roundState = roundState,
                    results = round.result.orEmpty(),
                    beDetailList = newBeDetailList,
                )
            }
        }
    }

    override fun handleSelectBeChip(action: SBWidgetAction) {
        if (action is SBWidgetAction.OnSelectBeChip) {
            mutableState.update {
                it.copy(selectedChip = action.beChip)
            }
        }
    }

    /**
     * Replaces the balance with the user info value, or 0 when user info or its balance is null.
     */
    override fun handleUserInfoUpdated(action: SBWidgetAction) {
        if (action is SBWidgetAction.UserInfoUpdated) {
            mutableState.update {
                it.copy(balance = action.userInfo?.balance?.toLong().orZero())
            }
        }
    }

    /**
     * Shows the win banner with the event's total, or 0 when the event has no win. It stays up
     * until handleNewRound clears it.
     */
    override fun handleWinEventUpdated(action: SBWidgetAction) {
        val updated = action as? SBWidgetAction.Internal.WinEventUpdated ?: return
        Timber.i("handleWinEventUpdated winningAmount: ${updated.winEvent.win?.total.orZero()}")
        mutableState.update {
            it.copy(
                isShowWinning = true,
                winningAmount = updated.winEvent.win?.total.orZero(),
            )
        }
    }
}
