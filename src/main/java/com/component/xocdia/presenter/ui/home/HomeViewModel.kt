/*
 * Runs the game home screen: it loads remote config, then seeds state from cache, sets the game
 * token and connects the game and chat sockets, and turns the socket, network and settings streams
 * into internal HomeActions. Stream updates and UI intents both reach handleAction, whose handlers
 * fold them into the immutable HomeState through mutableState.update or emit one-off HomeEvents.
 * The calls must run in order: config success, then initData, then observeData; a config failure
 * only navigates back. The round override window, the last round number and the toast timer live
 * in private fields shared between handlers, not in HomeState.
 */
package com.component.xocdia.presenter.ui.home

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.common.R
import com.component.common.data.di.Shared
import com.component.common.data.manager.network.NetworkStatus
import com.component.common.data.manager.network.NetworkStatusManager
import com.component.common.data.manager.network.NetworkStrength
import com.component.common.data.manager.setting.ChipConfigManager
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.data.manager.sound.SoundResource
import com.component.common.data.model.RoundState
import com.component.common.data.model.TypeError
import com.component.common.data.wss.GameChatWssManager
import com.component.common.data.wss.LivestreamGameAuthSource
import com.component.common.di.XDChat
import com.component.common.ui.common.CommonViewModelActions
import com.component.common.ui.common.DialogError
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.SelectableChip
import com.component.common.ui.setting.calculateChipType
import com.component.common.ui.setting.initialChips
import com.component.common.utils.config.ConfigFetcher
import com.component.xocdia.data.manager.wss.XDGameWssManager
import com.component.xocdia.data.model.BeAmount
import com.component.xocdia.data.model.BeType
import com.component.xocdia.utils.XDGameConfigSpec
import core.api.a.mini.FetchHostRepository
import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Implements CommonViewModelActions, so the handlers below are overrides; most take the general
 * HomeAction and return without effect when given any other subtype.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val cacheManager: CacheManager,
    @Shared val gameWssManager: XDGameWssManager,
    private val gameAuthSource: LivestreamGameAuthSource,
    @XDChat val chatWssManager: GameChatWssManager,
    val networkStatusManager: NetworkStatusManager,
    val settingManager: ChipConfigManager,
    private val playerEffectManager: PlayerEffectManager,
    private val fetchHostRepository: FetchHostRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<HomeState, HomeAction, HomeEvent>(initState = HomeState()),
    CommonViewModelActions<HomeAction> {

    /**
     * Read once from the navigation arguments; a missing key falls back to an empty string, which
     * is passed to ConfigFetcher unchanged.
     */
    private val appToken: String = savedStateHandle.get<String>("appToken") ?: ""
    private val appHost: String = savedStateHandle.get<String>("appHost") ?: ""

    /**
     * Holds the pending auto-dismiss of the visible toast, so a newer toast can cancel it before
     * it clears the newer message.
     */
    private var toastJob: Job? = null
    /**
     * Round number that last started the multiplier override; null until the first qualifying
     * round. It is only assigned when a new round arrives in Locked or Waiting with multipliers,
     * so snapshots of a round without multipliers keep entering the reset branch in
     * handleRoundUpdated.
     */
    private var lastRoundId: Long? = null
    /**
     * Whether the current round's multipliers are copied into state; cleared only when a new round
     * number arrives.
     */
    private var isShowMultiplier = false
    /**
     * True while the displayed round state is replaced by BigWin; overrideStartTime marks when
     * that began.
     */
    private var isOverridingState = false
    private var overrideStartTime: Long? = null

    init {
        // liveStreamHost is written to state before initData starts the sockets; nothing else in
        // this view model runs until config succeeds.
        ConfigFetcher.fetchConfig(
            scope = viewModelScope,
            settingManager = settingManager,
            spec = XDGameConfigSpec,
            appToken = appToken,
            appHost = appHost,
            fetchHostRepository = fetchHostRepository,
            onSuccess = { host ->
                mutableState.update { it.copy(liveStreamHost = host) }
                initData()
                observeData()
            },
            onError = {
                sendEvent(HomeEvent.NavigateBack.INSTANCE)
            },
        )
    }

    /**
     * Starts network monitoring, which onCleared stops, then runs two independent IO coroutines:
     * one seeds balance, volume and effect from cache and settings, the other waits for the token
     * and connects both sockets.
     */
    override fun initData() {
        networkStatusManager.startMonitoring()
        viewModelScope.launch(Dispatchers.IO) {
            mutableState.update {
                // Balance is parsed from the cached string; a missing user or a non-numeric value
                // gives 0. isVolumeOn starts false on each init.
                it.copy(
                    balance = cacheManager.userDataValue?.balance?.toLongOrNull() ?: 0L,
                    currentVoice = settingManager.getVoice(),
                    currentEffect = playerEffectManager.effect,
                    isVolumeOn = false
                )
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Start time used to hold this coroutine for at least 300 ms in total when a token is
            // found.
            val startTime = System.currentTimeMillis()

            // Fetch token
            val tokenResponse = cacheManager.garveLia.first()

            // first() suspends until the cached flow emits; a null emission shows the
            // authentication-failure dialog and no socket is connected.
            if (tokenResponse == null) {
                mutableState.update { it.copy(dialogError = DialogError.WithContent.AuthenticateFail) }
            } else {
                // The token is set before either connect is launched.
                gameAuthSource.setGameToken(tokenResponse.garveLia)
                // Each socket connects in its own child coroutine, so a slow game connect does not
                // hold up the chat connect.
                viewModelScope.launch(Dispatchers.IO) {
                    gameWssManager.connect()
                }
                viewModelScope.launch(Dispatchers.IO) {
                    chatWssManager.connect()
                }

                // Example: if reading the token and launching took 120 ms, the coroutine waits
                // another 180 ms; at 300 ms or more it does not wait. The connects run in separate
                // coroutines and are not held back by this delay.
                val elapsed = System.currentTimeMillis() - startTime
                if (elapsed < 300) {
                    delay(300 - elapsed)
                }
            }
        }
    }

    override fun observeData() {
        // Every collector runs in viewModelScope and stops when the view model is cleared. Each
        // one forwards into handleAction rather than touching state directly. They subscribe on
        // IO: onSuccess comes on an IO thread while the sockets connect, and the error stream
        // replays nothing, so a join refused before the main thread ran them went unseen.
        viewModelScope.launch(Dispatchers.IO) {
            // collect suspends for as long as its flow keeps emitting, so each stream gets its own
            // child coroutine; collecting them one after another in a single coroutine would leave
            // every later stream unread.
            launch(Dispatchers.IO) {
                settingManager.listChipConfig
                    .collect {
                        sendAction(HomeAction.Internal.ListChipConfigUpdated(it))
                    }
            }
            launch(Dispatchers.IO) {
                networkStatusManager.networkStatus
                    .collect {
                        sendAction(HomeAction.Internal.NetworkUpdated(it))
                    }
            }
            // launchIn(this) starts the collector as a child of the outer coroutine and inherits
            // its IO dispatcher, the same as the launch blocks around it.
            gameWssManager.channelError
                .map { HomeAction.Internal.ErrorUpdated(it) }
                .onEach {
                    sendAction(it)
                }
                .launchIn(this)
            gameWssManager.beHistories
                .map { HomeAction.Internal.BeHistoriesUpdated(it) }
                .onEach {
                    sendAction(it)
                }
                .launchIn(this)
            launch(Dispatchers.IO) {
                gameWssManager.round
                    .collect {
                        sendAction(HomeAction.Internal.RoundUpdated(it))
                    }
            }
            launch(Dispatchers.IO) {
                gameWssManager.userBeAmounts
                    .collect {
                        sendAction(HomeAction.Internal.BeResultUpdated(it))
                    }
            }
            launch(Dispatchers.IO) {
                gameWssManager.lastUserBeAmounts
                    .collect {
                        sendAction(HomeAction.Internal.LastUserBeAmountsUpdated(it))
                    }
            }
            launch(Dispatchers.IO) {
                gameWssManager.histories
                    .collect {
                        sendAction(HomeAction.Internal.HistoriesUpdated(it))
                    }
            }
            // receiveAsFlow drains the channel, so each win event is received by exactly one
            // collector; a second collector elsewhere would split the events.
            gameWssManager.winEventChannel
                .receiveAsFlow()
                .map { HomeAction.Internal.WinEventUpdated(it) }
                .onEach {
                    sendAction(it)
                }.launchIn(this)
            launch(Dispatchers.IO) {
                gameWssManager.userInfo
                    .collect {
                        sendAction(HomeAction.UserInfoUpdated(it))
                    }
            }
            launch(Dispatchers.IO) {
                gameWssManager.newRoundEvent
                    .collect {
                        sendAction(HomeAction.Internal.NewRound)
                    }
            }
            launch(Dispatchers.IO) {
                gameWssManager.finishRoundEvent
                    .collect {
                        sendAction(HomeAction.Internal.FinishRound)
                    }
            }
            launch(Dispatchers.IO) {
                // Chat errors share the ErrorUpdated path with game errors, so handleErrorUpdated
                // sees the TypeError values of both sockets.
                chatWssManager.channelError
                    .collect {
                        sendAction(HomeAction.Internal.ErrorUpdated(it))
                    }
            }
        }
    }

    /**
     * Tears down what this view model started: both socket managers, the sound player, network
     * monitoring and the pending toast timer.
     */
    override fun onCleared() {
        super.onCleared()
        gameWssManager.onCleared()
        chatWssManager.onCleared()
        playerEffectManager.release()
        toastJob?.cancel()
        networkStatusManager.stopMonitoring()
        toastJob = null
    }

    /**
     * Persists voice, effect and chip list to settings on IO, then mirrors the same three values
     * into state in one update.
     */
    override fun updateDataBottomSheet(
        listConfigChip: List<SelectableChip>,
        currentVoice: Float,
        currentEffect: Float
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            settingManager.setVoice(currentVoice)
            settingManager.setEffect(currentEffect)
            settingManager.setListConfigChip(listConfigChip)
            mutableState.update {
                it.copy(
                    currentVoice = currentVoice,
                    currentEffect = currentEffect,
                    listConfigChip = listConfigChip
                )
            }
        }
    }

    /**
     * The toggled value is computed from state when this is called, not inside update.
     */
    override fun updateVolume() {
        val isVolumeOn = !state.isVolumeOn
        viewModelScope.launch {
            mutableState.update { it.copy(isVolumeOn = isVolumeOn) }
        }
    }

    /**
     * Single dispatcher for UI intents and for the Internal actions sent by the collectors in
     * observeData; the inline branches only copy one field into state.
     */
    override fun handleAction(action: HomeAction) {
        when (action) {
            is HomeAction.BackToMain -> handleBackToMain()
            is HomeAction.SaveDataBottomSheet -> updateDataBottomSheet(action.listConfigChip, action.currentVoice, action.currentEffect)
            is HomeAction.Internal.ErrorUpdated -> handleErrorUpdated(action)
            is HomeAction.ExpandBottomLayout -> {
                mutableState.update {
                    it.copy(
                        isExpandBottomLayout = action.isExpand
                    )
                }
            }
            is HomeAction.OnShowExpandSetting -> {
                mutableState.update {
                    it.copy(
                        isExpandSetting = action.isExpand
                    )
                }
            }
            is HomeAction.OnReloadWebView -> {
                // Clears the webviewReload flag that handleNetworkUpdate sets when a connection
                // comes back, so the reload request is consumed once.
                mutableState.update { it.copy(webviewReload = false) }
            }
            is HomeAction.OnShowBottomSheetChat -> {
                mutableState.update {
                    it.copy(
                        bottomSheetType = action.type
                    )
                }
            }
            is HomeAction.OnVolumeClick -> updateVolume()
            is HomeAction.Internal.BeHistoriesUpdated -> handleBeHistoriesUpdated(action)
            is HomeAction.Internal.NetworkUpdated -> handleNetworkUpdate(action)
            is HomeAction.Internal.LastUserBeAmountsUpdated -> handleLastUserBeAmountsUpdated(action)
            is HomeAction.Internal.HistoriesUpdated -> {
                // The histories' user becomes userId, which handleErrorUpdated compares with
                // senderFullName for USER_BLOCKED; null histories give an empty id.
                mutableState.update {
                    it.copy(
                        userId = action.histories?.user ?: ""
                    )
                }
            }
            is HomeAction.RemoveDialogError -> handleRemovingDialogError()
            is HomeAction.ShowErrorToast -> handleShowErrorToast(action.errorToast)
            is HomeAction.UserInfoUpdated -> handleUserInfoUpdated(action)
            is HomeAction.ShowBottomSheet -> handleShowBottomSheet(action.typeBottomSheet)
            is HomeAction.OnSelectBeChip -> handleSelectBeChip(action)
            is HomeAction.LoadMoreHistory -> handleLoadMoreHistory()
            is HomeAction.Internal.ListChipConfigUpdated -> handleListChipConfigUpdated(action)
            is HomeAction.Internal.NewRound -> handleNewRound()
            is HomeAction.Internal.FinishRound -> handleFinishRound(action)
            is HomeAction.Internal.RoundUpdated -> handleRoundUpdated(action)
            is HomeAction.Internal.BeResultUpdated -> handleBeResultUpdated(action)
            is HomeAction.Internal.WinEventUpdated -> handleWinEventUpdated(action)
            is HomeAction.OnClickBeAgain -> handleClickBeAgain()
            is HomeAction.OnClickDouble -> handleClickDouble()
            is HomeAction.OnClickBe -> handleOnClickBe(action)
        }
    }

    override fun handleBackToMain() {
        sendEvent(HomeEvent.NavigateBack.INSTANCE)
    }

    /**
     * Merges a page of be histories into state; the branches below choose between a head refresh,
     * a full replace and an append, and the result is written after 500 ms together with clearing
     * both history loading flags.
     */
    override fun handleBeHistoriesUpdated(action: HomeAction) {
        if (action !is HomeAction.Internal.BeHistoriesUpdated) return

        // A page-1 reply is merged into the head only while the BE_HISTORY sheet is showing and
        // state already holds a later page; any other page-1 reply replaces the list outright.
        val beHistories = if (action.beHistories?.page == 1) {

            if (state.typeShowBottomSheet == TypeBottomSheet.BE_HISTORY && state.beHistories != null &&
                state.beHistories!!.page != 1
            ) {

                // Example: 15 rows loaded up to page 3 and a page-1 reply of 5 rows: the first 5
                // old rows are dropped and the 5 new ones go in front, giving 15 rows with page
                // still 3, so load-more continues from page 4.
                val fullList = (state.beHistories?.listBeHistoryPerRound ?: emptyList()).drop(
                    action.beHistories.listBeHistoryPerRound.size
                )

                state.beHistories?.copy(
                    listBeHistoryPerRound =
                        action.beHistories.listBeHistoryPerRound.plus(
                            fullList
                        )
                )
            } else {
                action.beHistories.copy(page = 1)
            }
        } else {
            // Later pages are appended after the current rows and page takes the reply's page. If
            // state holds no histories yet, copy on null leaves the result null.
            state.beHistories?.copy(
                page = action.beHistories?.page ?: 1,
                listBeHistoryPerRound =
                    (state.beHistories?.listBeHistoryPerRound ?: emptyList()).plus(
                        action.beHistories?.listBeHistoryPerRound ?: emptyList()
                    )
            )
        }

        // The merged value is computed now and written after the delay, which also clears the
        // loading flags set by handleShowBottomSheet and handleLoadMoreHistory.
        viewModelScope.launch {
            delay(500)
            mutableState.update {
                it.copy(
                    beHistories = beHistories,
                    isHistoryLoading = false,
                    isHistoryLoadingMore = false,
                )
            }
        }
    }

    /**
     * Applies the user's per-type amounts to each existing beDetailList entry; an entry whose type
     * is absent from the reply gets 0, and reply types with no entry are ignored.
     */
    override fun handleBeResultUpdated(action: HomeAction) {
        if (action !is HomeAction.Internal.BeResultUpdated) return

        viewModelScope.launch {
            val newUserBeDetails = state.beDetailList.map { detail ->
                val amount =
                    action.beAmounts.firstOrNull { it.type == detail.beType }?.amount ?: 0L
                // The chip stack is derived from thousands: an amount of 25_000 passes 25 to
                // calculateChipType, and by integer division 999 passes 0.
                val chipType = calculateChipType(amount.div(1_000))
                detail.copy(
                    userBeAmount = amount, listChipBet = chipType
                )
            }
            val totalUserBetAmount =
                newUserBeDetails.sumOf { it.userBeAmount }
            // A positive total enables double; a zero total keeps the previous flag, so the value
            // set by handleLastUserBeAmountsUpdated stays when the user has no current bets.
            val isDoubleEnable = if (totalUserBetAmount > 0) {
                totalUserBetAmount > 0
            } else {
                state.isDoubleEnable
            }
            // Single update
            mutableState.update {
                it.copy(
                    totalBe = totalUserBetAmount,
                    beDetailList = newUserBeDetails,
                    isDoubleEnable = isDoubleEnable
                )
            }
        }
    }

    /**
     * Maps a socket error to the UI: chat limits, balance and maintenance become toasts, while
     * server error, token conflict and prohibited transactions set a dialogError. A null error or
     * an unlisted type changes nothing.
     */
    override fun handleErrorUpdated(action: HomeAction) {
        if (action !is HomeAction.Internal.ErrorUpdated) return

        when (action.error?.error) {
            TypeError.CHAT_DISABLED -> {
                handleShowErrorToast(ErrorToast.ChatUnavailable)
            }

            // Rate limit and spam append a fixed " 30s" to the localized text; the USER_BLOCKED
            // variants below append the duration from the error instead, 0 when absent.
            TypeError.RATE_LIMIT_EXCEEDED -> {
                handleShowErrorToast(
                    ErrorToast.CommonError(
                        context.getString(R.string.text_livestream_chat_to_fast) +
                            " 30s"
                    )
                )
            }

            TypeError.SPAM_DETECTED -> {
                handleShowErrorToast(
                    ErrorToast.CommonError(
                        context.getString(
                            R.string.text_livestream_duplicate_chat
                        ) + " 30s"
                    )
                )
            }

            TypeError.MAINTENANCE -> {
                handleShowErrorToast(ErrorToast.Maintenance)
            }

            // Server errors reuse the authentication-failure dialog through handleSocketError.
            TypeError.CODE_SERVER_ERROR -> {
                handleSocketError()
            }

            TypeError.USER_BLOCKED -> {
                // Block notices are shown only to the blocked user: userId from HistoriesUpdated
                // must equal senderFullName. Example: message RATE_LIMIT with duration 45 shows
                // the chat-too-fast text followed by " 45s"; any message other than SPAM or
                // RATE_LIMIT shows the banned toast.
                if (state.userId == action.error.senderFullName) {
                    when (action.error.message) {
                        "SPAM" -> handleShowErrorToast(
                            ErrorToast.CommonError(
                                context.getString(
                                    R.string.text_livestream_duplicate_chat
                                ) +
                                    " " + "${action.error.duration ?: 0L}" + "s"
                            )
                        )

                        "RATE_LIMIT" -> handleShowErrorToast(
                            ErrorToast.CommonError(
                                context.getString(
                                    R.string.text_livestream_chat_to_fast
                                ) +
                                    " " + "${action.error.duration ?: 0L}" + "s"
                            )
                        )

                        else -> handleShowErrorToast(ErrorToast.ChatBanned)
                    }
                }
            }

            TypeError.TOKEN_CONFLICT -> mutableState.update {
                it.copy(
                    dialogError = DialogError.WithContent.TokenConflict
                )
            }

            TypeError.NOT_ENOUGH_BALANCE -> {
                handleShowErrorToast(ErrorToast.NotEnoughBalance)
            }

            TypeError.INSUFFICIENT_BALANCE -> {
                handleShowErrorToast(ErrorToast.NotEnoughToChat)
            }

            TypeError.INAPPROPRIATE_CONTENT -> {
                handleShowErrorToast(ErrorToast.ChatInvisible)
            }

            TypeError.TRANSACTION_PROHIBITED -> {
                mutableState.update {
                    it.copy(
                        dialogError = DialogError.WithContent.TransactionProhibited
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Plays the win effect and then the coin effect in one coroutine; the action carries no data
     * and is not read.
     */
    override fun handleFinishRound(action: HomeAction) {
        viewModelScope.launch {
            playerEffectManager.playSoundEffect(SoundResource.Win)
            playerEffectManager.playSoundEffect(SoundResource.Coin)
        }
    }

    /**
     * Double and be-again both follow whether the previous round's amounts sum above zero; an
     * empty list sums to 0 and disables both.
     */
    override fun handleLastUserBeAmountsUpdated(action: HomeAction) {
        if (action is HomeAction.Internal.LastUserBeAmountsUpdated) {
            val totalAmount = action.beAmounts.sumOf { it.amount }
            mutableState.update {
                it.copy(
                    isDoubleEnable = totalAmount > 0,
                    isBeAgainEnable = totalAmount > 0
                )
            }
        }
    }

    /**
     * Rebuilds the table chips from the selected config chips and keeps the selection by position,
     * not by chip type. Example: a selection at index 2 of the old list selects index 2 of the new
     * one; with no old selection index 0 is used. If the new list is shorter than that index, no
     * chip is selected and handleOnClickBe does nothing.
     */
    override fun handleListChipConfigUpdated(action: HomeAction) {
        if (action is HomeAction.Internal.ListChipConfigUpdated) {
            val listChips =
                action.listConfigChip.filter { it.isSelected }
            val idSelect =
                state.listBeChip.indexOfFirst { it.isSelected }.takeIf { it != -1 } ?: 0
            mutableState.update {
                it.copy(
                    listBeChip = listChips.mapIndexed { index, chip -> BeChip(chip.chipType, index == idSelect) }
                )
            }
        }
    }

    /**
     * Compares the incoming status with the previous one still in state. Regaining a connection
     * after Lost or Unknown clears any dialog and requests a webview reload; Lost shows the
     * lost-connection dialog.
     */
    override fun handleNetworkUpdate(action: HomeAction) {
        if (action is HomeAction.Internal.NetworkUpdated) {
            if (action.status is NetworkStatus.Connected) {
                if (state.networkStatus is NetworkStatus.Lost ||
                    state.networkStatus is NetworkStatus.Unknown
                ) {
                    mutableState.update {
                        it.copy(
                            dialogError = DialogError.None,
                            webviewReload = true
                        )
                    }
                }

                if (action.status.strength == NetworkStrength.LOW) {
                    // A low-strength connection sends the toast as a new action through
                    // handleAction rather than calling handleShowErrorToast directly.
                    trySendAction(HomeAction.ShowErrorToast(ErrorToast.WeekConnection))
                }
            } else if (action.status is NetworkStatus.Lost) {
                mutableState.update {
                    it.copy(
                        dialogError = DialogError.WithContent.LostConnection
                    )
                }
            }
            // Must stay after the checks above; writing the new status first would make the
            // Lost-to-Connected comparison see the new status.
            mutableState.update {
                it.copy(
                    networkStatus = action.status
                )
            }
        }
    }

    /**
     * Places one bet of the selected chip's amount on the clicked type; with no selected chip
     * nothing is sent. Example: a 50_000 chip against a balance of 40_000 shows NotEnoughBalance
     * and sends no request.
     */
    override fun handleOnClickBe(action: HomeAction) {
        if (action !is HomeAction.OnClickBe) return

        viewModelScope.launch(Dispatchers.IO) {
            val chip = state.listBeChip.firstOrNull { it.isSelected } ?: return@launch

            if (chip.chipType.amount > state.balance) {
                trySendAction(HomeAction.ShowErrorToast(ErrorToast.NotEnoughBalance))
            } else {
                gameWssManager.requestBe(
                    listOf(
                        BeAmount(
                            action.beType,
                            chip.chipType.amount
                        )
                    )
                )
                // After a manual bet, be-again stays disabled until handleLastUserBeAmountsUpdated
                // sets it again.
                mutableState.update {
                    it.copy(
                        isBeAgainEnable = false
                    )
                }
            }
        }
    }

    /**
     * Projects a round snapshot into state, including per-type table totals; a null round is
     * ignored.
     */
    override fun handleRoundUpdated(action: HomeAction) {
        if (action is HomeAction.Internal.RoundUpdated) {
            action.round?.let { data ->
                val now = System.currentTimeMillis()
                val newRoundId = data.roundNumber
                // A round number different from lastRoundId resets the override. A new round that
                // arrives in Locked or Waiting with multipliers starts a window in which state
                // shows BigWin with the multipliers; lastRoundId is recorded so later snapshots of
                // the same round do not restart it.
                if (lastRoundId == null || newRoundId != lastRoundId) {
                    isOverridingState = false
                    overrideStartTime = null
                    isShowMultiplier = false
                    if ((data.state == RoundState.Locked || data.state == RoundState.Waiting) &&
                        data.multipliers.isNotEmpty()
                    ) {
                        lastRoundId = newRoundId
                        isShowMultiplier = true
                        isOverridingState = true
                        overrideStartTime = now
                    }
                }

                // Timeout logic (2 seconds override)
                if (isOverridingState && now - (overrideStartTime ?: 0L) > 2000) {
                    // The window is only checked when a snapshot arrives, so it ends at the first
                    // snapshot more than 2000 ms after the start. Example: started at 10_000 ms, a
                    // snapshot at 11_500 still shows BigWin and one at 12_001 shows the server
                    // state.
                    isOverridingState = false
                    overrideStartTime = null
                }
                val effectiveState = if (isOverridingState) RoundState.BigWin else data.state
                // Multipliers stay visible after the BigWin window ends, until the next round
                // number clears isShowMultiplier.
                mutableState.update {
                    it.copy(
                        result = data.result,
                        multiplier = if (isShowMultiplier) data.multipliers else emptyList(),
                        timeLeft = data.timer,
                        roundId = data.roundNumber.toString(),
                        dealer = data.dealerName,
                        viewerCount = data.players,
                        roundState = effectiveState,
                        beDetailList = state.beDetailList.map { beDetail ->
                            when (beDetail.beType) {
                                // Missing tableBets gives 0 for each type; this when is used as a
                                // value, so it must cover every BeType.
                                BeType.ZeroRed -> beDetail.copy(
                                    tableBeAmount =
                                        data.tableBets?.zeroRed
                                            ?: 0L
                                )

                                BeType.OneRed -> beDetail.copy(
                                    tableBeAmount =
                                        data.tableBets?.oneRed
                                            ?: 0L
                                )

                                BeType.TwoRed -> beDetail.copy(
                                    tableBeAmount =
                                        data.tableBets?.twoRed
                                            ?: 0L
                                )

                                BeType.ThreeRed -> beDetail.copy(
                                    tableBeAmount =
                                        data.tableBets?.threeRed
                                            ?: 0L
                                )

                                BeType.FourRed -> beDetail.copy(
                                    tableBeAmount =
                                        data.tableBets?.fourRed
                                            ?: 0L
                                )

                                BeType.Odd -> beDetail.copy(
                                    tableBeAmount =
                                        data.tableBets?.odd ?: 0
                                )

                                BeType.Even -> beDetail.copy(
                                    tableBeAmount =
                                        data.tableBets?.even ?: 0
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Selects by chip type: chips of the matching type become selected and all others are cleared,
     * so a type absent from the list leaves nothing selected.
     */
    override fun handleSelectBeChip(action: HomeAction) {
        if (action is HomeAction.OnSelectBeChip) {
            mutableState.update { currentState ->
                val newList: List<BeChip> = currentState.listBeChip.map { chip ->
                    if (chip.chipType == action.beChip.chipType) {
                        chip.copy(isSelected = true)
                    } else {
                        chip.copy(isSelected = false)
                    }
                }
                currentState.copy(
                    listBeChip = newList
                )
            }
        }
    }

    /**
     * Overwrites balance and userUUID from the socket; null userInfo resets them to 0 and empty.
     * This balance is what handleOnClickBe checks.
     */
    override fun handleUserInfoUpdated(action: HomeAction) {
        if (action is HomeAction.UserInfoUpdated) {
            mutableState.update {
                it.copy(
                    balance = action.userInfo?.balance?.toLong() ?: 0L,
                    userUUID = action.userInfo?.uuid ?: ""
                )
            }
        }
    }

    /**
     * Shows the winning banner with the event's total, 0 when absent; handleNewRound hides it and
     * resets the amount.
     */
    override fun handleWinEventUpdated(action: HomeAction) {
        if (action is HomeAction.Internal.WinEventUpdated) {
            mutableState.update {
                it.copy(
                    isShowWinning = true,
                    winningAmount = action.winEvent.win?.total ?: 0L
                )
            }
        }
    }

    /**
     * Disables be-again in state before asking the socket to double; handleClickBeAgain does the
     * same two steps in the opposite order.
     */
    override fun handleClickDouble() {
        mutableState.update { currentState ->
            currentState.copy(
                isBeAgainEnable = false,
            )
        }
        gameWssManager.doubleBe()
    }

    override fun handleClickBeAgain() {
        gameWssManager.beAgain()
        mutableState.update { currentState ->
            currentState.copy(
                isBeAgainEnable = false
            )
        }
    }

    /**
     * Plays the start sound and clears the previous round's win banner.
     */
    override fun handleNewRound() {
        viewModelScope.launch {
            playerEffectManager.playSoundEffect(SoundResource.Start)
        }
        mutableState.update {
            it.copy(
                isShowWinning = false,
                winningAmount = 0L
            )
        }
    }

    override fun handleRemovingDialogError() {
        mutableState.update { it.copy(dialogError = DialogError.None) }
    }

    /**
     * Shows the toast at once and restarts the 2000 ms dismissal. A new toast within that time
     * cancels the old timer, so the latest toast always stays for its full 2 seconds.
     */
    override fun handleShowErrorToast(errorToast: ErrorToast) {
        mutableState.update {
            it.copy(errorToast = errorToast)
        }
        toastJob?.cancel()
        toastJob = null
        toastJob = viewModelScope.launch {
            delay(2000L)
            mutableState.update {
                it.copy(errorToast = null)
            }
        }
    }

    override fun handleSocketError() {
        mutableState.update { it.copy(dialogError = DialogError.WithContent.AuthenticateFail) }
    }

    /**
     * Sets which sheet is shown. Settings loads the saved chip config first, falling back to
     * initialChips when none is saved; the history sheet requests page 1 with 5 rows and marks
     * loading until handleBeHistoriesUpdated clears it.
     */
    override fun handleShowBottomSheet(typeBottomSheet: TypeBottomSheet) {
        when (typeBottomSheet) {
            TypeBottomSheet.COMMON_SETTING -> {
                viewModelScope.launch {
                    val listData = settingManager.getListConfigChip().ifEmpty {
                        initialChips
                    }
                    mutableState.update {
                        it.copy(
                            isHistoryLoadingMore = false,
                            isHistoryLoading = false,
                            listConfigChip = listData,
                            typeShowBottomSheet = TypeBottomSheet.COMMON_SETTING
                        )
                    }
                }
            }

            // handleBeHistoriesUpdated checks the sheet type when the reply is handled, to choose
            // between the head merge and a full replace.
            TypeBottomSheet.BE_HISTORY -> {
                gameWssManager.fetchBeNewHistory(1, 5)
                mutableState.update {
                    it.copy(
                        isHistoryLoading = true,
                        typeShowBottomSheet = TypeBottomSheet.BE_HISTORY
                    )
                }
            }

            TypeBottomSheet.INSTRUCTION -> {
                mutableState.update {
                    it.copy(
                        isHistoryLoadingMore = false,
                        isHistoryLoading = false,
                        typeShowBottomSheet = TypeBottomSheet.INSTRUCTION
                    )
                }
            }

            // Closing also collapses the settings panel and drops both loading flags; a history
            // reply still in flight is still written to beHistories.
            TypeBottomSheet.NONE -> {
                mutableState.update {
                    it.copy(
                        isHistoryLoadingMore = false,
                        isHistoryLoading = false,
                        isExpandSetting = false,
                        typeShowBottomSheet = TypeBottomSheet.NONE
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Loads the next page only if the loaded pages do not yet cover total. Example: page 2 with
     * pageSize 5 and total 12 gives 10 < 12, so page 3 is requested; at page 3, 15 >= 12 and
     * nothing is sent. With no histories loaded, 1 * 0 >= 0 and nothing is requested.
     */
    override fun handleLoadMoreHistory() {
        val scrollToLast = (state.beHistories?.page ?: 1) * (state.beHistories?.pageSize ?: 0) >= (state.beHistories?.total ?: 0)
        // isHistoryLoadingMore blocks repeat requests until handleBeHistoriesUpdated clears it 500
        // ms after the reply arrives.
        if (!state.isHistoryLoadingMore && !scrollToLast) {
            val nextPage = (state.beHistories?.page ?: 1) + 1
            mutableState.update { it.copy(isHistoryLoadingMore = true) }
            gameWssManager.fetchBeNewHistory(nextPage, 5)
        }
    }
}
