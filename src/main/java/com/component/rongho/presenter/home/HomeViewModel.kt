/*
 * Drives the home screen of a live-stream round game. On creation it fetches config through
 * ConfigFetcher. When that succeeds it stores the host, connects the game and chat sockets, and
 * subscribes to their flows. Each flow emission is wrapped in a HomeAction and passed to
 * trySendAction. handleAction routes every HomeAction type, from the UI or internal, to a handler
 * that derives a new HomeState through mutableState.update. Private fields carry the lock-override
 * timing across round updates and the pending toast-dismissal job. onCleared releases the sockets,
 * sound player and network monitoring.
 */
package com.component.rongho.presenter.home

import android.content.Context
import extensions.orZero

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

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
import com.component.common.di.RHChat
import com.component.common.ui.common.CommonViewModelActions
import com.component.common.ui.common.DialogError
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.SelectableChip
import com.component.common.ui.setting.calculateChipType
import com.component.common.ui.setting.initialChips
import com.component.common.utils.config.ConfigFetcher
import com.component.rongho.data.manager.manager.RHGameWssManager
import com.component.rongho.data.manager.model.BeAmount
import com.component.rongho.data.manager.model.BeType
import com.component.rongho.presenter.home.model.BeDetail
import com.component.rongho.util.RHGameConfigSpec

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

import app.viewmodel.BaseViewModel

import javax.inject.Inject

