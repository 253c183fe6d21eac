/*
 * Drives the home screen of a live, round-based game. Once ConfigFetcher resolves a host, the view
 * model loads the cached balance and sound settings, hands a cached token to the auth source,
 * opens the game and chat sockets, and asks for the first history pages. observeData turns every
 * socket and manager flow into a HomeAction, and handleAction sends each action to a handler that
 * edits HomeState through mutableState.update or emits a HomeEvent. Private fields carry memory
 * from one round to the next for handleRoundUpdated, and toastJob keeps a single toast timer
 * alive. onCleared closes the sockets, the sound player and network monitoring.
 */
package com.component.xocdiajp.presenter.ui.home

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
import com.component.common.di.XDJPChat
import com.component.common.ui.common.CommonViewModelActions
import com.component.common.ui.common.DialogError
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.SelectableChip
import com.component.common.ui.setting.calculateChipType
import com.component.common.ui.setting.initialChips
import com.component.common.utils.config.ConfigFetcher
import com.component.xocdiajp.data.manager.wss.XDJPGameWssManager
import com.component.xocdiajp.data.model.BeAmount
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.utils.XDJPGameConfigSpec
import core.api.a.mini.FetchHostRepository
import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

// Minimum time the token loading step takes, in milliseconds
private const val API_CALL_DURATION = 300L

