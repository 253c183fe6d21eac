/*
 * Drives the home screen of a live game: it loads configuration, connects the game and chat socket
 * managers, and folds every user gesture and every socket or network emission into HomeState. All
 * changes pass through handleAction, which sends each HomeAction to a handler that rewrites state
 * with mutableState.update. The order is fixed: init starts the config fetch, and only its success
 * callback stores the host, runs initData (token lookup, connections) and then observeData
 * (collectors). Besides the state, the class keeps private fields for the round-lock override
 * timer and the pending toast dismissal. onCleared tears down the managers it started.
 */
package com.component.baccarat.presenter.home

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.baccarat.data.manager.BCRGameWssManager
import com.component.baccarat.data.model.BeType
import com.component.baccarat.presenter.home.model.BeAmount
import com.component.baccarat.util.BCRGameConfigSpec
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
import com.component.common.di.BCRChat
import com.component.common.ui.common.CommonViewModelActions
import com.component.common.ui.common.DialogError
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.model.TypeBottomSheet
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.SelectableChip
import com.component.common.ui.setting.calculateChipType
import com.component.common.ui.setting.initialChips
import com.component.common.utils.config.ConfigFetcher
import core.api.a.mini.FetchHostRepository
import core.api.a.mini.manager.cache.CacheManager
import com.n.api.network.model.GarveLiaResponse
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