/**
 * The game socket, chat socket, network manager and chip settings are internal rather than
 * private, so code in the same module can reach them directly.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cacheManager: CacheManager,
    @Shared internal val gameWssManager: RHGameWssManager,
    private val gameAuthSource: LivestreamGameAuthSource,
    @RHChat internal val chatWssManager: GameChatWssManager,
    internal val networkStatusManager: NetworkStatusManager,
    internal val settingManager: ChipConfigManager,
    private val playerEffectManager: PlayerEffectManager,
    private val fetchHostRepository: FetchHostRepository,
    private val savedStateHandle: SavedStateHandle,
) :
    BaseViewModel<HomeState, HomeAction, HomeEvent>(HomeState()), CommonViewModelActions<HomeAction> {

    /**
     * Coroutine that clears the visible error toast after 2000 ms. It is replaced on every new
     * toast, so only the latest toast's timer is running.
     */
    private var toastJob: Job? = null

    /**
     * Time in ms when a new round number was first seen in the Locked state. It is null when the
     * newest round number arrived unlocked.
     */
    private var overrideStartTime: Long? = null
    /**
     * Round number last seen arriving Locked. Later updates with the same number keep the original
     * start time instead of restarting it.
     */
    private var lastRoundId: Long? = null
    /**
     * Result of the most recent override check. It is only read inside handleRoundUpdated.
     */
    private var isOverridingState = false

    /**
     * Missing keys become empty strings before being passed to ConfigFetcher.
     */
    private val appToken: String = savedStateHandle.get<String>("appToken").orEmpty()
    private val appHost: String = savedStateHandle.get<String>("appHost").orEmpty()

    /**
     * initData and observeData run only from the success callback. No socket connection or
     * subscription exists until a host has been stored. The failure callback navigates back.
     */
    init {
        ConfigFetcher.fetchConfig(
            viewModelScope,
            settingManager,
            RHGameConfigSpec,
            appToken,
            appHost,
            fetchHostRepository,
            { host ->
                mutableState.update { it.copy(liveStreamHost = host) }
                // The sockets are started before the collectors are launched.
                initData()
                observeData()
            },
            { sendEvent(HomeEvent.NavigateBack.INSTANCE) }
        )
    }

    override fun handleShowBottomSheet(typeBottomSheet: TypeBottomSheet) {
        when (typeBottomSheet) {
            TypeBottomSheet.BE_HISTORY -> {
                // Opening the history sheet always restarts at page 1 with 5 items.
                // isHistoryLoading stays true until handleBeHistoriesUpdated clears it after its
                // 500 ms delay.
                gameWssManager.fetchBeNewHistory(page = 1, pageSize = 5)
                mutableState.update {
                    it.copy(
                        isHistoryLoading = true,
                        typeShowBottomSheet = TypeBottomSheet.BE_HISTORY
                    )
                }
            }

            TypeBottomSheet.COMMON_SETTING -> {
                // The stored chips are read inside a coroutine. An empty stored list falls back to
                // initialChips, so the settings sheet never opens with no chips.
                viewModelScope.launch {
                    val chips = settingManager.getListConfigChip()

                    mutableState.update {
                        it.copy(
                            listConfigChip = chips.ifEmpty { initialChips },
                            typeShowBottomSheet = TypeBottomSheet.COMMON_SETTING,
                            isHistoryLoading = false,
                            isHistoryLoadingMore = false
                        )
                    }

                }
            }

            TypeBottomSheet.INSTRUCTION -> {
                mutableState.update {
                    it.copy(
                        typeShowBottomSheet = TypeBottomSheet.INSTRUCTION,
                        isHistoryLoading = false,
                        isHistoryLoadingMore = false
                    )
                }
            }

            // Closing the sheets also collapses the expanded setting panel and drops both history
            // loading flags.
            TypeBottomSheet.NONE -> {
                mutableState.update {
                    it.copy(
                        isExpandSetting = false,
                        typeShowBottomSheet = TypeBottomSheet.NONE,
                        isHistoryLoading = false,
                        isHistoryLoadingMore = false
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Cancelling the previous timer gives each new toast the full 2000 ms. Example: toast A at t=0
     * and toast B at t=1500 leaves B visible until t=3500, not t=2000.
     */
    override fun handleShowErrorToast(errorToast: ErrorToast) {
        mutableState.update { it.copy(errorToast = errorToast) }
        toastJob?.cancel()
        toastJob = null
        toastJob = viewModelScope.launch {
            delay(2000)
            mutableState.update { it.copy(errorToast = null) }
        }
    }

    /**
     * A round that stays Locked under the same number for at least 2000 ms is shown as Waiting.
     * Example: round 7 arrives Locked at t=0, so lastRoundId=7 and start=0, and the UI shows
     * Locked. Another round 7 update at t=2100, still Locked, gives 2100 >= 2000, so Waiting is
     * shown. A different round number arriving unlocked clears the start time. An unlocked update
     * under the same number is never overridden, because the check also requires Locked.
     */
    override fun handleRoundUpdated(action: HomeAction) {
        if (action is HomeAction.Internal.RoundUpdated) {
            val now = System.currentTimeMillis()

            // A null round leaves the state untouched.
            action.round?.let { round ->
                if (round.roundNumber != lastRoundId) {
                    if (round.state is RoundState.Locked) {
                        lastRoundId = round.roundNumber
                        overrideStartTime = now
                    } else {
                        overrideStartTime = null
                    }
                }

                // A round that stays locked for 2 seconds is shown as waiting
                val overriding =
                    overrideStartTime?.let { start ->
                        now - start >= 2_000L && round.state is RoundState.Locked
                    } ?: false

                isOverridingState = overriding

                // Only roundState is replaced by the override. The other fields come straight from
                // the round.
                val state = if (isOverridingState) RoundState.Waiting else round.state

                // Rebuilds each BeDetail in its existing order. Only tableBeAmount changes, taken
                // from the round.tableBets entry matching its beType through orZero.
                val currentListDetail = this.state.beDetailList
                val mutableList = mutableListOf<BeDetail>()
                currentListDetail.forEach { beDetail ->
                    val updatedBeDetail = when (beDetail.beType) {
                        BeType.Dragon -> {
                            beDetail.copy(
                                tableBeAmount = round.tableBets?.dragon.orZero(),
                            )
                        }

                        BeType.Tiger -> {
                            beDetail.copy(
                                tableBeAmount = round.tableBets?.tiger.orZero(),
                            )
                        }

                        BeType.Tie -> {
                            beDetail.copy(
                                tableBeAmount = round.tableBets?.tie.orZero(),
                            )
                        }

                        BeType.SuitedTie -> {
                            beDetail.copy(
                                tableBeAmount = round.tableBets?.suitedTie.orZero(),
                            )
                        }
                    }
                    mutableList.add(updatedBeDetail)
                }
                // A null roundNumber gives an empty roundId. Null players or timer become 0.
                mutableState.update { currentState ->
                    currentState.copy(
                        roundId = round.roundNumber?.toString().orEmpty(),
                        dealer = round.dealerName,
                        viewerCount = round.players ?: 0,
                        roundState = state,
                        result = round.result,
                        timeLeft = round.timer ?: 0,
                        beDetailList = mutableList
                    )
                }
            }
        }
    }

    /**
     * A null userInfo gives an empty userUUID. The balance passes through orZero after conversion
     * to Long.
     */
    override fun handleUserInfoUpdated(action: HomeAction) {
        if (action is HomeAction.UserInfoUpdated) {
            mutableState.update { currentState ->
                val user = action.userInfo
                currentState.copy(
                    balance = user?.balance?.toLong().orZero(),
                    userUUID = user?.uuid.orEmpty()
                )
            }
        }
    }

    /**
     * Merges incoming history pages. A page-1 result that arrives while the history sheet is open
     * and already holds later pages replaces only the head of the list. The page number stays the
     * same. Example: 15 items held at page 3 plus a new page 1 of 5 items gives the 5 new items
     * followed by held items 6 to 15, still at page 3. Any other page-1 result replaces the list.
     * Later pages are appended and take the new page number. If nothing is held yet, a later page
     * yields null.
     */
    override fun handleBeHistoriesUpdated(action: HomeAction) {
        if (action is HomeAction.Internal.BeHistoriesUpdated) {
            val beHistories = action.beHistories
            val newBeHistories =
                if (beHistories?.page == 1) {
                    if (mutableState.value.typeShowBottomSheet == TypeBottomSheet.BE_HISTORY &&
                        mutableState.value.beHistories != null && mutableState.value.beHistories?.page != 1
                    ) {
                        val currentSize = beHistories.listBeHistoryPerRound.size
                        val currentList =
                            mutableState.value.beHistories?.listBeHistoryPerRound.orEmpty()
                        val remainingItems = currentList.drop(currentSize)
                        mutableState.value.beHistories?.copy(
                            listBeHistoryPerRound = beHistories.listBeHistoryPerRound + remainingItems
                        )
                    } else {
                        beHistories.copy(page = 1)
                    }
                } else {
                    mutableState.value.beHistories?.copy(
                        page = beHistories?.page ?: 1,
                        listBeHistoryPerRound =
                            mutableState.value.beHistories?.listBeHistoryPerRound.orEmpty() +
                                    beHistories?.listBeHistoryPerRound.orEmpty()
                    )
                }
            // newBeHistories was computed from the state at arrival. It is written 500 ms later,
            // together with clearing both loading flags.
            viewModelScope.launch {
                delay(500)
                mutableState.update {
                    it.copy(
                        beHistories = newBeHistories,
                        isHistoryLoading = false,
                        isHistoryLoadingMore = false,
                    )
                }
            }
        }
    }

    /**
     * Marks as selected every chip whose chipType matches the clicked one and deselects the rest.
     * Chips that share a type would all become selected.
     */
    override fun handleSelectBeChip(action: HomeAction) {
        if (action is HomeAction.OnSelectBeChip) {
            mutableState.update {
                val listBeChip = it.listBeChip
                val listBeChipSelected: List<BeChip> =
                    listBeChip.map { chip ->
                        if (chip.chipType == action.beChip.chipType) {
                            chip.copy(isSelected = true)
                        } else {
                            chip.copy(isSelected = false)
                        }
                    }
                it.copy(listBeChip = listBeChipSelected)
            }
        }
    }

    /**
     * The winning overlay stays up until handleNewRound clears it.
     */
    override fun handleWinEventUpdated(action: HomeAction) {
        if (action is HomeAction.Internal.WinEventUpdated) {
            mutableState.update {
                it.copy(isShowWinning = true, winningAmount = action.winEvent.win?.total.orZero())
            }
        }
    }

    /**
     * Both sounds play one after the other in a single coroutine. The action's contents are not
     * used.
     */
    override fun handleFinishRound(action: HomeAction) {
        viewModelScope.launch {
            playerEffectManager.playSoundEffect(resource = SoundResource.Win)
            playerEffectManager.playSoundEffect(resource = SoundResource.Coin)
        }
    }

    /**
     * For each BeDetail, finds the user amount for its beType, defaulting through orZero. The chip
     * stack is built from that amount divided by 1000, for example 5000 gives
     * calculateChipType(5). totalBe is the sum of all amounts. isDoubleEnable turns on when the
     * total is above 0 and otherwise keeps its current value. state is read when the coroutine
     * runs.
     */
    override fun handleBeResultUpdated(action: HomeAction) {
        if (action is HomeAction.Internal.BeResultUpdated) {
            viewModelScope.launch {
                val currentlist = state.beDetailList.map { beDetail ->
                    val currentAmount =
                        action.beAmounts.find { it.type == beDetail.beType }?.amount.orZero()
                    beDetail.copy(
                        userBeAmount = currentAmount,
                        listChipBet = calculateChipType((currentAmount / 1000))
                    )
                }
                val totalBetAmount = currentlist.sumOf { it.userBeAmount }
                mutableState.update { currentState ->
                    currentState.copy(
                        totalBe = totalBetAmount,
                        isDoubleEnable = totalBetAmount > 0 || state.isDoubleEnable,
                        beDetailList = currentlist
                    )
                }
            }
        }
    }

    /**
     * Keeps only the config chips marked selected, in their order. The previous selection is
     * carried over by position, not by chip type. Example: if index 2 was selected, the third chip
     * of the new list becomes selected. With no prior selection, index 0 is chosen. If the new
     * list is shorter than that index, no chip is selected.
     */
    override fun handleListChipConfigUpdated(action: HomeAction) {
        if (action is HomeAction.Internal.ListChipConfigUpdated) {
            val listSelectedConfig = action.listConfigChip.filter { it.isSelected }
            val indexChoice = state.listBeChip.indexOfFirst { it.isSelected }.takeIf { it != -1 }
                ?: 0
            val newListBeChip: List<BeChip> =
                listSelectedConfig.mapIndexed { index, selectableChip ->
                    BeChip(selectableChip.chipType, isSelected = index == indexChoice)
                }
            mutableState.update {
                it.copy(listBeChip = newListBeChip)
            }
        }
    }

    /**
     * Both buttons follow whether the last amounts sum above 0. An empty list sums to 0 and
     * disables them.
     */
    override fun handleLastUserBeAmountsUpdated(action: HomeAction) {
        if (action is HomeAction.Internal.LastUserBeAmountsUpdated) {
            val totalAmount = action.beAmounts.sumOf { it.amount }
            mutableState.update {
                it.copy(isBeAgainEnable = totalAmount > 0, isDoubleEnable = totalAmount > 0)
            }
        }
    }

    /**
     * More pages exist while page * pageSize < total. Example: page 2, size 5, total 12 gives 10 <
     * 12, so page 3 is requested. With a total of 10 the method returns. isHistoryLoadingMore
     * blocks repeat requests until the page arrives and handleBeHistoriesUpdated clears it.
     */
    override fun handleLoadMoreHistory() {
        val currentBeHistories = state.beHistories
        val canLoadMore = currentBeHistories?.let { currentHistories ->
            currentHistories.page * currentHistories.pageSize < currentHistories.total
        } ?: false
        val page = if (canLoadMore) {
            ((currentBeHistories?.page ?: 1) + 1)
        } else {
            return
        }
        if (canLoadMore && !state.isHistoryLoadingMore) {
            mutableState.update {
                it.copy(isHistoryLoadingMore = true)
            }
            gameWssManager.fetchBeNewHistory(page = page, pageSize = 5)
        }
    }

    /**
     * Maps socket error types to either a toast or a dialog. A null error or an unlisted type
     * changes nothing.
     */
    override fun handleErrorUpdated(action: HomeAction) {
        if (action is HomeAction.Internal.ErrorUpdated) {
            val error = action.error
            when (error?.error) {
                TypeError.USER_BLOCKED -> {
                    // Only handled when the stored userId, set from HistoriesUpdated, equals the
                    // error's senderFullName. The message then selects a toast with the duration
                    // appended. Example: duration 15 appends "15 s".
                    if (mutableState.value.userId != error.senderFullName) return
                    if (error.message == "RATE_LIMIT") {
                        val message =
                            context.getString(R.string.text_livestream_chat_to_fast)
                        val suffix = "${error.duration.orZero()} s"
                        handleShowErrorToast(ErrorToast.CommonError(message + suffix))
                        return
                    }
                    if (error.message == "SPAM") {
                        val message =
                            context.getString(R.string.text_livestream_duplicate_chat)
                        val suffix = "${error.duration.orZero()} s"
                        handleShowErrorToast(ErrorToast.CommonError(message + suffix))
                        return
                    }
                    handleShowErrorToast(ErrorToast.ChatBanned)
                }

                TypeError.CHAT_DISABLED -> {
                    handleShowErrorToast(ErrorToast.ChatUnavailable)
                }

                // These two types use a fixed "30s" suffix rather than a duration from the error.
                TypeError.RATE_LIMIT_EXCEEDED -> {
                    val message =
                        context.getString(R.string.text_livestream_chat_to_fast)
                    val errorMessage = "$message 30s"
                    handleShowErrorToast(ErrorToast.CommonError(errorMessage))
                }

                TypeError.SPAM_DETECTED -> {
                    val message =
                        context.getString(R.string.text_livestream_duplicate_chat)
                    val errorMessage = "$message 30s"
                    handleShowErrorToast(ErrorToast.CommonError(errorMessage))
                }

                TypeError.NOT_ENOUGH_BALANCE -> {
                    handleShowErrorToast(ErrorToast.NotEnoughBalance)
                }

                TypeError.INAPPROPRIATE_CONTENT -> {
                    handleShowErrorToast(ErrorToast.ChatInvisible)
                }

                // A server error code shows the AuthenticateFail dialog through handleSocketError.
                TypeError.CODE_SERVER_ERROR -> {
                    handleSocketError()
                }

                TypeError.MAINTENANCE -> {
                    handleShowErrorToast(ErrorToast.Maintenance)
                }

                TypeError.INSUFFICIENT_BALANCE -> {
                    handleShowErrorToast(ErrorToast.NotEnoughToChat)
                }

                // These errors use dialogError instead of a toast. It stays until
                // RemoveDialogError or a network restore sets it back to None.
                TypeError.TRANSACTION_PROHIBITED -> {
                    mutableState.update {
                        it.copy(dialogError = DialogError.WithContent.TransactionProhibited)
                    }
                }

                TypeError.TOKEN_CONFLICT -> {
                    mutableState.update {
                        it.copy(dialogError = DialogError.WithContent.TokenConflict)
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * The start sound plays in its own coroutine. The winning overlay and amount are cleared at
     * once.
     */
    override fun handleNewRound() {
        viewModelScope.launch {
            playerEffectManager.playSoundEffect(resource = SoundResource.Start)
        }
        mutableState.update { it.copy(isShowWinning = false, winningAmount = 0L) }
    }

    /**
     * Runs on Dispatchers.IO. With no selected chip nothing happens. A chip amount equal to the
     * balance is allowed. Example: balance 500 with chip amount 1000 raises NotEnoughBalance
     * through an action instead of sending the request.
     */
    override fun handleOnClickBe(action: HomeAction) {
        if (action is HomeAction.OnClickBe) {
            viewModelScope.launch(Dispatchers.IO) {
                val listChip = state.listBeChip
                val chipType = listChip.firstOrNull { it.isSelected }?.chipType ?: return@launch
                val balance = state.balance
                if (chipType.amount <= balance) {
                    gameWssManager.requestBe(listOf(BeAmount(action.beType, chipType.amount)))
                    mutableState.update {
                        it.copy(isBeAgainEnable = false)
                    }
                } else {
                    trySendAction(HomeAction.ShowErrorToast(ErrorToast.NotEnoughBalance))
                }
            }
        }
    }

    /**
     * Both double and again leave isBeAgainEnable false. Only handleLastUserBeAmountsUpdated turns
     * it back on.
     */
    override fun handleClickDouble() {
        mutableState.update {
            it.copy(isBeAgainEnable = false)
        }
        gameWssManager.doubleBe()
    }

    override fun handleClickBeAgain() {
        gameWssManager.beAgain()
        mutableState.update {
            it.copy(
                isBeAgainEnable = false
            )
        }
    }

    /**
     * Connected after Lost or Unknown clears the dialog and sets webviewReload, which
     * OnReloadWebView resets. Each Connected status with LOW strength raises a toast. Lost shows
     * the LostConnection dialog. The status is stored last, so the restore check compares against
     * the previous status.
     */
    override fun handleNetworkUpdate(action: HomeAction) {
        if (action is HomeAction.Internal.NetworkUpdated) {
            val networkStatusAction = action.status
            if (networkStatusAction is NetworkStatus.Connected) {
                val hasRestoreNetwork =
                    state.networkStatus is NetworkStatus.Lost ||
                            state.networkStatus is NetworkStatus.Unknown
                if (hasRestoreNetwork) {
                    mutableState.update {
                        it.copy(
                            dialogError = DialogError.None, webviewReload = true
                        )
                    }
                }
                if (networkStatusAction.strength == NetworkStrength.LOW) {
                    trySendAction(HomeAction.ShowErrorToast(ErrorToast.WeekConnection))
                }
            } else if (networkStatusAction is NetworkStatus.Lost) {
                mutableState.update {
                    it.copy(dialogError = DialogError.WithContent.LostConnection)
                }
            }
            mutableState.update {
                it.copy(networkStatus = action.status)
            }
        }
    }

    /**
     * Persists voice, effect and chips on Dispatchers.IO, then mirrors them into the state.
     */
    override fun updateDataBottomSheet(
        listConfigChip: List<SelectableChip>,
        currentVoice: Float,
        currentEffect: Float,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            settingManager.setVoice(currentVoice)
            settingManager.setEffect(currentEffect)
            settingManager.setListConfigChip(listConfigChip)
            mutableState.update { it.copy(currentVoice = currentVoice, currentEffect = currentEffect, listConfigChip = listConfigChip) }
        }
    }

    /**
     * Network monitoring starts here and stops in onCleared. The cached balance passes through
     * orZero when it cannot be parsed. Volume always starts off.
     */
    override fun initData() {
        networkStatusManager.startMonitoring()
        viewModelScope.launch(Dispatchers.IO) {
            mutableState.update {
                val balance = cacheManager.userDataValue?.balance?.toLongOrNull().orZero()
                it.copy(
                    isVolumeOn = false,
                    balance = balance,
                    currentVoice = settingManager.getVoice().toFloat(),
                    currentEffect = playerEffectManager.effect,
                )
            }
        }
        // Waits for the first cached garveLia value. Null shows AuthenticateFail. Otherwise the
        // token is set before both sockets connect, each in its own coroutine so neither waits for
        // the other. The coroutine then pads itself to at least 300 ms. Example: 120 ms elapsed
        // gives a further 180 ms delay.
        viewModelScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            val userData = cacheManager.garveLia.first()
            if (userData == null) {
                mutableState.update {
                    it.copy(dialogError = DialogError.WithContent.AuthenticateFail)
                }
            } else {
                gameAuthSource.setGameToken(userData.garveLia)
                viewModelScope.launch(Dispatchers.IO) {
                    gameWssManager.connect()
                }
                viewModelScope.launch(Dispatchers.IO) {
                    chatWssManager.connect()
                }
                val endTime = System.currentTimeMillis()
                val durationInMillis = endTime - startTime
                if (durationInMillis < 300) {
                    val delayTime = 300 - durationInMillis
                    delay(delayTime)
                }
            }
        }
    }

    /**
     * The toggle is computed from the state at call time, before the coroutine runs.
     */
    override fun updateVolume() {
        val volumeState = !state.isVolumeOn
        viewModelScope.launch {
            mutableState.update { it.copy(isVolumeOn = volumeState) }
        }
    }

    override fun handleRemovingDialogError() {
        mutableState.update { it.copy(dialogError = DialogError.None) }
    }

    override fun handleBackToMain() {
        sendEvent(HomeEvent.NavigateBack.INSTANCE)
    }

    override fun handleSocketError() {
        mutableState.update { it.copy(dialogError = DialogError.WithContent.AuthenticateFail) }
    }

    /**
     * Releases the sockets, sound player, toast timer and network monitoring that this view model
     * started.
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
     * Every collector is a child of one viewModelScope coroutine and is cancelled with it. The
     * ones launched with Dispatchers.IO collect there. The launchIn(this) flows run in the
     * parent's context.
     */
    override fun observeData() {
        viewModelScope.launch {
            launch(Dispatchers.IO) {
                networkStatusManager.networkStatus.collect { networkStatus ->
                    trySendAction(HomeAction.Internal.NetworkUpdated(networkStatus))
                }
            }
            launch(Dispatchers.IO) {
                gameWssManager.userBeAmounts.collect {
                    trySendAction(HomeAction.Internal.BeResultUpdated(it))
                }
            }
            gameWssManager.channelError
                .map { HomeAction.Internal.ErrorUpdated(it) }
                .onEach { trySendAction(it) }
                .launchIn(this)
            gameWssManager.beHistories
                .map { HomeAction.Internal.BeHistoriesUpdated(it) }
                .onEach { trySendAction(it) }
                .launchIn(this)
            launch(Dispatchers.IO) {
                gameWssManager.round.collect {
                    trySendAction(HomeAction.Internal.RoundUpdated(it))
                }
            }
            launch(Dispatchers.IO) {
                settingManager.listChipConfig.collect {
                    trySendAction(HomeAction.Internal.ListChipConfigUpdated(it))
                }
            }
            launch(Dispatchers.IO) {
                gameWssManager.lastUserBeAmounts.collect {
                    trySendAction(HomeAction.Internal.LastUserBeAmountsUpdated(it))
                }
            }
            launch(Dispatchers.IO) {
                gameWssManager.round.collect {
                    trySendAction(HomeAction.Internal.RoundUpdated(it))
                }
            }
            // The win events are read from a channel through receiveAsFlow.
            gameWssManager.winEventChannel.receiveAsFlow()
                .map { HomeAction.Internal.WinEventUpdated(it) }
                .onEach { trySendAction(it) }
                .launchIn(this)
            launch(Dispatchers.IO) {
                gameWssManager.histories.collect {
                    trySendAction(HomeAction.Internal.HistoriesUpdated(it))
                }
            }
            launch(Dispatchers.IO) {
                gameWssManager.newRoundEvent.collect {
                    trySendAction(HomeAction.Internal.NewRound)
                }
            }
            launch(Dispatchers.IO) {
                gameWssManager.finishRoundEvent.collect {
                    trySendAction(HomeAction.Internal.FinishRound)
                }
            }
            launch(Dispatchers.IO) {
                gameWssManager.userInfo.collect {
                    trySendAction(HomeAction.UserInfoUpdated(it))
                }
            }
        }
    }

    /**
     * Dispatches every action to its handler. Unlisted action types do nothing.
     */
    override fun handleAction(action: HomeAction) {
        when (action) {
            is HomeAction.BackToMain -> handleBackToMain()
            is HomeAction.RemoveDialogError -> handleRemovingDialogError()
            is HomeAction.Internal.ErrorUpdated -> handleErrorUpdated(action)
            is HomeAction.Internal.NetworkUpdated -> handleNetworkUpdate(action)
            is HomeAction.ShowErrorToast -> handleShowErrorToast(action.errorToast)
            is HomeAction.Internal.RoundUpdated -> handleRoundUpdated(action)
            is HomeAction.OnClickDouble -> handleClickDouble()
            is HomeAction.OnClickBeAgain -> handleClickBeAgain()
            is HomeAction.OnClickBe -> handleOnClickBe(action)
            is HomeAction.ExpandBottomLayout -> {
                mutableState.update { it.copy(isExpandBottomLayout = action.isExpand) }
            }

            is HomeAction.OnShowBottomSheetChat -> {
                mutableState.update { it.copy(bottomSheetType = action.type) }
            }

            is HomeAction.OnShowExpandSetting -> {
                mutableState.update { it.copy(isExpandSetting = action.isExpand) }
            }

            is HomeAction.OnVolumeClick -> updateVolume()

            is HomeAction.SaveDataBottomSheet -> {
                updateDataBottomSheet(
                    action.listConfigChip,
                    action.currentVoice,
                    action.currentEffect
                )
            }

            is HomeAction.ShowBottomSheet -> handleShowBottomSheet(action.typeBottomSheet)

            is HomeAction.OnReloadWebView -> mutableState.update { it.copy(webviewReload = false) }

            is HomeAction.LoadMoreHistory -> handleLoadMoreHistory()
            is HomeAction.Internal.BeHistoriesUpdated -> handleBeHistoriesUpdated(action)
            is HomeAction.Internal.ListChipConfigUpdated -> handleListChipConfigUpdated(action)
            is HomeAction.Internal.LastUserBeAmountsUpdated -> handleLastUserBeAmountsUpdated(action)
            is HomeAction.Internal.BeResultUpdated -> handleBeResultUpdated(action)
            is HomeAction.Internal.FinishRound -> handleFinishRound(action)
            is HomeAction.Internal.NewRound -> handleNewRound()
            is HomeAction.Internal.HistoriesUpdated -> {
                // This userId is what the USER_BLOCKED branch of handleErrorUpdated compares with
                // the sender.
                mutableState.update {
                    it.copy(userId = action.histories?.user.orEmpty())
                }
            }

            is HomeAction.UserInfoUpdated -> handleUserInfoUpdated(action)
            is HomeAction.Internal.WinEventUpdated -> handleWinEventUpdated(action)
            is HomeAction.OnSelectBeChip -> handleSelectBeChip(action)
            else -> Unit
        }
    }
}
