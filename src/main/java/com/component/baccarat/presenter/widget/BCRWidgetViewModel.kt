/*
 * Runs a baccarat betting widget: an InitData action fetches the game config, stores the
 * live-stream host, hands the token to the auth source, reconnects the game socket and starts
 * collecting its streams. Each socket stream is turned into an action and sent through
 * handleAction, and each handler folds its payload into the immutable widget state with
 * mutableState.update. The handlers share four private fields: a flag that limits socket
 * collection to one start, and three round-lock fields used to show a locked round as waiting
 * after two seconds. InitData has to succeed before any socket data arrives, and onDispose or
 * onCleared close the socket again.
 */
package com.component.baccarat.presenter.widget

import androidx.lifecycle.viewModelScope
import extensions.orZero
import com.component.baccarat.data.manager.BCRGameWssManager
import com.component.baccarat.data.model.BeType
import com.component.baccarat.presenter.home.model.BeAmount
import com.component.baccarat.util.BCRGameConfigSpec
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
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import app.viewmodel.BaseViewModel

@HiltViewModel
class BCRWidgetViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    @param:Isolated internal val gameWssManager: BCRGameWssManager,
    private val gameAuthSource: LivestreamGameAuthSource,
    private val settingManager: ChipConfigManager,
    private val fetchHostRepository: FetchHostRepository,
) : BaseViewModel<BCRWidgetState, BCRWidgetAction, BCRWidgetEvent>(BCRWidgetState()),
    CommonWidgetViewModelActions<BCRWidgetAction> {
    /**
     * Set after the first successful config fetch, so a repeated InitData reconnects the socket
     * without starting a second set of collectors that would handle every event twice.
     */
    private var isObserving = false
    /**
     * Holds the override decision from the latest round update.
     */
    private var isOverridingState = false
    /**
     * Round number whose Locked state started the current lock timer, or null before the first
     * lock.
     */
    private var lastRoundId: Long? = null
    /**
     * Time in milliseconds when that round was first seen Locked; null means no lock timer is
     * running.
     */
    private var overrideStartTime: Long? = null

    /**
     * Hides the win banner and resets its amount. Both a socket new-round event and the NewRound
     * action call this.
     */
    override fun handleNewRound() {
        mutableState.update { it.copy(isShowWinning = false, winningAmount = 0L) }
    }

    override fun handleShowErrorToast(toast: WidgetToast?) {
        mutableState.update { it.copy(widgetToast = toast) }
    }

    /**
     * Seeds the balance, resets the volume, then connects. A missing user cache or a non-numeric
     * balance string both give a balance of 0.
     */
    override fun initData(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(200)
            mutableState.update { state ->
                state.copy(
                    isVolumeOn = false,
                    balance = cacheManager.userDataValue?.balance?.toLongOrNull() ?: 0L,
                )
            }
            // Pads token setup to at least 300 ms in total. For example, if setGameToken takes 120
            // ms, delayPoint is 180 and the coroutine waits 180 ms. If it takes 300 ms or more,
            // there is no wait.
            val startTime = System.currentTimeMillis()
            gameAuthSource.setGameToken(token)
            val delayPoint = 300L - (System.currentTimeMillis() - startTime)
            if (delayPoint > 0) {
                delay(delayPoint)
            }
            // Closes any earlier connection before connecting, so calling initData again replaces
            // the socket instead of opening a second one.
            gameWssManager.onCleared()
            gameWssManager.connect()
        }
    }

    /**
     * Each stream gets its own child coroutine because collect suspends until its stream ends, so
     * one collector would otherwise block all the others. All of them end when viewModelScope is
     * cancelled.
     */
    override fun observeData() {
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                gameWssManager.round.collect { handleAction(BCRWidgetAction.Internal.RoundUpdated(it)) }
            }
            launch { }
            launch {
                gameWssManager.userBeAmounts.collect { handleAction(BCRWidgetAction.Internal.BeResultUpdated(it)) }
            }
            launch {
                gameWssManager.newRoundEvent.collect { handleNewRound() }
            }
            launch {
                // The channel is read as a flow, so each win event is received by only one
                // collector.
                gameWssManager.winEventChannel.receiveAsFlow().collect { handleAction(BCRWidgetAction.Internal.WinEventUpdated(it)) }
            }
            launch {
                gameWssManager.histories.collect { handleAction(BCRWidgetAction.Internal.HistoriesUpdated(it)) }
            }
            launch {
                gameWssManager.channelError.collect { handleAction(BCRWidgetAction.Internal.ErrorUpdated(it)) }
            }
            launch {
                gameWssManager.userInfo.collect { handleAction(BCRWidgetAction.UserInfoUpdated(it)) }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // super.onCleared runs first. The socket is then closed in a separate scope, since
        // viewModelScope is already cancelled here.
        CoroutineScope(Dispatchers.Default).launch {
            gameWssManager.onCleared()
        }
    }

    /**
     * Closes the socket but keeps the view model alive. The loading screen stays up until a later
     * histories update clears it.
     */
    override fun onDispose() {
        viewModelScope.launch(Dispatchers.Default) {
            gameWssManager.onCleared()
        }
        mutableState.update { it.copy(isShowLoadingScreen = true) }
    }

    override fun handleAction(action: BCRWidgetAction) {
        when (action) {
            is BCRWidgetAction.UserInfoUpdated -> handleUserInfoUpdated(action)
            is BCRWidgetAction.OnClickBe -> handleOnClickBe(action)
            is BCRWidgetAction.OnSelectBeChip -> handleSelectBeChip(action)
            is BCRWidgetAction.WebviewReloaded -> mutableState.update { it.copy(reloadWebView = false) }
            is BCRWidgetAction.Internal.RoundUpdated -> handleRoundUpdated(action)
            is BCRWidgetAction.Internal.BeResultUpdated -> handleBeResultUpdated(action)
            is BCRWidgetAction.Internal.NewRound -> handleNewRound()
            is BCRWidgetAction.Internal.WinEventUpdated -> handleWinEventUpdated(action)
            is BCRWidgetAction.Internal.HistoriesUpdated -> handleHistoriesUpdated(action)
            is BCRWidgetAction.InitData -> {
                // The config is fetched again on every InitData. If it fails, the user sees a
                // server-error toast, and the socket is neither connected nor observed.
                ConfigFetcher.fetchConfig(
                    scope = viewModelScope,
                    settingManager = settingManager,
                    spec = BCRGameConfigSpec,
                    appToken = action.appToken,
                    appHost = action.appHost,
                    fetchHostRepository = fetchHostRepository,
                    onSuccess = { host ->
                        mutableState.update { it.copy(liveStreamHost = host) }
                        initData(token = action.token)
                        if (!isObserving) {
                            // Collection starts only after the first success. initData above
                            // already ran, so the connection is in place when the collectors
                            // subscribe.
                            observeData()
                            isObserving = true
                        }
                    },
                    onError = { handleShowErrorToast(WidgetToast.InternalServerError) }
                )
            }
            // Flips the stored volume flag. This action does not touch the socket.
            BCRWidgetAction.OnUpdateVolume -> mutableState.update { it.copy(isVolumeOn = !state.isVolumeOn) }
            is BCRWidgetAction.Internal.ErrorUpdated -> handleErrorUpdated(action)
            is BCRWidgetAction.ShowWidgetToast -> handleShowErrorToast(action.errorToast)
            is BCRWidgetAction.Internal.NetworkUpdated -> handleNetworkUpdate(action)
        }
    }

    /**
     * Rebuilds each bet row from the user's confirmed amounts. Example: if beAmounts holds only
     * Banker 5000, the Banker row gets 5000, every other row gets 0, and totalBe becomes 5000.
     * Types missing from the row list are ignored. If a type appears twice, find uses the first
     * entry.
     */
    override fun handleBeResultUpdated(action: BCRWidgetAction) {
        if (action !is BCRWidgetAction.Internal.BeResultUpdated) return

        viewModelScope.launch {
            mutableState.update { current ->
            val currentList = current.beDetailList

            // 1. Cập nhật lại userBeAmount dựa trên kết quả cược
            val updatedList = currentList.map { item ->
                // Tìm xem cửa này có trong danh sách beAmounts không
                val amountReturn = action.beAmounts.find { it.type == item.beType }

                // Nếu có thì lấy amount, không thì lấy 0
                val amount = amountReturn?.amount.orZero()

                // The chip stack is computed from the amount in thousands using integer division,
                // so 2500 becomes 2 and anything below 1000 becomes 0.
                item.copy(
                    userBeAmount = amount,
                    listChipBet = calculateChipType(amount.div(1000))
                )
            }

            // 2. Tính tổng cược của user trên tất cả các cửa
            val totalPlayer = updatedList.sumOf { it.userBeAmount }

                current.copy(
                    beDetailList = updatedList,
                    totalBe = totalPlayer
                )
            }
        }
    }

    /**
     * Maps server error types to toasts. Both balance error types share one toast, and a null
     * error or any other type shows nothing.
     */
    override fun handleErrorUpdated(action: BCRWidgetAction) {
        if (action is BCRWidgetAction.Internal.ErrorUpdated) {
            when (action.error?.error) {
                TypeError.NOT_ENOUGH_BALANCE, TypeError.INSUFFICIENT_BALANCE -> {
                    handleShowErrorToast(WidgetToast.InsufficientBalance)
                }

                TypeError.CODE_SERVER_ERROR -> handleShowErrorToast(WidgetToast.InternalServerError)
                TypeError.TOKEN_CONFLICT -> handleShowErrorToast(WidgetToast.TokenConflict)
                TypeError.TRANSACTION_PROHIBITED -> handleShowErrorToast(WidgetToast.TransactionProhibited)
                TypeError.MAINTENANCE -> handleShowErrorToast(WidgetToast.Maintenance)
                else -> {}
            }
        }
    }

    /**
     * The first histories update also ends the loading screen that onDispose turns on. A null
     * payload clears the history list.
     */
    override fun handleHistoriesUpdated(action: BCRWidgetAction) {
        if (action is BCRWidgetAction.Internal.HistoriesUpdated) {
            mutableState.update {
                it.copy(
                    isShowLoadingScreen = false,
                    histories = action.histories?.histories ?: emptyList()
                )
            }
        }
    }

    /**
     * Only a lost connection shows a toast. Reconnecting does not clear a toast that is already
     * showing.
     */
    override fun handleNetworkUpdate(action: BCRWidgetAction) {
        if (action is BCRWidgetAction.Internal.NetworkUpdated) {
            when (action.status) {
                is NetworkStatus.Connected -> { }
                is NetworkStatus.Lost -> handleShowErrorToast(WidgetToast.DisconnectServer)
                else -> {}
            }
        }
    }

    /**
     * Sends a one-entry bet with the chip that is selected when the coroutine runs. The server's
     * reply returns through userBeAmounts and channelError.
     */
    override fun handleOnClickBe(action: BCRWidgetAction) {
        if (action !is BCRWidgetAction.OnClickBe) return
        viewModelScope.launch(Dispatchers.IO) {
            gameWssManager.requestBe(listOf(BeAmount(action.beType, state.selectedChip.amount)))
        }
    }

    /**
     * Shows a locked round as Waiting once it has stayed locked for 2000 ms. Example: round 10
     * arrives Locked at t=0, which records lastRoundId=10 and starts the timer. An update at
     * t=1500 still shows Locked, and one at t=2100 shows Waiting. An unseen round number that is
     * not Locked clears the timer but keeps lastRoundId. A null round is ignored.
     */
    override fun handleRoundUpdated(action: BCRWidgetAction) {
        if (action is BCRWidgetAction.Internal.RoundUpdated) {
            val round = action.round ?: return
            val now = System.currentTimeMillis()
            // Nếu là vòng cược mới, bắt đầu bấm giờ khi vòng bị khóa
            if (round.roundNumber != lastRoundId) {
                if (round.state is RoundState.Locked) {
                    lastRoundId = round.roundNumber
                    overrideStartTime = now
                } else {
                    overrideStartTime = null
                }
            }
            val startLock = overrideStartTime
            val shouldOverride = if (startLock != null) {
                val elapsedTime = now - startLock
                elapsedTime >= 2000 && round.state is RoundState.Locked
            } else {
                false
            }

            isOverridingState = shouldOverride
            val finalState = if (shouldOverride) RoundState.Waiting else round.state
            mutableState.update { current ->
            val currentList = current.beDetailList
            // Table totals are refreshed on every round update. A type missing from tableBets, or
            // a null tableBets, goes through orZero like the other absent values.
            val updatedBeDetail = currentList.map { item ->
                when (item.beType) {
                    // Table totals are replaced on every update, even when the round state does
                    // not change.
                    BeType.Player -> item.copy(tableBeAmount = round.tableBets?.player.orZero())
                    BeType.Banker -> item.copy(tableBeAmount = round.tableBets?.banker.orZero())
                    BeType.Tie -> item.copy(tableBeAmount = round.tableBets?.tie.orZero())
                    BeType.BankerPair -> item.copy(tableBeAmount = round.tableBets?.bankerPair.orZero())
                    BeType.PlayerPair -> item.copy(tableBeAmount = round.tableBets?.playerPair.orZero())
                }
            }
                // A missing timer becomes 0 and a missing round number becomes an empty id.
                current.copy(
                    roundState = finalState,
                    viewerCount = round.players,
                    timeLeft = round.timer ?: 0,
                    dealer = round.dealerName,
                    roundId = round.roundNumber?.toString() ?: "",
                    result = round.result,
                    beDetailList = updatedBeDetail
                )
            }
        }
    }

    /**
     * Only stores the chip. Its amount is read later, when a bet is sent.
     */
    override fun handleSelectBeChip(action: BCRWidgetAction) {
        if (action is BCRWidgetAction.OnSelectBeChip) {
            mutableState.update { it.copy(selectedChip = action.beChip) }
        }
    }

    /**
     * A null user info or a null balance gives 0.
     */
    override fun handleUserInfoUpdated(action: BCRWidgetAction) {
        if (action is BCRWidgetAction.UserInfoUpdated) {
            mutableState.update { it.copy(balance = action.userInfo?.balance?.toLong().orZero()) }
        }
    }

    /**
     * Shows the win banner with the event's total, or 0 if the win payload is null. handleNewRound
     * hides it again.
     */
    override fun handleWinEventUpdated(action: BCRWidgetAction) {
        if (action is BCRWidgetAction.Internal.WinEventUpdated) {
            mutableState.update {
                it.copy(
                    isShowWinning = true,
                    winningAmount = action.winEvent.win?.getTotal().orZero()
                )
            }
        }
    }
}