/**
 * The same class serves as both the state holder and the CommonViewModelActions implementation, so
 * every handler below overrides an interface member. The two exceptions are the private jackpot
 * helpers.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cacheManager: CacheManager,
    @Shared val gameWssManager: XDJPGameWssManager,
    private val gameAuthSource: LivestreamGameAuthSource,
    @XDJPChat val chatWssManager: GameChatWssManager,
    val networkStatusManager: NetworkStatusManager,
    val settingManager: ChipConfigManager,
    val playerEffectManager: PlayerEffectManager,
    private val fetchHostRepository: FetchHostRepository,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<HomeState, HomeAction, HomeEvent>(HomeState()), CommonViewModelActions<HomeAction> {
    /**
     * Holds the pending timer that hides the current toast. Each new toast replaces it, so an
     * older timer can never clear a newer message.
     */
    private var toastJob: Job? = null
    /**
     * Round number for which the multiplier display was last armed. It is set only when a round is
     * Locked or Waiting and has multipliers. Until then, every update for a different round runs
     * the reset branch again.
     */
    private var lastRoundId: Long? = null
    /**
     * When true, round.multipliers are published to state. When false, an empty list is published
     * instead.
     */
    private var isShowMultiplier: Boolean = false
    /**
     * While true, handleRoundUpdated reports RoundState.BigWin in place of the round's real state,
     * for up to 2000 ms.
     */
    private var isOverridingState: Boolean = false
    /**
     * Time in milliseconds when the BigWin override began. It is null whenever no override is
     * running.
     */
    private var overrideStartTime: Long? = null
    /**
     * Read from the saved-state key "appToken", with an empty string when the key is absent. It is
     * passed only to ConfigFetcher.
     */
    private val appToken: String = savedStateHandle["appToken"] ?: ""
    private val appHost: String = savedStateHandle["appHost"] ?: ""

    /**
     * Runs once for each view model. initData and observeData are called only from onSuccess, so
     * no socket connects and no flow is collected when the host can't be resolved. In that case
     * the screen asks to navigate back.
     */
    init {
        ConfigFetcher.fetchConfig(
            scope = viewModelScope,
            settingManager = settingManager,
            spec = XDJPGameConfigSpec,
            appToken = appToken,
            appHost = appHost,
            fetchHostRepository = fetchHostRepository,
            onSuccess = { host: String ->
                mutableState.update { it.copy(liveStreamHost = host) }
                initData()
                observeData()
            },
            onError = {
                sendEvent(HomeEvent.NavigateBack)
            }
        )
    }

    override fun initData() {
        // Monitoring starts before observeData subscribes to networkStatus, which is called right
        // after this method in onSuccess.
        networkStatusManager.startMonitoring()
        viewModelScope.launch(Dispatchers.IO) {
            // A balance that is missing or not numeric becomes 0. Volume always starts off,
            // whatever was saved before.
            mutableState.update {
                it.copy(
                    balance = cacheManager.userDataValue?.balance?.toLongOrNull().orZero(),
                    currentVoice = settingManager.getVoice(),
                    currentEffect = playerEffectManager.effect,
                    isVolumeOn = false,
                )
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Start time of the token step, used below to make this coroutine last at least
            // API_CALL_DURATION.
            val latestTime = System.currentTimeMillis()
            // Takes only the first emission of the cached token flow. A null result, meaning no
            // token, shows the AuthenticateFail dialog and nothing connects.
            when (val response = cacheManager.garveLia.firstOrNull()) {
                null -> mutableState.update { it.copy(dialogError = DialogError.WithContent.AuthenticateFail) }
                else -> {
                    // The token is stored before the connect coroutines are launched below, so the
                    // sockets are started only after the token is set.
                    gameAuthSource.setGameToken(response.garveLia)
                    // Each socket call gets its own coroutine, so a slow or suspending connect
                    // does not hold up the other calls.
                    viewModelScope.launch(Dispatchers.IO) { gameWssManager.connect() }
                    viewModelScope.launch(Dispatchers.IO) { chatWssManager.connect() }
                    // Requests the first page of five entries. The result arrives through the
                    // beHistories flow and is merged in handleBeHistoriesUpdated.
                    viewModelScope.launch(Dispatchers.IO) {
                        gameWssManager.fetchBeNewHistory(
                            page = 1,
                            pageSize = 5
                        )
                    }
                    viewModelScope.launch(Dispatchers.IO) {
                        gameWssManager.fetchBeJackpotHistory(
                            page = 1,
                            pageSize = 5
                        )
                    }
                    // Counts only the time spent reading the token and launching the jobs, not the
                    // socket work. For example, if 120 ms have passed, the coroutine delays
                    // another 180 ms.
                    val duration = System.currentTimeMillis() - latestTime
                    if (duration<API_CALL_DURATION) delay(API_CALL_DURATION-duration)
                }
            }
        }
    }

    override fun observeData() {
        // The collectors subscribe on IO: onSuccess comes on an IO thread while the sockets
        // connect, and the error stream replays nothing, so a join refused before the main thread
        // ran them went unseen.
        viewModelScope.launch(Dispatchers.IO) {
            // Every collector is a child of the outer coroutine, so all of them are cancelled
            // together when viewModelScope is cancelled.
            launch(Dispatchers.IO) {
                networkStatusManager.networkStatus.collect {
                    trySendAction(HomeAction.Internal.NetworkUpdated(it))
                }
            }

            launch(Dispatchers.IO) {
                settingManager.listChipConfig.collect {
                    trySendAction(HomeAction.Internal.ListChipConfigUpdated(it))
                }
            }

            // launchIn(this) collects in the outer coroutine's scope, so it runs on the same IO
            // dispatcher as the explicit launches.
            gameWssManager.channelError.map {
                HomeAction.Internal.ErrorUpdated(it)
            }.onEach {
                trySendAction(it)
            }.launchIn(this)

            gameWssManager.beHistories.map {
                HomeAction.Internal.BeHistoriesUpdated(it)
            }.onEach {
                trySendAction(it)
            }.launchIn(this)

            launch(Dispatchers.IO) {
                gameWssManager.round.collect {
                    trySendAction(HomeAction.Internal.RoundUpdated(it))
                }
            }

            launch(Dispatchers.IO) {
                gameWssManager.newRoundEvent.collect {
                    trySendAction(HomeAction.Internal.NewRound)
                }
            }

            launch(Dispatchers.IO) {
                gameWssManager.finishRoundEvent.collect {
                    trySendAction(HomeAction.Internal.FinishRound(it))
                }
            }

            launch(Dispatchers.IO) {
                gameWssManager.userBeAmounts.collect {
                    trySendAction(HomeAction.Internal.BeResultUpdated(it))
                }
            }

            gameWssManager.beJackpotHistories.map {
                HomeAction.Internal.BeHistoriesJackpotUpdated(it)
            }.onEach {
                trySendAction(it)
            }.launchIn(this)

            // receiveAsFlow consumes the channel. Each win event reaches only one collector and is
            // not replayed later.
            gameWssManager.winEventChannel.receiveAsFlow().map {
                HomeAction.Internal.WinEventUpdated(it)
            }.onEach {
                trySendAction(it)
            }.launchIn(this)

            launch(Dispatchers.IO) {
                gameWssManager.lastUserBeAmounts.collect {
                    trySendAction(HomeAction.Internal.LastUserBeAmountsUpdated(it))
                }
            }

            launch(Dispatchers.IO) {
                gameWssManager.histories.collect {
                    trySendAction(HomeAction.Internal.HistoriesUpdated(it))
                }
            }

            // Chat socket errors are sent through the same ErrorUpdated action as game errors, so
            // handleErrorUpdated handles both.
            launch(Dispatchers.IO) {
                chatWssManager.channelError.collect {
                    trySendAction(HomeAction.Internal.ErrorUpdated(it))
                }
            }

            // This one sends the public UserInfoUpdated action rather than an Internal one.
            // Balance and UUID come from this path after the initial cached balance.
            launch(Dispatchers.IO) {
                gameWssManager.userInfo.collect {
                    trySendAction(HomeAction.UserInfoUpdated(it))
                }
            }
        }
    }

    /**
     * The single place where actions are routed. The when has one branch per action type, and the
     * small state-only changes are done inline here.
     */
    override fun handleAction(action: HomeAction) {
        when (action) {
            is HomeAction.BackToMain -> handleBackToMain()
            is HomeAction.RemoveDialogError -> handleRemovingDialogError()
            is HomeAction.Internal.ErrorUpdated -> handleErrorUpdated(action)
            is HomeAction.Internal.NetworkUpdated -> handleNetworkUpdate(action)
            is HomeAction.ShowErrorToast -> handleShowErrorToast(action.errorToast)
            is HomeAction.Internal.RoundUpdated -> handleRoundUpdated(action)
            is HomeAction.ExpandBottomLayout -> mutableState.update { it.copy(isExpandBottomLayout = action.isExpand) }
            is HomeAction.OnShowBottomSheetChat -> mutableState.update { it.copy(bottomSheetType = action.type) }
            is HomeAction.OnShowExpandSetting -> mutableState.update { it.copy(isExpandSetting = action.isExpand) }
            is HomeAction.OnVolumeClick -> updateVolume()
            is HomeAction.SaveDataBottomSheet -> updateDataBottomSheet(
                listConfigChip = action.listConfigChip,
                currentVoice = action.currentVoice,
                currentEffect = action.currentEffect
            )
            is HomeAction.UserInfoUpdated -> handleUserInfoUpdated(action)
            is HomeAction.ShowBottomSheet -> handleShowBottomSheet(action.typeBottomSheet)
            is HomeAction.OnSelectBeChip -> handleSelectBeChip(action)
            is HomeAction.Internal.ListChipConfigUpdated -> handleListChipConfigUpdated(action)
            is HomeAction.Internal.NewRound -> handleNewRound()
            is HomeAction.Internal.FinishRound -> handleFinishRound(action)
            is HomeAction.Internal.BeResultUpdated -> handleBeResultUpdated(action)
            is HomeAction.Internal.LastUserBeAmountsUpdated -> handleLastUserBeAmountsUpdated(action)
            is HomeAction.Internal.BeHistoriesUpdated -> handleBeHistoriesUpdated(action)
            is HomeAction.LoadMoreHistory -> handleLoadMoreHistory()
            is HomeAction.OnReloadWebView -> mutableState.update { it.copy(webviewReload = false) }
            is HomeAction.Internal.HistoriesUpdated -> mutableState.update { it.copy(userId = action.histories?.user ?: "") }
            is HomeAction.OnClickBe -> handleOnClickBe(action)
            is HomeAction.OnClickBeAgain -> handleClickBeAgain()
            is HomeAction.OnClickDouble -> handleClickDouble()
            is HomeAction.Internal.WinEventUpdated -> handleWinEventUpdated(action)
            is HomeAction.Internal.BeHistoriesJackpotUpdated -> handleBeHistoryJackpotUpdate(action)
            is HomeAction.LoadMoreJackpotHistory -> handleLoadingMoreJackpotHistory()
        }
    }


    /**
     * Keeps only the chips marked selected in the settings, and carries over the current selection
     * by position, not by type. For example, if the old list is [A, B*, C] and the new config
     * selects [A, C, D], index 1 stays selected, which is now C. If no chip was selected, the
     * first one is. If the index is past the end of the new list, no chip ends up selected.
     */
    override fun handleListChipConfigUpdated(action: HomeAction) {
        if (action is HomeAction.Internal.ListChipConfigUpdated) {
            val listConfig = action.listConfigChip.filter { it.isSelected }
            var index = state.listBeChip.indexOfFirst { it.isSelected }
            if (index==-1) index = 0
            val newList = listConfig.mapIndexed { newIndex, item ->
                BeChip(item.chipType, newIndex == index)
            }
            mutableState.update { it.copy(listBeChip = newList) }
        }
    }

    /**
     * Compares the incoming status with the previous one. networkStatus is written last, so the
     * checks below still see the old value.
     */
    override fun handleNetworkUpdate(action: HomeAction) {
        if (action is HomeAction.Internal.NetworkUpdated) {
            when (action.status) {
                is NetworkStatus.Connected -> {
                    // Only a change from Lost or Unknown back to Connected clears the dialog and
                    // sets webviewReload. OnReloadWebView later resets webviewReload to false.
                    if (state.networkStatus is NetworkStatus.Lost ||
                        state.networkStatus is NetworkStatus.Unknown
                    ) {
                        mutableState.update {
                            it.copy(
                                dialogError = DialogError.None,
                                webviewReload = true,
                            )
                        }
                    }
                    // The explicit cast is needed because the when checks a property, which does
                    // not get smart-cast.
                    val strength = (action.status as NetworkStatus.Connected).strength
                    if (strength == NetworkStrength.LOW) {
                        // Sent again for every Connected status with LOW strength, so repeated
                        // weak readings restart the toast timer.
                        trySendAction(HomeAction.ShowErrorToast(ErrorToast.WeekConnection))
                    }
                }
                is NetworkStatus.Lost -> {
                    mutableState.update {
                        it.copy(
                            dialogError = DialogError.WithContent.LostConnection,
                        )
                    }
                }
                else -> {}
            }
            mutableState.update { it.copy(networkStatus = action.status) }
        }
    }

    override fun handleErrorUpdated(action: HomeAction) {
        if (action is HomeAction.Internal.ErrorUpdated) {
            // A null error or any type not listed below is ignored. Most types map to a 2-second
            // toast, and TOKEN_CONFLICT, TRANSACTION_PROHIBITED and CODE_SERVER_ERROR open a
            // dialog.
            when (action.error?.error) {
                TypeError.CHAT_DISABLED -> {
                    handleShowErrorToast(ErrorToast.ChatUnavailable)
                }

                TypeError.INAPPROPRIATE_CONTENT -> {
                    handleShowErrorToast(ErrorToast.ChatInvisible)
                }

                TypeError.INSUFFICIENT_BALANCE -> {
                    handleShowErrorToast(ErrorToast.NotEnoughToChat)
                }

                TypeError.USER_BLOCKED -> {
                    // Acts only when the blocked sender's name equals userId, which is filled from
                    // HistoriesUpdated. Blocks reported for other users show nothing.
                    if (state.userId == action.error.senderFullName) {
                        if (action.error.message == "RATE_LIMIT") {
                            // A missing duration counts as 0. For example, a duration of 15
                            // appends " 15s" to the localized text, and no duration appends " 0s".
                            val duration = action.error.duration.orZero()
                            val times = " ${duration}s"
                            handleShowErrorToast(
                                ErrorToast.CommonError("${context.getString(R.string.text_livestream_chat_to_fast)}$times")
                            )
                        } else if (action.error.message == "SPAM") {
                            val duration = action.error.duration.orZero()
                            val times = " ${duration}s"
                            handleShowErrorToast(
                                ErrorToast.CommonError("${context.getString(R.string.text_livestream_duplicate_chat)}$times")
                            )
                        } else handleShowErrorToast(ErrorToast.ChatBanned)
                    }
                }

                TypeError.RATE_LIMIT_EXCEEDED -> {
                    // Unlike USER_BLOCKED, this message always appends a fixed 30 seconds, with no
                    // duration read from the error.
                    handleShowErrorToast(
                        ErrorToast.CommonError("${context.getString(R.string.text_livestream_chat_to_fast)} 30s")
                    )
                }

                TypeError.NOT_ENOUGH_BALANCE -> {
                    handleShowErrorToast(ErrorToast.NotEnoughBalance)
                }

                TypeError.TOKEN_CONFLICT -> {
                    mutableState.update { it.copy(dialogError = DialogError.WithContent.TokenConflict) }
                }

                TypeError.SPAM_DETECTED -> {
                    handleShowErrorToast(
                        ErrorToast.CommonError("${context.getString(R.string.text_livestream_duplicate_chat)} 30s")
                    )
                }

                TypeError.MAINTENANCE -> {
                    handleShowErrorToast(ErrorToast.Maintenance)
                }

                TypeError.TRANSACTION_PROHIBITED -> {
                    mutableState.update { it.copy(dialogError = DialogError.WithContent.TransactionProhibited) }
                }

                TypeError.CODE_SERVER_ERROR -> {
                    handleSocketError()
                }

                else -> {}
            }
        }
    }

    override fun updateVolume() {
        // The new value is computed from the state at click time, before the coroutine runs, so
        // two quick clicks each flip the value they saw.
        val updateValue = !state.isVolumeOn
        viewModelScope.launch {
            mutableState.update { it.copy(isVolumeOn = updateValue) }
        }
    }

    override fun updateDataBottomSheet(
        listConfigChip: List<SelectableChip>,
        currentVoice: Float,
        currentEffect: Float
    ) {
        // Saves voice, effect and chip list in that order on IO, and then mirrors the same values
        // into state. The chip change reaches listBeChip separately, through the listChipConfig
        // flow and handleListChipConfigUpdated.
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

    override fun handleShowErrorToast(errorToast: ErrorToast) {
        // The message is shown first, then any running timer is cancelled, and a fresh 2000 ms
        // timer clears it. For example, if a second toast arrives 1 s after the first, it still
        // stays visible for a full 2 s.
        mutableState.update { it.copy(errorToast = errorToast) }
        toastJob?.cancel()
        toastJob = null
        toastJob = viewModelScope.launch {
            delay(2000)
            mutableState.update { it.copy(errorToast = null) }
        }
    }

    /**
     * Every server error coded CODE_SERVER_ERROR is shown as the same AuthenticateFail dialog used
     * when no token is cached.
     */
    override fun handleSocketError() {
        mutableState.update { it.copy(dialogError = DialogError.WithContent.AuthenticateFail) }
    }

    override fun handleShowBottomSheet(typeBottomSheet: TypeBottomSheet) {
        // Each sheet type resets a different set of loading flags. The two history sheets ask for
        // page 1 and set their loading flag, which the matching history handler clears when the
        // data arrives.
        when (typeBottomSheet) {
            TypeBottomSheet.NONE -> {
                mutableState.update {
                    it.copy(
                        isHistoryLoadingMore = false,
                        isHistoryLoading = false,
                        isExpandSetting = false,
                        isJackpotHistoryLoading = false,
                        isJackpotHistoryLoadingMore = false,
                        typeShowBottomSheet = typeBottomSheet
                    )
                }
            }
            TypeBottomSheet.BE_HISTORY -> {
                gameWssManager.fetchBeNewHistory(
                    page = 1,
                    pageSize = 5
                )
                mutableState.update {
                    it.copy(
                        isHistoryLoading = true,
                        isJackpotHistoryLoading = false,
                        isJackpotHistoryLoadingMore = false,
                        typeShowBottomSheet = typeBottomSheet
                    )
                }
            }
            // Reads the saved chip list in a coroutine and falls back to initialChips when it is
            // empty. This branch leaves isExpandSetting and the jackpot loading flags untouched.
            TypeBottomSheet.COMMON_SETTING -> this.viewModelScope.launch {
                val listChip = settingManager.getListConfigChip().ifEmpty { initialChips }
                mutableState.update {
                    it.copy(
                        isHistoryLoadingMore = false,
                        isHistoryLoading = false,
                        listConfigChip = listChip,
                        typeShowBottomSheet = typeBottomSheet
                    )
                }
            }
            TypeBottomSheet.INSTRUCTION -> {
                mutableState.update {
                    it.copy(
                        isHistoryLoadingMore = false,
                        isHistoryLoading = false,
                        isJackpotHistoryLoading = false,
                        isJackpotHistoryLoadingMore = false,
                        typeShowBottomSheet = typeBottomSheet
                    )
                }
            }
            TypeBottomSheet.JACKPOT_HISTORY -> {
                // currentJackpotPage is reset to 1 below, so the next jackpot response replaces
                // the list instead of being appended to it.
                gameWssManager.fetchBeJackpotHistory(
                    page = 1,
                    pageSize = 5
                )
                mutableState.update { it.copy(
                    isHistoryLoadingMore = false,
                    isHistoryLoading = false,
                    isJackpotHistoryLoading = true,
                    currentJackpotPage = 1,
                    typeShowBottomSheet = typeBottomSheet
                ) }
            }
        }
    }

    override fun handleUserInfoUpdated(action: HomeAction) {
        if (action is HomeAction.UserInfoUpdated) {
            mutableState.update {
                it.copy(
                    balance = action.userInfo?.balance?.toLong().orZero(),
                    userUUID = action.userInfo?.uuid ?: ""
                )
            }
        }
    }

    override fun handleSelectBeChip(action: HomeAction) {
        if (action is HomeAction.OnSelectBeChip) {
            mutableState.update { currentState ->
                val newList = currentState.listBeChip.map {
                    if (it.chipType == action.beChip.chipType) {
                        it.copy(isSelected = true)
                    } else it.copy(isSelected = false)
                }
                currentState.copy(listBeChip = newList)
            }
        }
    }

    override fun handleRoundUpdated(action: HomeAction) {
        if (action is HomeAction.Internal.RoundUpdated) {
            // Updates with no round are dropped, leaving the previous state unchanged.
            val round = action.round ?: return
            val now = System.currentTimeMillis()
            val currentRoundId = round.roundNumber

            // For example, round 42 arrives Locked with multipliers at t=0. The override is armed
            // and BigWin is reported. An update at t=1500 still reports BigWin, and one at t=2100
            // reports the real state. Multipliers stay visible for all of round 42 and reset when
            // round 43 arrives.
            if (lastRoundId == null || currentRoundId != lastRoundId) {
                isOverridingState = false
                overrideStartTime = null
                isShowMultiplier = false

                val isTargetState = round.state == RoundState.Locked ||
                        round.state == RoundState.Waiting

                if (isTargetState && round.multipliers.isNotEmpty()) {
                    lastRoundId = currentRoundId
                    isShowMultiplier = true
                    isOverridingState = true
                    overrideStartTime = now
                }
            }

            if (isOverridingState) {
                // Once more than 2000 ms have passed since the override started, the next update
                // ends it. The override ends only when an update arrives, never on a timer.
                if (now - (overrideStartTime ?: 0L) > 2000L) {
                    isOverridingState = false
                    overrideStartTime = null
                }
            }

            val finalState = if (isOverridingState) RoundState.BigWin else round.state

            // Copies the table-wide amount for each type from round.tableBets into the detail
            // list, with 0 when tableBets or a field is missing. Amounts the user placed are kept
            // as they are.
            val beHis = state.beDetailList.map {
                 when (it.beType) {
                    BeType.ZeroRed -> {
                        it.copy(
                            tableBeAmount = round.tableBets?.zeroRed.orZero(),
                        )
                    }

                    BeType.OneRed -> {
                        it.copy(
                            tableBeAmount = round.tableBets?.oneRed.orZero(),
                        )
                    }

                    BeType.TwoRed -> {
                        it.copy(
                            tableBeAmount = round.tableBets?.twoRed.orZero(),
                        )
                    }

                    BeType.ThreeRed -> {
                        it.copy(
                            tableBeAmount = round.tableBets?.threeRed.orZero(),
                        )
                    }

                    BeType.FourRed -> {
                        it.copy(
                            tableBeAmount = round.tableBets?.fourRed.orZero(),
                        )
                    }

                    BeType.Odd -> {
                        it.copy(
                            tableBeAmount = round.tableBets?.odd.orZero(),
                        )
                    }

                    BeType.Even -> {
                        it.copy(
                            tableBeAmount = round.tableBets?.even.orZero(),
                        )
                    }
                }
            }

            // selectedJackpotResult is derived from the first jackpot entry, or from an empty
            // string when there is none. isWaitingForNewRound is true while the jackpot list is
            // not empty, and handleNewRound sets it back to false.
            mutableState.update {
                it.copy(
                    viewerCount = round.players,
                    timeLeft = round.timer,
                    multiplier = if (isShowMultiplier) round.multipliers else emptyList(),
                    dealer = round.dealerName,
                    jackpot = round.jackpot,
                    selectedJackpotResult = BeType.getDataFromBeType(
                        BeType.getBeTypeFromString(round.jackpot.firstOrNull().orEmpty())
                    ).second,
                    jackpotAmounts = round.jackpotAmounts,
                    roundId = round.roundNumber.toString(),
                    result = round.result,
                    isWaitingForNewRound = round.jackpot.isNotEmpty(),
                    roundState = finalState,
                    beDetailList = beHis
                )
            }
        }
    }

    override fun handleFinishRound(action: HomeAction) {
        if (action is HomeAction.Internal.FinishRound) {
            // Plays the same Start sound as handleNewRound. The FinishRound payload is not read.
            viewModelScope.launch {
                playerEffectManager.playSoundEffect(SoundResource.Start)
            }
        }
    }

    override fun handleNewRound(){
        viewModelScope.launch { playerEffectManager.playSoundEffect(SoundResource.Start) }
        // Clears the win overlay that handleWinEventUpdated turned on, so a win is shown from its
        // event until the next round begins.
        mutableState.update {
            it.copy(
                isWaitingForNewRound = false,
                isShowWinning = false,
                winningAmount = null,
                isJackpot = false
            )
        }
    }

    override fun handleLastUserBeAmountsUpdated(action: HomeAction) {
        if (action is HomeAction.Internal.LastUserBeAmountsUpdated) {
            // The sum of the last round's amounts enables both repeat and double. An empty list
            // sums to 0 and disables both.
            val totalBet = action.beAmounts.sumOf { it.amount }
            mutableState.update {
                it.copy(
                    isBeAgainEnable = totalBet > 0,
                    isDoubleEnable = totalBet > 0,
                )
            }
        }
    }

    override fun handleBeResultUpdated(action: HomeAction) {
        if (action is HomeAction.Internal.BeResultUpdated) {
            viewModelScope.launch {
                val currentList = state.beDetailList

                // For each type, uses the user's amount, or 0 when the type is absent. The amount
                // divided by 1000 with integer division, so 25500 becomes 25, is passed to
                // calculateChipType to build the chip stack.
                val newList = currentList.map { currentItem ->
                    val userAmount = action.beAmounts
                        .firstOrNull { it.type == currentItem.beType }?.amount.orZero()

                    val chipAmount = userAmount / 1000

                    currentItem.copy(
                        userBeAmount = userAmount,
                        listChipBet = calculateChipType(chipAmount),
                    )
                }

                val totalUserBet = newList.sumOf { it.userBeAmount }

                mutableState.update {
                    it.copy(
                        totalBe = totalUserBet,
                        isDoubleEnable = totalUserBet > 0 || state.isDoubleEnable,
                        beDetailList = newList,
                    )
                }
            }
        }
    }

    override fun handleBeHistoriesUpdated(action: HomeAction) {
        if (action is HomeAction.Internal.BeHistoriesUpdated) {
            // A page-1 response that arrives while the BE_HISTORY sheet shows more than one page
            // replaces only the first entries and keeps the rest and the current page. For
            // example, with page 3 holding 15 entries, 5 new entries are followed by the last 10
            // old ones. Any other page-1 response replaces the list.
            val listResult = when {
                action.beHistories?.page == 1 -> {
                    when {
                        state.typeShowBottomSheet == TypeBottomSheet.BE_HISTORY && state.beHistories != null -> {
                            if (state.beHistories?.page != 1) {
                                val listSizeGet = action.beHistories.listBeHistoryPerRound.size
                                state.beHistories?.copy(
                                    listBeHistoryPerRound = action.beHistories.listBeHistoryPerRound +
                                            state.beHistories?.listBeHistoryPerRound.orEmpty().drop(listSizeGet)
                                )
                            } else action.beHistories.copy(page = 1)
                        }
                        else -> action.beHistories.copy(page = 1)
                    }
                }
                else -> {
                    // Later pages are appended to the stored history. If nothing is stored yet,
                    // the result is null.
                    state.beHistories?.copy(
                        page = action.beHistories?.page ?: 1,
                        listBeHistoryPerRound =
                            state.beHistories?.listBeHistoryPerRound.orEmpty() + action.beHistories?.listBeHistoryPerRound.orEmpty(),
                    )
                }
            }

            viewModelScope.launch {
                // The result and the cleared loading flags are published 500 ms after the response
                // arrives.
                delay(500)
                mutableState.update {
                    it.copy(
                        isHistoryLoadingMore = false,
                        isHistoryLoading = false,
                        beHistories = listResult
                    )
                }
            }
        }
    }

    override fun handleLoadMoreHistory() {
        val currentHistory = state.beHistories
        // More pages exist while page * pageSize < total. For example, page 2 with 5 per page and
        // a total of 12 gives 10 < 12, so page 3 is fetched. With no history loaded, the check is
        // 1 * 0 < 0, which is false.
        val canLoadMore = !state.isHistoryLoadingMore &&
            (currentHistory?.page ?: 1) * (currentHistory?.pageSize ?: 0) <
            (currentHistory?.total ?: 0)

        if (canLoadMore) {
            val nextPage = (currentHistory?.page ?: 1) + 1
            // The flag blocks repeat requests until handleBeHistoriesUpdated clears it.
            mutableState.update { it.copy(isHistoryLoadingMore = true) }
            gameWssManager.fetchBeNewHistory(
                page = nextPage,
                pageSize = 5,
            )
        }
    }

    override fun handleClickBeAgain() {
        // The request goes out first and the repeat button is disabled right away. It is enabled
        // again only by a later LastUserBeAmountsUpdated.
        gameWssManager.beAgain()
        mutableState.update { it.copy(isBeAgainEnable = false) }
    }

    override fun handleClickDouble() {
        // Only the repeat button is disabled here. isDoubleEnable keeps its value.
        mutableState.update { it.copy(isBeAgainEnable = false) }
        gameWssManager.doubleBe()
    }

    override fun handleOnClickBe(action: HomeAction) {
        if (action is HomeAction.OnClickBe) {
            viewModelScope.launch(Dispatchers.IO) {
                val tempList = state.listBeChip
                // With no selected chip, the click does nothing.
                val beClick = tempList.firstOrNull { it.isSelected } ?: return@launch

                // The chip amount is checked against the balance held in state. For example, a
                // balance of 500 and a chip of 1000 show the NotEnoughBalance toast, and nothing
                // is sent.
                if (beClick.chipType.amount > state.balance) {
                    handleShowErrorToast(ErrorToast.NotEnoughBalance)
                } else {
                    gameWssManager.requestBe(listOf(BeAmount(
                        type = action.beType,
                        amount = beClick.chipType.amount
                    )))
                    mutableState.update { it.copy(isBeAgainEnable = false) }
                }
            }
        }
    }

    override fun handleWinEventUpdated(action: HomeAction) {
        if (action is HomeAction.Internal.WinEventUpdated) {
            // The overlay stays up until handleNewRound clears it, and the amount and jackpot flag
            // come straight from the event.
            mutableState.update { it.copy(
                isShowWinning = true,
                winningAmount = action.winEvent.win,
                isJackpot = action.winEvent.isJackpot
            ) }
        }
    }

    private fun handleBeHistoryJackpotUpdate(action: HomeAction.Internal.BeHistoriesJackpotUpdated) {
        // On page 1 the response replaces the stored jackpot history. On later pages it is
        // appended, and if nothing is stored yet the history stays null. The loading flags are
        // cleared in both cases.
        if (state.currentJackpotPage == 1) {
            mutableState.update {
                it.copy(
                    beJackpotHistories = action.beHistories,
                    isJackpotHistoryLoading = false,
                    isJackpotHistoryLoadingMore = false
                )
            }
        } else {
            mutableState.update {
                it.copy(
                    beJackpotHistories = it.beJackpotHistories?.copy(
                        listBeJackpotHistoryPerRound = it.beJackpotHistories.listBeJackpotHistoryPerRound +
                                action.beHistories?.listBeJackpotHistoryPerRound.orEmpty()
                    ),
                    isJackpotHistoryLoading = false,
                    isJackpotHistoryLoadingMore = false
                )
            }
        }
    }

    override fun onCleared() {
        // Closes both sockets, releases the sound player, stops the toast timer and ends network
        // monitoring started in initData.
        super.onCleared()
        gameWssManager.onCleared()
        chatWssManager.onCleared()
        playerEffectManager.release()
        toastJob?.cancel()
        toastJob = null
        networkStatusManager.stopMonitoring()
    }

    private fun handleLoadingMoreJackpotHistory() {
        val currentHistory = state.beJackpotHistories
        // Pages are assumed to hold 5 entries. For example, a countHistory of 12 on page 2 gives
        // 12 - 10 = 2 > 0, so page 3 is requested.
        val canLoadMore = !state.isJackpotHistoryLoadingMore &&
                (currentHistory?.countHistory ?: 0) - state.currentJackpotPage * 5 > 0

        if (canLoadMore) {
            val nextPage = (state.currentJackpotPage) + 1
            // The page number is increased before the request, so handleBeHistoryJackpotUpdate
            // sees a page other than 1 and appends the response.
            mutableState.update { it.copy(isJackpotHistoryLoadingMore = true, currentJackpotPage = nextPage) }
            gameWssManager.fetchBeJackpotHistory(
                page = nextPage,
                pageSize = 5,
            )
        }
    }

    override fun handleBackToMain() {
        // Sends the same navigation event used when the config fetch fails.
        sendEvent(HomeEvent.NavigateBack)
    }

    override fun handleRemovingDialogError() {
        // Dismissing any dialog resets it to DialogError.None, including the LostConnection
        // dialog, even while the network is still lost.
        mutableState.update { it.copy(dialogError = DialogError.None) }
    }
}