/**
 *
 * BCRGameWssManager : Xử lý luồng dữ liệu game BCR
 *
 * GameChatWssManager (@BCRChat) : Xử lý luồng dữ liệu chat BCR
 *
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cacheManager: CacheManager,
    @Shared val gameWssManager: BCRGameWssManager,
    private val gameAuthSource: LivestreamGameAuthSource,
    @BCRChat val chatWssManager: GameChatWssManager,
    val networkStatusManager: NetworkStatusManager,
    val settingManager: ChipConfigManager,
    private val playerEffectManager: PlayerEffectManager,
    private val fetchHostRepository: FetchHostRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<HomeState, HomeAction, HomeEvent>(HomeState()),
    CommonViewModelActions<HomeAction> {
    /**
     * Read once from the navigation arguments in SavedStateHandle; a missing key falls back to an
     * empty string, which is passed on to ConfigFetcher as is.
     */
    private val appToken: String = savedStateHandle.get<String>("appToken") ?: ""
    private val appHost: String = savedStateHandle.get<String>("appHost") ?: ""

    // Track last round ID for pre-lock delay
    private var lastRoundId: Long? = null
    /**
     * Epoch millis when the current round id was first seen in the Locked state; null while no
     * locked round is being timed.
     */
    private var overrideStartTime: Long? = null
    /**
     * Recomputed on every round update from overrideStartTime, so it never carries over a stale
     * value between emissions.
     */
    private var isOverridingState = false

    /**
     * Pending coroutine that clears the current error toast; every new toast replaces it, so only
     * the latest timer clears the toast.
     */
    private var toastJob: Job? = null

    init {
        // Runs at construction; no socket is connected and no flow is observed until onSuccess
        // calls onHostLoaded, and onError sends the screen back instead.
        ConfigFetcher.fetchConfig(
            scope = viewModelScope,
            settingManager = settingManager,
            spec = BCRGameConfigSpec,
            appToken = appToken,
            appHost = appHost,
            fetchHostRepository = fetchHostRepository,
            onSuccess = ::onHostLoaded,
            onError = ::onConfigFailed
        )
    }

    /**
     * The host goes into state first; initData and observeData both only launch coroutines and
     * return at once, so connection and subscription proceed concurrently.
     */
    private fun onHostLoaded(host: String) {
        mutableState.update { it.copy(liveStreamHost = host) }
        initData()
        observeData()
    }

    private fun onConfigFailed() {
        sendEvent(HomeEvent.NavigateBack.INSTANCE)
    }

    /**
     * Single entry point for both UI actions and the Internal actions built from socket flows;
     * small UI toggles are reduced inline, the rest go to a handler.
     */
    override fun handleAction(action: HomeAction) {
        when (action) {
            is HomeAction.BackToMain -> handleBackToMain()

            is HomeAction.RemoveDialogError -> handleRemovingDialogError()

            is HomeAction.Internal.ErrorUpdated -> handleErrorUpdated(action)

            is HomeAction.Internal.NetworkUpdated -> handleNetworkUpdate(action)

            is HomeAction.ShowErrorToast -> handleShowErrorToast(action.errorToast)

            is HomeAction.Internal.RoundUpdated -> handleRoundUpdated(action)

            is HomeAction.ExpandBottomLayout -> {
                mutableState.update {
                    it.copy(isExpandBottomLayout = action.isExpand)
                }
            }

            is HomeAction.OnShowBottomSheetChat -> {
                mutableState.update {
                    it.copy(bottomSheetType = action.type)
                }
            }

            is HomeAction.OnShowExpandSetting -> {
                mutableState.update {
                    it.copy(isExpandSetting = action.isExpand)
                }
            }

            is HomeAction.OnVolumeClick -> updateVolume()

            is HomeAction.SaveDataBottomSheet -> {
                updateDataBottomSheet(
                    listConfigChip = action.listConfigChip,
                    currentVoice = action.currentVoice,
                    currentEffect = action.currentEffect,
                )
            }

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
            is HomeAction.Internal.HistoriesUpdated -> {
                // A missing histories object or user yields an empty userId; this value is what
                // handleErrorUpdated compares with senderFullName for USER_BLOCKED errors.
                val userId = action.histories?.user.orEmpty()
                mutableState.update { it.copy(userId = userId) }
            }
            is HomeAction.OnClickBe -> handleOnClickBe(action)
            is HomeAction.OnClickBeAgain -> handleClickBeAgain()
            is HomeAction.OnClickDouble -> handleClickDouble()
            is HomeAction.Internal.WinEventUpdated -> handleWinEventUpdated(action)

        }
    }

    /**
     * Starts network monitoring, which onCleared stops, seeds state from cache and settings, and
     * then acquires the game token before any socket connects.
     */
    override fun initData() {
        networkStatusManager.startMonitoring()
        viewModelScope.launch(Dispatchers.IO) {
            mutableState.update {
                val userDataCache = cacheManager.userDataValue
                // The cached balance is a string: "1500" becomes 1500, while a missing or
                // non-numeric value becomes 0.
                val balance = userDataCache?.balance?.toLongOrNull() ?: 0
                val volume = settingManager.getVoice()
                it.copy(
                    currentVoice = volume,
                    currentEffect = playerEffectManager.effect,
                    isVolumeOn = false,
                    balance = balance,
                )
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            // Takes only the first emission of the cached flow; a null result shows the
            // AuthenticateFail dialog and returns before any socket connection is launched.
            val garveLia: GarveLiaResponse? = cacheManager.garveLia.firstOrNull()

            if (garveLia == null) {
                mutableState.update { it.copy(dialogError = DialogError.WithContent.AuthenticateFail) }
                return@launch
            }

            // The token is handed to the auth source before either connect coroutine is launched
            // below.
            gameAuthSource.setGameToken(garveLia.garveLia)
            viewModelScope.launch(Dispatchers.IO) {
                gameWssManager.connect()
                // The first user info obtained here is applied directly, in addition to the
                // ongoing userInfo collector started in observeData.
                val user = waitUntilNotNull { gameWssManager.userInfo.firstOrNull() }
                handleUserInfoUpdated(HomeAction.UserInfoUpdated(user))
            }
            viewModelScope.launch(Dispatchers.IO) {
                chatWssManager.connect()
            }
            // Measures only the token read and the launches above, not the connections themselves,
            // which run in their own coroutines.
            val endTime = System.currentTimeMillis()

            val duration = endTime - startTime

            // Keep the loading for at least 300 ms
            if (duration < 300) {
                // For example a 120 ms duration gives a 180 ms delay, so this coroutine lasts at
                // least 300 ms.
                delay(300 - duration)
            }
        }
    }

    /**
     * Every collector is a child of one coroutine in viewModelScope and is cancelled with it; the
     * flows started with launchIn(this) run on the parent's dispatcher, the others on IO.
     */
    override fun observeData() {
        viewModelScope.launch {
            launch(Dispatchers.IO) {
                networkStatusManager.networkStatus.collect { newNetworkStatus ->
                    handleAction(
                        HomeAction.Internal.NetworkUpdated(
                            status = newNetworkStatus,
                        ),
                    )
                }
            }

            // Room state
            launch(Dispatchers.IO) {
                // Every round snapshot goes through handleRoundUpdated, which applies the lock
                // override and the per-type table amounts.
                gameWssManager.round.collect {
                    handleAction(HomeAction.Internal.RoundUpdated(it))
                }
            }

            // Game socket errors become ErrorUpdated actions, so handleErrorUpdated is the only
            // place that maps error codes to toasts or dialogs.
            gameWssManager.channelError
                .map { HomeAction.Internal.ErrorUpdated(it) }
                .onEach { handleAction(it) }
                .launchIn(this)

            // Each emission is one page of history; handleBeHistoriesUpdated decides whether it
            // replaces or extends what is already loaded.
            gameWssManager.beHistories
                .map { histories -> HomeAction.Internal.BeHistoriesUpdated(histories) }
                .onEach { handleAction(it) }
                .launchIn(this)

            launch(Dispatchers.IO) {
                gameWssManager.histories.collect {
                    handleAction(HomeAction.Internal.HistoriesUpdated(it))
                }
            }

            // Me
            launch(Dispatchers.IO) {
                // Chat errors share the ErrorUpdated path with game errors, so one switch in
                // handleErrorUpdated covers both sockets.
                chatWssManager.channelError.collect {
                    handleAction(HomeAction.Internal.ErrorUpdated(it))
                }
            }

            launch(Dispatchers.IO) {
                // These are the user's own amounts per type for the running round; they refresh
                // the rows and the total.
                gameWssManager.userBeAmounts.collect {
                    handleAction(HomeAction.Internal.BeResultUpdated(it))
                }
            }
            launch(Dispatchers.IO) {
                gameWssManager.lastUserBeAmounts.collect {
                    handleAction(HomeAction.Internal.LastUserBeAmountsUpdated(it))
                }
            }

            // receiveAsFlow makes the channel a single consumer stream, so each win event is
            // handled once here.
            gameWssManager.winEventChannel.receiveAsFlow()
                .map { HomeAction.Internal.WinEventUpdated(winEvent = it) }
                .onEach { handleAction(it) }
                .launchIn(this)

            // User, chips and round events
            launch(Dispatchers.IO) {
                // Keeps balance and UUID current after the initial value applied in initData.
                gameWssManager.userInfo.collect { handleAction(HomeAction.UserInfoUpdated(it)) }
            }

            launch(Dispatchers.IO) {
                settingManager.listChipConfig.collect { handleAction(HomeAction.Internal.ListChipConfigUpdated(it)) }
            }

            launch(Dispatchers.IO) {
                // The emitted value is ignored; only the arrival of the event matters.
                gameWssManager.newRoundEvent.collect { handleAction(HomeAction.Internal.NewRound) }
            }

            launch(Dispatchers.IO) {
                gameWssManager.finishRoundEvent.collect { handleAction(HomeAction.Internal.FinishRound) }
            }
        }
    }


    override fun handleBackToMain() {
        sendEvent(HomeEvent.NavigateBack.INSTANCE)
    }

    /**
     * Plays the start sound and clears the winning banner and amount left from the previous round.
     */
    override fun handleNewRound() {
        viewModelScope.launch {
            playerEffectManager.playSoundEffect(SoundResource.Start)
        }
        mutableState.update { it.copy(isShowWinning = false, winningAmount = 0) }
    }

    /**
     * Both sounds are launched in one coroutine, Win first and then Coin.
     */
    override fun handleFinishRound(action: HomeAction) {
        viewModelScope.launch {
            playerEffectManager.playSoundEffect(SoundResource.Win)
            playerEffectManager.playSoundEffect(SoundResource.Coin)
        }
    }

    /**
     * Disables the repeat option right away; it is enabled again only when
     * LastUserBeAmountsUpdated reports a positive sum.
     */
    override fun handleClickBeAgain() {
        gameWssManager.beAgain()
        mutableState.update { it.copy(isBeAgainEnable = false) }
    }

    /**
     * Same as above: the repeat option is disabled before the double request is sent.
     */
    override fun handleClickDouble() {
        mutableState.update { it.copy(isBeAgainEnable = false) }
        gameWssManager.doubleBe()
    }

    /**
     * For each existing row, looks up the user's amount for that BeType and uses 0 when it is
     * absent; rows not in state are never added.
     */
    override fun handleBeResultUpdated(action: HomeAction) {
        if (action !is HomeAction.Internal.BeResultUpdated) return
        viewModelScope.launch {
            mutableState.update { current ->
            val beDetailList = current.beDetailList.map { beDetail ->
                val beAmount = action.beAmounts.firstOrNull { it.type == beDetail.beType }?.amount ?: 0
                beDetail.copy(
                    userBeAmount = beAmount,
                    listChipBet = calculateChipType(beAmount / 1000),
                )
            }
            // For example 2000 on Player and 500 on Tie give a total of 2500; a positive total
            // enables doubling, while a zero total leaves the current flag unchanged.
            val totalBeAmount = beDetailList.sumOf { it.userBeAmount }
                current.copy(
                    beDetailList = beDetailList,
                    totalBe = totalBeAmount,
                    isDoubleEnable = if (totalBeAmount > 0) true else current.isDoubleEnable
                )
            }
        }
    }

    override fun handleLastUserBeAmountsUpdated(action: HomeAction) {
        if (action !is HomeAction.Internal.LastUserBeAmountsUpdated) return
        // An empty list sums to 0 and disables both options; any positive sum enables both.
        val isBeAmountPositive = action.beAmounts.sumOf { it.amount } > 0
        mutableState.update { it.copy(isBeAgainEnable = isBeAmountPositive, isDoubleEnable = isBeAmountPositive) }
    }

    override fun handleListChipConfigUpdated(action: HomeAction) {
        if (action !is HomeAction.Internal.ListChipConfigUpdated) return
        // Only chips marked selected in the configuration become table chips, in their configured
        // order.
        val selectedChips = action.listConfigChip.filter { it.isSelected }
        // Keep the position of the currently selected chip, first chip if none
        val selectedIndex = state.listBeChip.indexOfFirst { it.isSelected }.let { if (it == -1) 0 else it }
        val listBeChip = selectedChips.mapIndexed { index, chip ->
            BeChip(chip.chipType, index == selectedIndex)
        }
        mutableState.update { it.copy(listBeChip = listBeChip) }
    }

    override fun handleBeHistoriesUpdated(action: HomeAction) {
        if (action !is HomeAction.Internal.BeHistoriesUpdated) return
        // A first page while the history sheet is open and later pages are already loaded is
        // spliced in; any other first page replaces the data outright.
        val beHistories = if (action.beHistories?.page == 1) {
            val oldBeHistories = state.beHistories
            if (state.typeShowBottomSheet == TypeBottomSheet.BE_HISTORY && oldBeHistories != null) {
                if (oldBeHistories.page != 1) {
                    // Replace the first page and keep the pages already loaded after it
                    val oldList = oldBeHistories.listBeHistoryPerRound ?: emptyList()
                    val newList = action.beHistories?.listBeHistoryPerRound ?: emptyList()
                    // For example 15 old rows and 5 new rows give the 5 new rows followed by old
                    // rows 6 to 15, keeping the old page number.
                    oldBeHistories.copy(listBeHistoryPerRound = newList + oldList.drop(newList.size))
                } else {
                    action.beHistories?.copy(page = 1)
                }
            } else {
                action.beHistories?.copy(page = 1)
            }
        } else {
            // A later page is appended to the loaded rows and its page number is taken; if nothing
            // was loaded yet, the result is null.
            state.beHistories?.let { oldBeHistories ->
                oldBeHistories.copy(
                    page = action.beHistories?.page ?: 1,
                    listBeHistoryPerRound = (oldBeHistories.listBeHistoryPerRound ?: emptyList()) + (action.beHistories?.listBeHistoryPerRound ?: emptyList())
                )
            }
        }
        viewModelScope.launch {
            // The merged value is computed now but applied 500 ms later, so the loading flags stay
            // set for at least that long after a response.
            delay(500)
            mutableState.update {
                it.copy(
                    beHistories = beHistories,
                    isHistoryLoading = false,
                    isHistoryLoadingMore = false
                )
            }
        }
    }

    override fun handleLoadMoreHistory() {
        // Blocks a second request while one is pending; handleBeHistoriesUpdated clears the flag.
        if (state.isHistoryLoadingMore) return
        val beHistories = state.beHistories
        val page = beHistories?.page ?: 1
        val pageSize = beHistories?.pageSize ?: 0
        val total = beHistories?.total ?: 0
        // For example page 2, page size 5 and total 12 give 10 < 12, so page 3 is requested; with
        // no history loaded, pageSize and total are 0 and nothing is requested.
        if (page * pageSize < total) {
            val nextPage = page + 1
            mutableState.update { it.copy(isHistoryLoadingMore = true) }
            gameWssManager.fetchBeNewHistory(nextPage, 5)
        }
    }

    /**
     * Each branch sets which sheet is shown; BE_HISTORY relies on the beHistories flow to deliver
     * the data and clear its loading flag.
     */
    override fun handleShowBottomSheet(typeBottomSheet: TypeBottomSheet) {
        when (typeBottomSheet) {
            TypeBottomSheet.COMMON_SETTING -> {
                viewModelScope.launch {
                    val getListConfigChip = settingManager.getListConfigChip()
                    // An empty stored chip configuration falls back to initialChips, so the
                    // setting sheet always gets a list.
                    val list = if (getListConfigChip.isEmpty()) {
                        initialChips
                    } else {
                        getListConfigChip
                    }
                    mutableState.update {
                        it.copy(
                            isHistoryLoadingMore = false,
                            isHistoryLoading = false,
                            listConfigChip = list,
                            typeShowBottomSheet = TypeBottomSheet.COMMON_SETTING
                        )
                    }
                }
            }

            TypeBottomSheet.BE_HISTORY -> {
                // Always restarts from page 1 with page size 5, the same size used when more pages
                // are loaded.
                gameWssManager.fetchBeNewHistory(1, 5)
                mutableState.update { it.copy(isHistoryLoading = true, typeShowBottomSheet = TypeBottomSheet.BE_HISTORY) }
            }

            TypeBottomSheet.INSTRUCTION -> mutableState.update {
                it.copy(
                    isHistoryLoadingMore = false,
                    isHistoryLoading = false,
                    typeShowBottomSheet = TypeBottomSheet.INSTRUCTION
                )
            }
            // Closing the sheets also collapses the expanded setting panel and resets both history
            // loading flags.
            TypeBottomSheet.NONE -> mutableState.update {
                it.copy(
                    isHistoryLoadingMore = false,
                    isHistoryLoading = false,
                    isExpandSetting = false,
                    typeShowBottomSheet = TypeBottomSheet.NONE
                )
            }
            else -> {}
        }
    }

    /**
     * Persists voice, effect and chip list on IO in that order, then mirrors the same values into
     * state.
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

    override fun updateVolume() {
        // The new value is taken from state at call time, before the coroutine is launched.
        val newVolumeStatus = !state.isVolumeOn
        viewModelScope.launch {
            mutableState.update { it.copy(isVolumeOn = newVolumeStatus) }
        }
    }

    /**
     * Closes both socket managers, releases the sound player, cancels any pending toast dismissal
     * and stops the monitoring started in initData.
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

    override fun handleShowErrorToast(errorToast: ErrorToast) {
        // Collectors on IO can call this concurrently; the lock keeps each show, cancel and
        // reschedule sequence together, so a toast stays for 2000 ms after the latest one.
        synchronized(this) {
        mutableState.update { it.copy(errorToast = errorToast) }
        toastJob?.cancel()
        toastJob = null

        toastJob = viewModelScope.launch {
            delay(2000)
            mutableState.update { it.copy(errorToast = null) }
        }
        }
    }

    override fun handleRemovingDialogError() {
        mutableState.update { it.copy(dialogError = DialogError.None) }
    }

    /**
     * Runs on IO: it reads the selected chip from state, and with no selected chip nothing is
     * sent.
     */
    override fun handleOnClickBe(action: HomeAction) {
        if (action !is HomeAction.OnClickBe) return
        viewModelScope.launch(Dispatchers.IO) {
            val currentChip = state.listBeChip.firstOrNull { it.isSelected }
                ?: return@launch
            // The check uses the balance held in state; a chip of 5000 with a balance of 3000
            // shows the toast, and an equal amount is allowed.
            if (currentChip.chipType.amount > state.balance) {
                trySendAction(HomeAction.ShowErrorToast(ErrorToast.NotEnoughBalance))
                return@launch
            }
            // Sends one BeAmount for the tapped type using the selected chip's amount, then
            // disables the repeat option.
            gameWssManager.requestBe(listOf(BeAmount(action.beType, currentChip.chipType.amount)))
            mutableState.update { it.copy(isBeAgainEnable = false) }
        }
    }

    override fun handleSelectBeChip(action: HomeAction) {
        if (action !is HomeAction.OnSelectBeChip) return
        // Selects every chip whose chipType equals the tapped one and clears all others, so the
        // selection follows chip type rather than position.
        mutableState.update { state ->
            val list = state.listBeChip.map { chip ->
                chip.copy(isSelected = chip.chipType == action.beChip.chipType)
            }
            state.copy(listBeChip = list)
        }
    }

    override fun handleErrorUpdated(action: HomeAction) {
        if (action !is HomeAction.Internal.ErrorUpdated) return
        // A null error or an unlisted code reaches the else branch and changes nothing.
        when (action.error?.error) {
            TypeError.CODE_SERVER_ERROR -> {
                handleSocketError()
            }

            TypeError.CHAT_DISABLED -> {
                handleShowErrorToast(ErrorToast.ChatUnavailable)
            }

            TypeError.USER_BLOCKED -> {
                // Acts only when the blocked sender equals this user's userId; blocks aimed at
                // other users are ignored.
                if (state.userId == action.error.senderFullName) {
                    if (action.error.message == "RATE_LIMIT") {
                        // The duration is appended to the localized text: a duration of 15 gives
                        // the text followed by "15 s", and a null duration gives "0 s".
                        val seconds = "${action.error.duration ?: 0} s"
                        val error = context.getString(R.string.text_livestream_chat_to_fast)
                        val errorMessage = error + seconds
                        handleShowErrorToast(ErrorToast.CommonError(errorMessage))
                        return
                    }

                    if (action.error.message == "SPAM") {
                        val seconds = "${action.error.duration ?: 0} s"
                        val error = context.getString(R.string.text_livestream_duplicate_chat)
                        val errorMessage = error + seconds
                        handleShowErrorToast(ErrorToast.CommonError(errorMessage))
                        return
                    }

                    // Any other message for this user is treated as a chat ban.
                    handleShowErrorToast(ErrorToast.ChatBanned)
                }
            }

            TypeError.RATE_LIMIT_EXCEEDED -> {
                val error = context.getString(R.string.text_livestream_chat_to_fast)
                // These two codes use a fixed 30 second suffix instead of a duration from the
                // payload.
                handleShowErrorToast(ErrorToast.CommonError(error + " 30s"))
            }

            TypeError.SPAM_DETECTED -> {
                val error = context.getString(R.string.text_livestream_duplicate_chat)
                handleShowErrorToast(ErrorToast.CommonError(error + " 30s"))
            }

            TypeError.INSUFFICIENT_BALANCE -> {
                handleShowErrorToast(ErrorToast.NotEnoughToChat)
            }

            TypeError.INAPPROPRIATE_CONTENT -> {
                handleShowErrorToast(ErrorToast.ChatInvisible)
            }

            TypeError.NOT_ENOUGH_BALANCE -> {
                handleShowErrorToast(ErrorToast.NotEnoughBalance)
            }

            TypeError.MAINTENANCE -> {
                handleShowErrorToast(ErrorToast.Maintenance)
            }
            // Token conflict and prohibited transactions raise a blocking dialog instead of a
            // toast.
            TypeError.TOKEN_CONFLICT -> {
                mutableState.update { it.copy(dialogError = DialogError.WithContent.TokenConflict) }
            }
            TypeError.TRANSACTION_PROHIBITED -> {
                mutableState.update { it.copy(dialogError = DialogError.WithContent.TransactionProhibited) }
            }
            else -> {}
        }
    }

    override fun handleSocketError() {
        mutableState.update { it.copy(dialogError = DialogError.WithContent.AuthenticateFail) }
    }

    override fun handleNetworkUpdate(action: HomeAction) {
        if (action !is HomeAction.Internal.NetworkUpdated) return
        // The previous status in state is compared before the new one is stored at the end, so the
        // transition can be detected.
        when (val status = action.status) {
            is NetworkStatus.Connected -> {
                // Only a recovery from Lost or Unknown clears the dialog and sets webviewReload,
                // which OnReloadWebView later resets to false.
                if (state.networkStatus is NetworkStatus.Lost || state.networkStatus is NetworkStatus.Unknown) {
                    mutableState.update { it.copy(dialogError = DialogError.None, webviewReload = true) }
                }
                // Every Connected emission with LOW strength shows the weak connection toast
                // again.
                if (status.strength == NetworkStrength.LOW) {
                    trySendAction(HomeAction.ShowErrorToast(ErrorToast.WeekConnection))
                }
            }

            is NetworkStatus.Lost -> {
                mutableState.update { it.copy(dialogError = DialogError.WithContent.LostConnection) }
            }

            else -> {
            }
        }
        mutableState.update { it.copy(networkStatus = action.status) }
    }

    override fun handleRoundUpdated(action: HomeAction) {
        if (action !is HomeAction.Internal.RoundUpdated) return

        // A null round is ignored and leaves state unchanged.
        val newRound = action.round ?: return
        val currentTime = System.currentTimeMillis()
        val roundId = newRound.roundNumber

        // Reset override timer if roundId changes
        if (roundId != lastRoundId) {
            // Start the override timer only once the round is locked
            overrideStartTime = if (newRound.state is RoundState.Locked) {
                lastRoundId = roundId
                currentTime
            } else {
                null
            }
        }

        // Override the state once the round has stayed locked for 2s
        isOverridingState = overrideStartTime?.let { startTime ->
            currentTime - startTime >= 2000 && newRound.state is RoundState.Locked
        } ?: false

        // Quyết định state gửi xuống FE (Waiting giả khi override)
        val overriddenState = if (isOverridingState) RoundState.Waiting else newRound.state
        // Each row's table amount comes from the matching tableBets field, and a missing tableBets
        // or field gives 0.
        mutableState.update { current ->
        val newBeDetails = current.beDetailList.map { beDetail ->
            when (beDetail.beType) {
                BeType.Player -> beDetail.copy(
                    tableBeAmount = newRound.tableBets?.player ?: 0
                )

                BeType.Banker -> beDetail.copy(
                    tableBeAmount = newRound.tableBets?.banker ?: 0
                )

                BeType.Tie -> beDetail.copy(
                    tableBeAmount = newRound.tableBets?.tie ?: 0
                )

                BeType.BankerPair -> beDetail.copy(
                    tableBeAmount = newRound.tableBets?.bankerPair ?: 0
                )

                BeType.PlayerPair -> beDetail.copy(
                    tableBeAmount = newRound.tableBets?.playerPair ?: 0
                )
            }
        }

            // A null round number becomes an empty string and a null timer becomes 0; the dealer,
            // viewer count and result are copied as they come.
            current.copy(
                roundId = newRound.roundNumber?.toString() ?: "",
                dealer = newRound.dealerName,
                viewerCount = newRound.players,
                roundState = overriddenState,
                result = newRound.result,
                timeLeft = newRound.timer ?: 0,
                beDetailList = newBeDetails
            )
        }
    }

    override fun handleUserInfoUpdated(action: HomeAction) {
        if (action !is HomeAction.UserInfoUpdated) return
        val userInfo = action.userInfo
        // A null userInfo or balance gives a balance of 0 and an empty UUID.
        val balance = userInfo?.balance?.toLong() ?: 0
        val uuid = userInfo?.uuid.orEmpty()
        mutableState.update { it.copy(balance = balance, userUUID = uuid) }
    }

    override fun handleWinEventUpdated(action: HomeAction) {
        if (action !is HomeAction.Internal.WinEventUpdated) return
        // A null win gives 0; the banner stays on until handleNewRound clears it.
        val win = action.winEvent.win?.getTotal() ?: 0
        mutableState.update { it.copy(isShowWinning = true, winningAmount = win) }
    }
}
