/*
 * Runs a live game screen. When the config fetch in init succeeds, initData loads the balance and
 * settings, reads a game token from the cache and connects the game and chat sockets. observeData
 * then turns every socket, network and chip-config stream into a HomeAction and passes it to
 * handleAction, the single dispatcher. Each handler writes the shared HomeState through
 * mutableState.update. A few private fields carry timing between calls: the round-state override,
 * the last round id and the pending toast-clearing job.
 */
package com.component.taixiujp.presenter.home

import android.content.Context
import extensions.orZero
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
import com.component.common.di.TXJPChat
import com.component.common.ui.common.CommonViewModelActions
import com.component.common.ui.common.DialogError
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.SelectableChip
import com.component.common.ui.setting.calculateChipType
import com.component.common.ui.setting.initialChips
import com.component.common.utils.NumberExt
import com.component.common.utils.config.ConfigFetcher
import com.component.taixiujp.data.manager.TXJPGameWssManager
import com.component.taixiujp.data.model.BeAmount
import com.component.taixiujp.data.model.BeType
import com.component.taixiujp.util.TXJPGameConfigSpec
import core.api.a.mini.FetchHostRepository
import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val cacheManager: CacheManager,
        @Shared private val gameWssManager: TXJPGameWssManager,
        private val gameAuthSource: LivestreamGameAuthSource,
        @TXJPChat private val chatWssManager: GameChatWssManager,
        private val networkStatusManager: NetworkStatusManager,
        private val settingManager: ChipConfigManager,
        internal val playerEffectManager: PlayerEffectManager,
        private val fetchHostRepository: FetchHostRepository,
        private val savedStateHandle: SavedStateHandle,
    ) : BaseViewModel<HomeState, HomeAction, HomeEvent>(HomeState()),
        CommonViewModelActions<HomeAction> {
        // A missing key falls back to "", so both values stay non-null Strings for ConfigFetcher.
        private val appToken = savedStateHandle.get<String>("appToken") ?: ""
        private val appHost = savedStateHandle.get<String>("appHost") ?: ""

        // Thời gian bắt đầu override locked state
        private var overrideStartTime: Long? = null

        // Last round ID để detect round mới
        private var lastRoundId: Long? = null

        // Flag để biết có đang override không
        private var isOverridingState: Boolean = false

        // Holds the coroutine that will clear the current errorToast. handleShowErrorToast
        // replaces it each time, so only the newest toast's timer can clear the state.
        private var toastJob: Job? = null

        // The config fetch starts as soon as the ViewModel is built. On success the host is
        // written to state before initData and observeData run, so all later work already sees
        // liveStreamHost. On error the screen only emits NavigateBack, and no sockets or
        // collectors are started from here.
        init {
            ConfigFetcher.fetchConfig(
                scope = viewModelScope,
                settingManager = settingManager,
                spec = TXJPGameConfigSpec,
                appToken = appToken,
                appHost = appHost,
                fetchHostRepository = fetchHostRepository,
                onSuccess = { host ->
                    mutableState.update { it.copy(liveStreamHost = host) }
                    // Now that host is configured, proceed with normal init
                    initData()
                    observeData()
                },
                onError = {
                    sendEvent(HomeEvent.NavigateBack.INSTANCE)
                }
            )
        }

        // Starts network monitoring first, then launches two independent IO coroutines: one fills
        // cached user and sound settings, the other authenticates and connects. Neither waits for
        // the other.
        override fun initData() {
            networkStatusManager.startMonitoring()
            // The cached balance is parsed with toLongOrNull, so a missing or non-numeric value
            // becomes 0 through orZero. Volume always starts off here, whatever was saved before.
            viewModelScope.launch(Dispatchers.IO) {
                mutableState.update {
                    it.copy(
                        balance = cacheManager.userDataValue?.balance?.toLongOrNull().orZero(),
                        currentVoice = settingManager.getVoice(),
                        currentEffect = playerEffectManager.effect,
                        isVolumeOn = false,
                    )
                }
            }
            // If firstOrNull on the garveLia flow yields null, the state gets the AuthenticateFail
            // dialog and neither socket is connected.
            viewModelScope.launch(Dispatchers.IO) {
                val startTime = System.currentTimeMillis()
                val result = cacheManager.garveLia.firstOrNull()
                if (result == null) {
                    mutableState.update { it.copy(dialogError = DialogError.WithContent.AuthenticateFail) }
                } else {
                    // The token is set before either connect coroutine is launched, so both
                    // sockets start after it is in place. Each connect runs in its own coroutine,
                    // so one connect that suspends does not hold back the other.
                    gameAuthSource.setGameToken(result.garveLia)
                    viewModelScope.launch(Dispatchers.IO) {
                        gameWssManager.connect()
                    }
                    viewModelScope.launch(Dispatchers.IO) {
                        chatWssManager.connect()
                    }
                    // Keep the preparation step for at least 300 ms
                    val elapsed = System.currentTimeMillis() - startTime
                    // For example, if the token arrives after 120 ms, this waits 180 ms more; at
                    // 300 ms or later it does not wait at all.
                    if (elapsed < 300L) {
                        delay(300L - elapsed)
                    }
                }
            }
        }

        // Every collector is a child of one job under viewModelScope, so all stop when it is
        // cancelled. All subscribe on IO: onSuccess comes on an IO thread while the sockets
        // connect, and the error stream replays nothing, so a join refused before the main
        // thread ran them went unseen.
        override fun observeData() {
            viewModelScope.launch(Dispatchers.IO) {
                launch(Dispatchers.IO) {
                    networkStatusManager.networkStatus.collect {
                        handleAction(HomeAction.Internal.NetworkUpdated(it))
                    }
                }
                launch(Dispatchers.IO) {
                    chatWssManager.channelError.collect {
                        handleAction(HomeAction.Internal.ErrorUpdated(it))
                    }
                }
                // launchIn(this) uses the outer coroutine's scope, whose context carries
                // Dispatchers.IO. These flow chains therefore collect on IO too, under the same
                // parent job as the explicit launches.
                gameWssManager.channelError
                    .map { HomeAction.Internal.ErrorUpdated(it) }
                    .onEach { handleAction(it) }
                    .launchIn(this)
                gameWssManager.beHistories
                    .map { HomeAction.Internal.BeHistoriesUpdated(it) }
                    .onEach { handleAction(it) }
                    .launchIn(this)
                gameWssManager.beJackpotHistories
                    .map { HomeAction.Internal.BeHistoriesJackpotUpdated(it) }
                    .onEach { handleAction(it) }
                    .launchIn(this)
                launch(Dispatchers.IO) {
                    gameWssManager.round.collect {
                        handleAction(HomeAction.Internal.RoundUpdated(it))
                    }
                }
                launch(Dispatchers.IO) {
                    gameWssManager.newRoundEvent.collect {
                        handleAction(HomeAction.Internal.NewRound)
                    }
                }
                launch(Dispatchers.IO) {
                    gameWssManager.finishRoundEvent.collect {
                        handleAction(HomeAction.Internal.FinishRound(it))
                    }
                }
                launch(Dispatchers.IO) {
                    gameWssManager.userBeAmounts.collect {
                        handleAction(HomeAction.Internal.BeResultUpdated(it))
                    }
                }
                // receiveAsFlow takes elements out of the channel, so each win event reaches this
                // collector at most once, and it is not replayed to a later collector.
                gameWssManager.winEventChannel
                    .receiveAsFlow()
                    .map { HomeAction.Internal.WinEventUpdated(it) }
                    .onEach { handleAction(it) }
                    .launchIn(this)
                launch(Dispatchers.IO) {
                    gameWssManager.lastUserBeAmounts.collect {
                        handleAction(HomeAction.Internal.LastUserBeAmountsUpdated(it))
                    }
                }
                launch(Dispatchers.IO) {
                    gameWssManager.histories.collect {
                        handleAction(HomeAction.Internal.HistoriesUpdated(it))
                    }
                }
                // This forwards the public UserInfoUpdated action, not an Internal one, so the
                // same handler serves both the socket and any direct caller.
                launch(Dispatchers.IO) {
                    gameWssManager.userInfo.collect {
                        handleAction(HomeAction.UserInfoUpdated(it))
                    }
                }
                launch(Dispatchers.IO) {
                    settingManager.listChipConfig.collect {
                        handleAction(HomeAction.Internal.ListChipConfigUpdated(it))
                    }
                }
            }
        }

        // super.onCleared runs first, then both socket managers and the sound player are released.
        // The toast timer is cancelled and monitoring stops. Each release happens once here, and
        // is not repeated anywhere else in this class.
        override fun onCleared() {
            super.onCleared()
            gameWssManager.onCleared()
            chatWssManager.onCleared()
            playerEffectManager.release()
            toastJob?.cancel()
            networkStatusManager.stopMonitoring()
            toastJob = null
        }

        // Single entry point for UI actions and for internal actions from the IO collectors, so
        // handlers may run on either the main thread or an IO thread. State changes go through
        // mutableState.update, which re-runs its lambda if the value changed underneath it. Reads
        // of state outside that lambda can see a value that is already stale.
        override fun handleAction(action: HomeAction) {
            when (action) {
                HomeAction.OnVolumeClick -> updateVolume()
                is HomeAction.ExpandBottomLayout -> {
                    mutableState.update { it.copy(isExpandBottomLayout = action.isExpand) }
                }

                is HomeAction.OnShowBottomSheetChat -> {
                    mutableState.update { it.copy(bottomSheetType = action.type) }
                }

                is HomeAction.OnShowExpandSetting -> {
                    mutableState.update { it.copy(isExpandSetting = action.isExpand) }
                }

                is HomeAction.OnSelectBeChip -> handleSelectBeChip(action)
                is HomeAction.ShowBottomSheet -> handleShowBottomSheet(action.typeBottomSheet)
                is HomeAction.UserInfoUpdated -> handleUserInfoUpdated(action)
                is HomeAction.RemoveDialogError -> handleRemovingDialogError()
                HomeAction.BackToMain -> handleBackToMain()
                is HomeAction.SaveDataBottomSheet -> {
                    updateDataBottomSheet(action.listConfigChip, action.currentVoice, action.currentEffect)
                }

                is HomeAction.Internal.NetworkUpdated -> handleNetworkUpdate(action)
                is HomeAction.Internal.ErrorUpdated -> handleErrorUpdated(action)
                is HomeAction.Internal.RoundUpdated -> handleRoundUpdated(action)
                is HomeAction.ShowErrorToast -> handleShowErrorToast(errorToast = action.errorToast)
                is HomeAction.Internal.ListChipConfigUpdated -> handleListChipConfigUpdated(action)
                HomeAction.Internal.NewRound -> handleNewRound()
                is HomeAction.Internal.FinishRound -> handleFinishRound(action)
                is HomeAction.Internal.BeResultUpdated -> handleBeResultUpdated(action)
                is HomeAction.Internal.LastUserBeAmountsUpdated -> handleLastUserBeAmountsUpdated(action)
                is HomeAction.Internal.BeHistoriesUpdated -> handleBeHistoriesUpdated(action)
                HomeAction.LoadMoreHistory -> handleLoadMoreHistory()
                is HomeAction.OnReloadWebView -> mutableState.update { it.copy(webviewReload = false) }
                is HomeAction.Internal.HistoriesUpdated -> mutableState.update { it.copy(userId = action.histories?.user ?: "") }
                is HomeAction.OnClickBe -> handleOnClickBe(action)
                HomeAction.OnClickBeAgain -> handleClickBeAgain()
                HomeAction.OnClickDouble -> handleClickDouble()
                is HomeAction.Internal.WinEventUpdated -> handleWinEventUpdated(action)
                is HomeAction.Internal.BeHistoriesJackpotUpdated -> handleBeHistoryJackpotUpdate(action)
                HomeAction.LoadMoreJackpotHistory -> handleLoadingMoreJackpotHistory()
            }
        }

        // A null userInfo sets the balance to 0 and the UUID to "". Both fields are replaced on
        // every update, not merged with the old values.
        override fun handleUserInfoUpdated(action: HomeAction) {
            if (action is HomeAction.UserInfoUpdated) {
                mutableState.update {
                    it.copy(
                        balance = action.userInfo?.balance?.toLong().orZero(),
                        userUUID = action.userInfo?.uuid ?: "",
                    )
                }
            }
        }

        override fun handleRemovingDialogError() {
            mutableState.update { it.copy(dialogError = DialogError.None) }
        }

        // The toggled value is taken from state before the coroutine starts; the coroutine only
        // writes it.
        override fun updateVolume() {
            val updateValue = !state.isVolumeOn
            viewModelScope.launch {
                mutableState.update { it.copy(isVolumeOn = updateValue) }
            }
        }

        // All three settings are saved first, one after another on IO. State shows the new voice,
        // effect and chip list only after the last save call returns.
        override fun updateDataBottomSheet(
            listConfigChip: List<SelectableChip>,
            currentVoice: Float,
            currentEffect: Float,
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                settingManager.setVoice(currentVoice)
                settingManager.setEffect(currentEffect)
                settingManager.setListConfigChip(listConfigChip)
                mutableState.update {
                    it.copy(
                        currentVoice = currentVoice,
                        currentEffect = currentEffect,
                        listConfigChip = listConfigChip,
                    )
                }
            }
        }

        // Opens or closes a sheet and resets the loading flags belonging to the other sheets. The
        // history and jackpot sheets start a page-1 socket request, and the reply arrives later
        // through the collectors set up in observeData.
        override fun handleShowBottomSheet(typeBottomSheet: TypeBottomSheet) {
            when (typeBottomSheet) {
                TypeBottomSheet.COMMON_SETTING -> {
                    viewModelScope.launch {
                        // A stored chip list that is empty falls back to initialChips, so the
                        // settings sheet always has chips to show.
                        var listChipConfig = settingManager.getListConfigChip()
                        if (listChipConfig.isEmpty()) {
                            listChipConfig = initialChips
                        }
                        mutableState.update {
                            it.copy(
                                isHistoryLoadingMore = false,
                                isHistoryLoading = false,
                                listConfigChip = listChipConfig,
                                typeShowBottomSheet = TypeBottomSheet.COMMON_SETTING,
                            )
                        }
                    }
                }

                TypeBottomSheet.BE_HISTORY -> {
                    // The request is sent before isHistoryLoading is set. handleBeHistoriesUpdated
                    // clears the flag when the reply comes back through beHistories.
                    gameWssManager.fetchBeNewHistory(page = 1, pageSize = 5)
                    mutableState.update {
                        it.copy(
                            isJackpotHistoryLoadingMore = false,
                            isHistoryLoading = true,
                            isJackpotHistoryLoading = false,
                            typeShowBottomSheet = TypeBottomSheet.BE_HISTORY,
                        )
                    }
                }

                TypeBottomSheet.INSTRUCTION -> {
                    mutableState.update {
                        it.copy(
                            isHistoryLoadingMore = false,
                            isJackpotHistoryLoadingMore = false,
                            isHistoryLoading = false,
                            isJackpotHistoryLoading = false,
                            typeShowBottomSheet = TypeBottomSheet.INSTRUCTION,
                        )
                    }
                }

                // currentJackpotPage must be 1 before the fetch. handleBeHistoryJackpotUpdate
                // checks that field to decide between replacing and appending, so this reply
                // replaces the list.
                TypeBottomSheet.JACKPOT_HISTORY -> {
                    mutableState.update {
                        it.copy(
                            isHistoryLoadingMore = false,
                            isHistoryLoading = false,
                            isJackpotHistoryLoading = true,
                            currentJackpotPage = 1,
                            typeShowBottomSheet = TypeBottomSheet.JACKPOT_HISTORY,
                        )
                    }
                    gameWssManager.fetchBeJackpotHistory(page = 1, pageSize = 5)
                }

                // Closing the sheet also collapses the settings panel. Any sheet type not listed
                // here leaves the state unchanged.
                TypeBottomSheet.NONE -> {
                    mutableState.update {
                        it.copy(
                            isHistoryLoadingMore = false,
                            isJackpotHistoryLoadingMore = false,
                            isHistoryLoading = false,
                            isExpandSetting = false,
                            isJackpotHistoryLoading = false,
                            typeShowBottomSheet = TypeBottomSheet.NONE,
                        )
                    }
                }

                else -> Unit
            }
        }

        override fun handleBackToMain() {
            sendEvent(HomeEvent.NavigateBack.INSTANCE)
        }

        // Marks every chip whose chipType matches the tapped chip as selected and clears all
        // others. If none match, no chip stays selected.
        override fun handleSelectBeChip(action: HomeAction) {
            if (action is HomeAction.OnSelectBeChip) {
                mutableState.update {
                    it.copy(
                        listBeChip =
                            it.listBeChip.map { chip ->
                                if (chip.chipType == action.beChip.chipType) {
                                    chip.copy(isSelected = true)
                                } else {
                                    chip.copy(isSelected = false)
                                }
                            },
                    )
                }
            }
        }

        // Merges a history page into state. The merged value is worked out now but written after
        // 500 ms, together with clearing both history loading flags.
        override fun handleBeHistoriesUpdated(action: HomeAction) {
            if (action is HomeAction.Internal.BeHistoriesUpdated) {
                val result =
                    if (action.beHistories?.page == 1) {
                        // This case is a page-1 refresh while the history sheet is open and more
                        // than one page is already loaded. The fresh page replaces the head of the
                        // list and the rest is kept. Any other page-1 reply replaces the stored
                        // history outright.
                        if (state.typeShowBottomSheet == TypeBottomSheet.BE_HISTORY &&
                            state.beHistories != null &&
                            state.beHistories?.page != 1
                        ) {
                            // For example, with 15 stored items and a 5-item reply, the result is
                            // the 5 new items plus stored items 6 to 15, giving 15 in all. The
                            // stored page, total and other fields stay as they were.
                            val lastListSize = action.beHistories.listBeHistoryPerRound.size
                            val lastList = state.beHistories?.listBeHistoryPerRound.orEmpty()
                            val newList = action.beHistories.listBeHistoryPerRound
                            val shouldRemoveItems = lastList.drop(lastListSize)
                            val finalList =
                                listOf(
                                    newList,
                                    shouldRemoveItems,
                                ).flatten()
                            state.beHistories?.copy(
                                listBeHistoryPerRound = finalList,
                            )
                        } else {
                            action.beHistories.copy(
                                page = 1,
                            )
                        }
                    } else {
                        // A later page is appended to the stored list and its page number is
                        // recorded. If nothing is stored yet, the safe call yields null, so the
                        // result is null.
                        state.beHistories?.copy(
                            page = action.beHistories?.page ?: 1,
                            listBeHistoryPerRound =
                                state.beHistories?.listBeHistoryPerRound.orEmpty() +
                                    action.beHistories?.listBeHistoryPerRound.orEmpty(),
                        )
                    }
                viewModelScope.launch {
                    delay(500L)
                    mutableState.update {
                        it.copy(
                            isHistoryLoadingMore = false,
                            isHistoryLoading = false,
                            beHistories = result,
                        )
                    }
                }
            }
        }

        // More pages exist while page × pageSize < total. For example, page 2, pageSize 5 and
        // total 12 gives 10 < 12, so page 3 is requested. With no stored history the test is 1 × 0
        // < 0, which is false, so nothing is requested. The isHistoryLoadingMore flag blocks
        // repeat requests until a reply clears it.
        override fun handleLoadMoreHistory() {
            if (!state.isHistoryLoadingMore &&
                (state.beHistories?.page ?: 1) * (state.beHistories?.pageSize ?: 0) < (state.beHistories?.total ?: 0)
            ) {
                val nextPage = (state.beHistories?.page ?: 1) + 1
                mutableState.update { it.copy(isHistoryLoadingMore = true) }
                gameWssManager.fetchBeNewHistory(page = nextPage, pageSize = 5)
            }
        }

        // More jackpot pages exist while countHistory − currentJackpotPage × 5 > 0. For example, a
        // count of 12 on page 2 gives 2, so page 3 is requested. The page number advances before
        // the reply, so handleBeHistoryJackpotUpdate sees a page above 1 and appends.
        private fun handleLoadingMoreJackpotHistory() {
            if (!state.isJackpotHistoryLoadingMore &&
                (state.beJackpotHistories?.countHistory ?: 0) - state.currentJackpotPage * 5 > 0
            ) {
                val nextPage = state.currentJackpotPage + 1
                mutableState.update { it.copy(isJackpotHistoryLoadingMore = true, currentJackpotPage = nextPage) }
                gameWssManager.fetchBeJackpotHistory(page = nextPage, pageSize = 5)
            }
        }

        // For each existing detail row, takes the amount of the first matching type from the
        // update, or 0 if there is none. calculateChipType gets amount / 1000, so 25000 passes 25.
        // The total of all rows sets totalBe. isDoubleEnable turns on when the total is above 0
        // and otherwise keeps its previous value, so this handler never turns it off.
        override fun handleBeResultUpdated(action: HomeAction) {
            if (action is HomeAction.Internal.BeResultUpdated) {
                viewModelScope.launch {
                    mutableState.update { current ->
                        val listBeDetail =
                            current.beDetailList.map { beDetail ->
                                val tempAmount =
                                    action.beAmounts.find { tableBets ->
                                        tableBets.type == beDetail.beType
                                    }?.amount

                                val beAmount = tempAmount.orZero()
                                val chipType =
                                    calculateChipType(
                                        beAmount / 1000,
                                    )
                                beDetail.copy(
                                    userBeAmount = beAmount,
                                    listChipBet = chipType,
                                )
                            }
                        val totalBeAmounts = listBeDetail.sumOf { it.userBeAmount }
                        current.copy(
                            totalBe = totalBeAmounts,
                            beDetailList = listBeDetail,
                            isDoubleEnable = totalBeAmounts > 0 || current.isDoubleEnable,
                        )
                    }
                }
            }
        }

        // handleFinishRoundSound is called inside viewModelScope.launch, so it runs in a coroutine
        // tied to this ViewModel's lifetime rather than in the caller's context.
        override fun handleFinishRound(action: HomeAction) {
            if (action is HomeAction.Internal.FinishRound) {
                viewModelScope.launch {
                    handleFinishRoundSound(action)
                }
            }
        }

        // The start sound runs in its own coroutine. The winning banner is cleared straight away,
        // without waiting for the sound.
        override fun handleNewRound() {
            viewModelScope.launch {
                playerEffectManager.playSoundEffect(SoundResource.Start)
            }
            mutableState.update {
                it.copy(
                    isShowWinning = false,
                    winningAmount = null,
                )
            }
        }

        // Both buttons follow the total of the previous round's amounts. For example, all zeros
        // disable both. In the shown handlers this is the only place that can set isDoubleEnable
        // back to false.
        override fun handleLastUserBeAmountsUpdated(action: HomeAction) {
            if (action is HomeAction.Internal.LastUserBeAmountsUpdated) {
                val totalBeAmounts = action.beAmounts.sumOf { it.amount }
                mutableState.update {
                    it.copy(
                        isBeAgainEnable = totalBeAmounts > 0,
                        isDoubleEnable = totalBeAmounts > 0,
                    )
                }
            }
        }

        // Keeps the selection by position, not by chip type. If the second chip was selected
        // (index 1), the second enabled chip of the new config becomes selected. With no previous
        // selection, index 0 is used. If the new list is shorter than that index, no chip is
        // selected. The index++ counter relies on map visiting the items in order.
        override fun handleListChipConfigUpdated(action: HomeAction) {
            if (action is HomeAction.Internal.ListChipConfigUpdated) {
                val selectedIndex = state.listBeChip.indexOfFirst { it.isSelected }.takeIf { it != -1 } ?: 0
                var index = 0

                val updatedList =
                    action.listConfigChip
                        .filter { it.isSelected }
                        .map { selectableChip ->
                            val isSelected = index++ == selectedIndex
                            BeChip(selectableChip.chipType, isSelected)
                        }

                mutableState.update {
                    it.copy(
                        listBeChip = updatedList,
                    )
                }
            }
        }

        // The previous status is read from state before the new one is stored at the end, and this
        // order is needed to detect a recovery.
        override fun handleNetworkUpdate(action: HomeAction) {
            if (action is HomeAction.Internal.NetworkUpdated) {
                when (action.status) {
                    is NetworkStatus.Connected -> {
                        // Recovering from Lost or Unknown clears whatever dialog is showing, not
                        // only the lost-connection one, and asks the web view to reload.
                        if (state.networkStatus is NetworkStatus.Lost || state.networkStatus is NetworkStatus.Unknown) {
                            mutableState.update {
                                it.copy(
                                    dialogError = DialogError.None,
                                    webviewReload = true,
                                )
                            }
                        }
                        // Every Connected update with LOW strength queues another weak-connection
                        // toast, not only the first one.
                        if (action.status.strength == NetworkStrength.LOW) {
                            trySendAction(HomeAction.ShowErrorToast(ErrorToast.WeekConnection))
                        }
                    }

                    is NetworkStatus.Lost -> {
                        mutableState.update { it.copy(dialogError = DialogError.WithContent.LostConnection) }
                    }

                    else -> Unit
                }
                mutableState.update { it.copy(networkStatus = action.status) }
            }
        }

        // TOKEN_CONFLICT, CODE_SERVER_ERROR and TRANSACTION_PROHIBITED set a blocking dialog. The
        // other listed types show a timed toast, and a null or unlisted error type does nothing.
        override fun handleErrorUpdated(action: HomeAction) {
            if (action is HomeAction.Internal.ErrorUpdated) {
                when (action.error?.error) {
                    TypeError.USER_BLOCKED -> {
                        // A USER_BLOCKED error is shown only when its senderFullName equals the
                        // stored userId, so blocks reported for other users are ignored.
                        if (state.userId == action.error.senderFullName) {
                            when (action.error.message) {
                                "SPAM" -> {
                                    // The server duration is appended in seconds, so 15 gives "
                                    // 15s" and a null duration gives " 0s".
                                    val duration = " ${action.error.duration.orZero()}s"
                                    handleShowErrorToast(
                                        ErrorToast.CommonError(
                                            context.getString(R.string.text_livestream_duplicate_chat) + duration,
                                        ),
                                    )
                                }
                                "RATE_LIMIT" -> {
                                    val duration = " ${action.error.duration.orZero()}s"
                                    handleShowErrorToast(
                                        ErrorToast.CommonError(
                                            context.getString(R.string.text_livestream_chat_to_fast) + duration,
                                        ),
                                    )
                                }
                                else -> {
                                    handleShowErrorToast(ErrorToast.ChatBanned)
                                }
                            }
                        }
                    }

                    TypeError.TOKEN_CONFLICT -> mutableState.update { it.copy(dialogError = DialogError.WithContent.TokenConflict) }
                    TypeError.CODE_SERVER_ERROR -> handleSocketError()
                    TypeError.INAPPROPRIATE_CONTENT -> handleShowErrorToast(ErrorToast.ChatInvisible)
                    TypeError.INSUFFICIENT_BALANCE -> handleShowErrorToast(ErrorToast.NotEnoughToChat)
                    TypeError.NOT_ENOUGH_BALANCE -> handleShowErrorToast(ErrorToast.NotEnoughBalance)
                    // SPAM_DETECTED and RATE_LIMIT_EXCEEDED reuse the same texts as the
                    // USER_BLOCKED cases but with a fixed " 30s" instead of a server duration.
                    TypeError.SPAM_DETECTED -> handleShowErrorToast(ErrorToast.CommonError(context.getString(R.string.text_livestream_duplicate_chat) + " 30s"))
                    TypeError.CHAT_DISABLED -> handleShowErrorToast(ErrorToast.ChatUnavailable)
                    TypeError.RATE_LIMIT_EXCEEDED ->
                        handleShowErrorToast(ErrorToast.CommonError(context.getString(R.string.text_livestream_chat_to_fast) + " 30s"))
                    TypeError.MAINTENANCE -> handleShowErrorToast(ErrorToast.Maintenance)
                    TypeError.TRANSACTION_PROHIBITED -> mutableState.update { it.copy(dialogError = DialogError.WithContent.TransactionProhibited) }
                    else -> Unit
                }
            }
        }

        // Copies round data into state. Once a round has stayed Locked for 2000 ms from the first
        // Locked update seen for that round id, it is shown as Waiting instead. A null round
        // returns early and leaves the state unchanged.
        override fun handleRoundUpdated(action: HomeAction) {
            if (action is HomeAction.Internal.RoundUpdated) {
                action.round ?: return
                val currentTime = System.currentTimeMillis()
                val newRoundId = action.round.roundNumber
                // lastRoundId is stored only when the new round arrives Locked. Until then, every
                // update of that round enters this branch again and leaves the timer null.
                if (lastRoundId == null || newRoundId != lastRoundId) {
                    // Nếu là round mới, reset timer
                    overrideStartTime =
                        if (action.round.roundState is RoundState.Locked) {
                            lastRoundId = newRoundId
                            currentTime // Start new timer
                        } else {
                            null // Không cần timer
                        }
                }
                // For example, round 7 first arrives Locked at t=0. At t=1500 it still shows
                // Locked. At t=2100 it shows Waiting. If the same round later stops being Locked,
                // its real state is shown again.
                isOverridingState =
                    overrideStartTime?.let {
                        currentTime - it >= 2000L && action.round.roundState is RoundState.Locked
                    } == true
                val roundState = if (isOverridingState) RoundState.Waiting else action.round.roundState
                // Takes the first two jackpot values when there are at least two, using 1 for a
                // null element. For example, [3, 5, 9] gives (3, 5), while [4] or null gives no
                // range.
                val jackpotRange =
                    if ((action.round.jackpot?.size ?: 0) > 1) {
                        Pair(
                            action.round.jackpot
                                ?.get(0) ?: 1,
                            action.round.jackpot
                                ?.get(1) ?: 1,
                        )
                    } else {
                        null
                    }
                // Only rows already in beDetailList are updated, each with the table amount and
                // player count for its type. A missing tableBets or tableBetsPlayers gives 0.
                mutableState.update { current ->
                    action.round.let { round ->
                        current.copy(
                            roundId = round.roundNumber.toString(),
                            dealer = round.dealerName,
                            jackpot = jackpotRange,
                            jackpotAmount = round.jackpotAmounts?.jackpot?.let { NumberExt.formatCurrency(it) },
                            viewerCount = round.players,
                            roundState = roundState,
                            result = round.results,
                            timeLeft = round.timer,
                            beDetailList =
                                current.beDetailList.map { beDetail ->
                                    when (beDetail.beType) {
                                        BeType.Small -> {
                                            beDetail.copy(
                                                tableBeAmount =
                                                    round.tableBets
                                                        ?.small
                                                        .orZero(),
                                                tableBePlayer =
                                                    round.tableBetsPlayers
                                                        ?.small
                                                        .orZero(),
                                            )
                                        }
                                        BeType.Big -> {
                                            beDetail.copy(
                                                tableBeAmount =
                                                    round.tableBets
                                                        ?.big
                                                        .orZero(),
                                                tableBePlayer =
                                                    round.tableBetsPlayers
                                                        ?.big
                                                        .orZero(),
                                            )
                                        }
                                        BeType.Even -> {
                                            beDetail.copy(
                                                tableBeAmount =
                                                    round.tableBets
                                                        ?.even
                                                        .orZero(),
                                                tableBePlayer =
                                                    round.tableBetsPlayers
                                                        ?.even
                                                        .orZero(),
                                            )
                                        }
                                        BeType.Odd -> {
                                            beDetail.copy(
                                                tableBeAmount =
                                                    round.tableBets
                                                        ?.odd
                                                        .orZero(),
                                                tableBePlayer =
                                                    round.tableBetsPlayers
                                                        ?.odd
                                                        .orZero(),
                                            )
                                        }
                                    }
                                },
                        )
                    }
                }
            }
        }

        // Uses the selected chip's amount. If no chip is selected, nothing happens. A chip amount
        // greater than the balance shows a toast, while an equal amount is allowed: for example, a
        // 10000 chip against a 5000 balance is refused. The balance is read from state without
        // being reduced here.
        override fun handleOnClickBe(action: HomeAction) {
            if (action is HomeAction.OnClickBe) {
                viewModelScope.launch(Dispatchers.IO) {
                    val currentChip = state.listBeChip.find { it.isSelected } ?: return@launch
                    if (currentChip.chipType.amount > state.balance) {
                        handleShowErrorToast(
                            ErrorToast.NotEnoughBalance,
                        )
                    } else {
                        gameWssManager.requestBe(
                            listOf(
                                BeAmount(
                                    type = action.beType,
                                    amount = currentChip.chipType.amount,
                                ),
                            ),
                        )
                        mutableState.update { it.copy(isBeAgainEnable = false) }
                    }
                }
            }
        }

        // Sends the request, then disables the Be-again button. isDoubleEnable is left as it is.
        override fun handleClickBeAgain() {
            gameWssManager.beAgain()
            mutableState.update { it.copy(isBeAgainEnable = false) }
        }

        // Disables the Be-again button before asking the socket to double. isDoubleEnable is not
        // changed here.
        override fun handleClickDouble() {
            mutableState.update { it.copy(isBeAgainEnable = false) }
            gameWssManager.doubleBe()
        }

        // The banner stays visible until handleNewRound clears it at the start of the next round.
        override fun handleWinEventUpdated(action: HomeAction) {
            if (action is HomeAction.Internal.WinEventUpdated) {
                mutableState.update {
                    it.copy(
                        winningAmount = action.winEvent.win,
                        isShowWinning = true,
                    )
                }
            }
        }

        // Handlers run on both main and IO threads, so the lock serializes the cancel-and-replace
        // of toastJob and leaves only one pending clear. For example, toast A at t=0 and toast B
        // at t=1500: A's timer is cancelled and B is cleared at t=3500.
        override fun handleShowErrorToast(errorToast: ErrorToast) {
            synchronized(this) {
                mutableState.update { it.copy(errorToast = errorToast) }
                toastJob?.cancel()
                toastJob = null
                toastJob =
                    viewModelScope.launch {
                        delay(2000L)
                        mutableState.update { it.copy(errorToast = null) }
                    }
            }
        }

        // Replaces or appends depending on currentJackpotPage, which the sheet and load-more
        // handlers set before each request. On an append with nothing stored, the copy yields
        // null. Other fields, such as countHistory, keep their first-page values.
        private fun handleBeHistoryJackpotUpdate(action: HomeAction.Internal.BeHistoriesJackpotUpdated) {
            // Nếu là page mới thì reset state
            if (state.currentJackpotPage == 1) {
                mutableState.update {
                    it.copy(
                        isJackpotHistoryLoadingMore = false,
                        isJackpotHistoryLoading = false,
                        beJackpotHistories = action.beHistories,
                    )
                }
            } else {
                // Append với page hiện tại
                mutableState.update {
                    it.copy(
                        isJackpotHistoryLoadingMore = false,
                        isJackpotHistoryLoading = false,
                        beJackpotHistories =
                            it.beJackpotHistories?.copy(
                                listBeJackpotHistoryPerRound =
                                    it.beJackpotHistories.listBeJackpotHistoryPerRound +
                                        action.beHistories
                                            ?.listBeJackpotHistoryPerRound
                                            .orEmpty(),
                            ),
                    )
                }
            }
        }

        // A server error code reuses the authentication-failure dialog.
        override fun handleSocketError() {
            mutableState.update { it.copy(dialogError = DialogError.WithContent.AuthenticateFail) }
        }
    }
