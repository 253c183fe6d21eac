/*
 * Runs a live round-based betting screen. Remote config is fetched first, and only its success
 * callback starts the data work: initData reads cached balance and settings, checks the game token
 * and connects the game and chat sockets, and observeData turns every socket, settings and network
 * flow into a HomeScreenAction. handleAction routes each action, whether from those flows or from
 * the UI, to a handler that folds it into the single HomeScreenState through mutableState.update.
 * A few private fields live outside that state: the round marker, the short BigWin override window
 * and the pending toast-hide job. onCleared releases the sockets, sound player and network
 * monitor.
 */
package com.component.baucua.presenter.ui.home

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.component.baucua.data.manager.wss.BCGameWssManager
import com.component.baucua.data.model.BeAmount
import com.component.baucua.data.model.BeType
import com.component.baucua.utils.BCGameConfigSpec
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
import com.component.common.di.BCChat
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
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import app.viewmodel.BaseViewModel

/**
 * Holds no screen data of its own beyond the override and toast fields below; everything the UI
 * reads goes through mutableState, and side effects such as navigation leave through sendEvent.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cacheManager: CacheManager,
    @Shared internal val gameWssManager: BCGameWssManager,
    @BCChat internal val chatWssManager: GameChatWssManager,
    private val gameAuthSource: LivestreamGameAuthSource,
    private val settingManager: ChipConfigManager,
    private val playerEffectManager: PlayerEffectManager,
    private val networkStatusManager: NetworkStatusManager,
    private val fetchHostRepository: FetchHostRepository,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<HomeScreenState, HomeScreenAction, HomeScreenEvent>(HomeScreenState()),
    CommonViewModelActions<HomeScreenAction> {

    /**
     * Both values come from the navigation arguments, fall back to an empty string when the key is
     * absent, and are used only to hand to ConfigFetcher in init.
     */
    private val appToken: String = savedStateHandle["appToken"] ?: ""
    private val appHost: String = savedStateHandle["appHost"] ?: ""

    /**
     * Set only when a Waiting update with non-empty multipliers arrives. Until then every update
     * whose roundNumber differs from it runs the reset block in handleRoundUpdated again.
     */
    private var lastRoundId: Long? = null // biến đánh dấu round hiện tại
    /**
     * True for about 2000 ms after the first Waiting update with multipliers; while true,
     * handleRoundUpdated publishes RoundState.BigWin instead of the real round state.
     */
    private var isOverridingState = false
    /**
     * Timestamp in epoch milliseconds that starts the override window; null whenever no override
     * is running.
     */
    private var overrideStartTime: Long? = null
    /**
     * Once set for a round it stays true until the round number changes, so the multipliers stay
     * visible for the rest of that round.
     */
    private var isShowMultiplier = false
    /**
     * At most one hide timer is kept, so a newer toast can cancel the timer of the one it
     * replaces.
     */
    private var toastJob: Job? = null

    init {
        // The first callback runs with the resolved host, so no socket connects and no flow is
        // collected before config is fetched; the second callback only leaves the screen through
        // NavigateBack.
        ConfigFetcher.fetchConfig(
            viewModelScope,
            settingManager,
            BCGameConfigSpec,
            appToken,
            appHost,
            fetchHostRepository,
            { host: String ->
                mutableState.update { it.copy(liveStreamHost = host) }
                // initData launches the token check and the connects while observeData launches
                // the collectors. Both return at once, so the connects and the subscriptions run
                // concurrently.
                initData()
                observeData()
            },
            { sendEvent(HomeScreenEvent.NavigateBack) }
        )
    }

    override fun handleBackToMain() {
        sendEvent(HomeScreenEvent.NavigateBack)
    }

    override fun handleClickBeAgain() {
        // The button stays disabled until handleLastUserBeAmountsUpdated reports a non-zero last
        // total again.
        gameWssManager.beAgain()
        mutableState.update {
            it.copy(isLastBetEnabled = false)
        }
    }

    /**
     * Only the last-bet button is disabled here; isDoubleEnabled is left as it is.
     */
    override fun handleClickDouble() {
        mutableState.update {
            it.copy(isLastBetEnabled = false)
        }
        gameWssManager.doubleBe()
    }

    /**
     * Requests the next page only when the rows already covered are fewer than the total. Example:
     * page 2, page size 5, total 12 gives 10 < 12, so page 3 is fetched. With no history yet the
     * default page 1 and size 0 give 0 >= 0, so nothing is fetched before the first page arrives.
     * isHistoryLoadingMore blocks repeat calls until handleBeHistoriesUpdated clears it after its
     * delay.
     */
    override fun handleLoadMoreHistory() {
        val currentHistories = state.beHistories

        val currentPage = currentHistories?.page ?: 1
        val currentPageSize = currentHistories?.pageSize ?: 0
        val total = currentHistories?.total ?: 0
        if (state.isHistoryLoadingMore || currentPage * currentPageSize >= total) return

        val nextPage = currentPage + 1
        mutableState.update { it.copy(isHistoryLoadingMore = true) }
        // The size of 5 matches the first-page request in handleShowBottomSheet; the reply arrives
        // through the beHistories flow, not as a return value.
        gameWssManager.fetchBeNewHistory(nextPage, 5)
    }

    /**
     * Plays the start sound in its own coroutine, so the state update below does not wait for it,
     * and hides the winning banner set by handleWinEventUpdated.
     */
    override fun handleNewRound() {
        viewModelScope.launch {
            playerEffectManager.playSoundEffect(SoundResource.Start)
        }
        mutableState.update {
            it.copy(
                isShowWinning = false,
                winningAmount = 0
            )
        }
    }

    override fun handleRemovingDialogError() {
        mutableState.update { it.copy(dialogError = DialogError.None) }
    }

    /**
     * Each branch also resets the history flags, so switching sheets drops a load that is still
     * shown as pending. Types not listed in the when are ignored.
     */
    override fun handleShowBottomSheet(typeBottomSheet: TypeBottomSheet) {
        when (typeBottomSheet) {
            TypeBottomSheet.COMMON_SETTING -> {
                // The sheet type is set only after the stored chips are read, so the settings
                // sheet opens with its chip list already filled. An empty stored list falls back
                // to initialChips.
                viewModelScope.launch {
                    val configChip = settingManager.getListConfigChip()
                    val listConfigChip = configChip.ifEmpty { initialChips }
                    mutableState.update {
                        it.copy(
                            isHistoryLoadingMore = false,
                            isBeHistoryVisible = false,
                            typeShowBottomSheet = TypeBottomSheet.COMMON_SETTING,
                            listConfigChip = listConfigChip
                        )
                    }
                }
            }

            TypeBottomSheet.BE_HISTORY -> {
                // The sheet is marked visible before page 1 is requested; handleBeHistoriesUpdated
                // later stores the reply.
                mutableState.update {
                    it.copy(
                        isBeHistoryVisible = true,
                        typeShowBottomSheet = TypeBottomSheet.BE_HISTORY
                    )
                }
                gameWssManager.fetchBeNewHistory(1, 5)
            }

            TypeBottomSheet.INSTRUCTION -> {
                mutableState.update {
                    it.copy(
                        isHistoryLoadingMore = false,
                        isBeHistoryVisible = false,
                        typeShowBottomSheet = TypeBottomSheet.INSTRUCTION
                    )
                }
            }

            TypeBottomSheet.NONE -> {
                // Closing any sheet also collapses the expanded setting panel.
                mutableState.update {
                    it.copy(
                        isExpandSetting = false,
                        isHistoryLoadingMore = false,
                        isBeHistoryVisible = false,
                        typeShowBottomSheet = TypeBottomSheet.NONE
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Each call replaces the toast at once and restarts a 2 s hide timer. Example: toast A at 0 s
     * and toast B at 1.5 s leave B shown until 3.5 s; without the cancel, A's timer would clear B
     * at 2 s.
     */
    override fun handleShowErrorToast(errorToast: ErrorToast) {
        mutableState.update { it.copy(errorToast = errorToast) } // hiển thị toast

        toastJob?.cancel() // huỷ job cũ nếu có

        toastJob = viewModelScope.launch {
            delay(2_000)
            mutableState.update { it.copy(errorToast = null) } // ẩn toast
        }
    }

    /**
     * Also reached from handleErrorUpdated for CODE_SERVER_ERROR, so a server error code and a
     * missing token show the same authentication dialog.
     */
    override fun handleSocketError() {
        mutableState.update { it.copy(dialogError = DialogError.WithContent.AuthenticateFail) }
    }

    /**
     * Starts network monitoring first, so handleNetworkUpdate can receive statuses once
     * observeData collects them. The two coroutines below are independent and may finish in either
     * order.
     */
    override fun initData() {
        networkStatusManager.startMonitoring()
        viewModelScope.launch(Dispatchers.IO) {
            val user = cacheManager.userDataValue
            // A missing user or a balance string that does not parse as Long gives 0. Sound is
            // forced off here, whatever it was before.
            val balance = user?.balance?.toLongOrNull() ?: 0L
            val voice = settingManager.getVoice()
            val effect = playerEffectManager.effect
            mutableState.update {
                it.copy(
                    isVolumeOn = false,
                    balance = balance,
                    currentVoice = voice.toFloat(),
                    currentEffect = effect
                )
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()

            // Takes only the first emission of the cached token. A missing token shows the
            // authentication dialog and returns before any socket connects.
            val gameToken = cacheManager.garveLia.firstOrNull()
            if (gameToken == null) {
                mutableState.update { it.copy(dialogError = DialogError.WithContent.AuthenticateFail) }
                return@launch
            }

            mutableState.update { it.copy(token = gameToken.garveLia) }
            // The token is stored in both state and gameAuthSource before either connect is
            // launched, so the connections start after it is set.
            gameAuthSource.setGameToken(gameToken.garveLia)

            // Each connect gets its own coroutine in viewModelScope rather than in this one, so a
            // long game connect never delays the chat connect, and neither is waited for below.
            viewModelScope.launch(Dispatchers.IO) { gameWssManager.connect() }
            viewModelScope.launch(Dispatchers.IO) { chatWssManager.connect() }

            val endTime = System.currentTimeMillis()
            // Because the connects run elsewhere, duration measures mostly the token read.
            // Example: a 120 ms read adds a 180 ms delay; a read of 300 ms or more adds none.
            val duration = endTime - startTime

            // keep the loading phase visible for at least 300 ms
            if (duration < 300L) {
                delay(300L - duration)
            }
        }
    }

    /**
     * One IO coroutine starts every collector as its child through launchIn(this), so all of them
     * stop with viewModelScope. Game and chat errors map to the same ErrorUpdated action and share
     * one handler. The win channel is read through consumeAsFlow, so each win event reaches this
     * collector once. Every value is passed on through trySendAction, and the resulting actions
     * are the socket, settings and network cases that handleAction routes.
     */
    override fun observeData() {
        viewModelScope.launch(Dispatchers.IO) {
            // user info
            gameWssManager.userInfo
                .map { HomeScreenAction.UserInfoUpdated(it) }
                .onEach { trySendAction(it) }
                .launchIn(this)

            // round
            gameWssManager.round
                .map { HomeScreenAction.Internal.RoundUpdated(it) }
                .onEach { trySendAction(it) }
                .launchIn(this)

            // history
            gameWssManager.beHistories
                .map { HomeScreenAction.Internal.BeHistoriesUpdated(it) }
                .onEach { trySendAction(it) }
                .launchIn(this)

            // user be amount
            gameWssManager.userBeAmounts
                .map { HomeScreenAction.Internal.BeResultUpdated(it) }
                .onEach { trySendAction(it) }
                .launchIn(this)

            // last user be amount
            gameWssManager.lastUserBeAmounts
                .map { HomeScreenAction.Internal.LastUserBeAmountsUpdated(it) }
                .onEach { trySendAction(it) }
                .launchIn(this)

            // finish round
            gameWssManager.finishRoundEvent
                .map { HomeScreenAction.Internal.FinishRound }
                .onEach { trySendAction(it) }
                .launchIn(this)

            // new round
            gameWssManager.newRoundEvent
                .map { HomeScreenAction.Internal.NewRound }
                .onEach { trySendAction(it) }
                .launchIn(this)

            // win event
            gameWssManager.winEventChannel.consumeAsFlow()
                .map { HomeScreenAction.Internal.WinEventUpdated(it) }
                .onEach { trySendAction(it) }
                .launchIn(this)

            // setting data
            settingManager.listChipConfig
                .map { HomeScreenAction.Internal.ListChipConfigUpdated(it) }
                .onEach { trySendAction(it) }
                .launchIn(this)

            // network status
            networkStatusManager.networkStatus
                .map { HomeScreenAction.Internal.NetworkUpdated(it) }
                .onEach { trySendAction(it) }
                .launchIn(this)

            // game error
            gameWssManager.channelError
                .map { HomeScreenAction.Internal.ErrorUpdated(it) }
                .onEach { trySendAction(it) }
                .launchIn(this)

            // chat error
            chatWssManager.channelError
                .map { HomeScreenAction.Internal.ErrorUpdated(it) }
                .onEach { trySendAction(it) }
                .launchIn(this)

            // histories
            gameWssManager.histories
                .map { HomeScreenAction.Internal.HistoriesUpdated(it) }
                .onEach { trySendAction(it) }
                .launchIn(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Both socket managers, the sound player and network monitoring are released here.
        // Cancelling the toast job stops a pending hide from running after the screen is gone.
        gameWssManager.onCleared()
        chatWssManager.onCleared()
        playerEffectManager.release()
        networkStatusManager.stopMonitoring()
        toastJob?.cancel()
        toastJob = null
    }

    /**
     * All three settings are written on IO before state changes, so the sheet shows the saved
     * values only after every write has returned.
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
                    listConfigChip = listConfigChip,
                    currentVoice = currentVoice,
                    currentEffect = currentEffect
                )
            }
        }
    }

    override fun updateVolume() {
        // The new value is taken from state before the coroutine is launched, so the update writes
        // the value seen at call time.
        val updateValue = !state.isVolumeOn
        viewModelScope.launch {
            mutableState.update { it.copy(isVolumeOn = updateValue) }
        }
    }

    /**
     * Socket and settings actions come from observeData; the rest come from the UI. Every branch
     * runs on the caller's thread, and the handlers that need to wait launch their own coroutines.
     */
    override fun handleAction(action: HomeScreenAction) {
        when (action) {

            // Socket
            is HomeScreenAction.UserInfoUpdated -> handleUserInfoUpdated(action)
            is HomeScreenAction.Internal.RoundUpdated -> handleRoundUpdated(action)
            is HomeScreenAction.Internal.BeHistoriesUpdated -> handleBeHistoriesUpdated(action)
            is HomeScreenAction.Internal.BeResultUpdated -> handleBeResultUpdated(action)
            is HomeScreenAction.Internal.LastUserBeAmountsUpdated -> handleLastUserBeAmountsUpdated(
                action
            )

            is HomeScreenAction.Internal.FinishRound -> handleFinishRound(action)
            is HomeScreenAction.Internal.HistoriesUpdated -> {
                // Stores the user id from the histories reply, or an empty string when it is
                // absent. handleErrorUpdated compares this id with the sender of a USER_BLOCKED
                // error.
                val userId = action.histories?.user ?: ""
                mutableState.update { it.copy(userId = userId) }
            }

            is HomeScreenAction.Internal.NewRound -> handleNewRound()
            is HomeScreenAction.Internal.WinEventUpdated -> handleWinEventUpdated(action)
            is HomeScreenAction.LoadMoreHistory -> handleLoadMoreHistory()

            // Setting
            is HomeScreenAction.OnClickBe -> handleOnClickBe(action)

            HomeScreenAction.OnClickBeAgain -> handleClickBeAgain()

            HomeScreenAction.OnClickDouble -> handleClickDouble()

            is HomeScreenAction.OnSelectBeChip -> handleSelectBeChip(action)

            is HomeScreenAction.ShowBottomSheet ->
                handleShowBottomSheet(action.typeBottomSheet)

            is HomeScreenAction.SaveDataBottomSheet -> updateDataBottomSheet(
                action.listConfigChip,
                action.currentVoice,
                action.currentEffect
            )

            is HomeScreenAction.ExpandBottomLayout ->
                mutableState.update {
                    // This flag only records whether the bottom layout is expanded; no handler
                    // here reads it.
                    it.copy(
                        isExpandBottomLayout = action.isExpand
                    )
                }


            // WebPlayer
            is HomeScreenAction.WebviewReloaded ->
                mutableState.update {
                    // Clears the flag that handleNetworkUpdate sets when the connection comes
                    // back.
                    it.copy(isOverriding = false)
                }

            is HomeScreenAction.OnShowBottomSheetChat ->
                mutableState.update {
                    // Stores the chat sheet type as sent; nothing else here reads bottomSheetType.
                    it.copy(bottomSheetType = action.type)
                }

            is HomeScreenAction.OnShowExpandSetting ->
                mutableState.update {
                    // Cleared again when a sheet closes through TypeBottomSheet.NONE.
                    it.copy(isExpandSetting = action.isExpand)
                }

            // Common
            is HomeScreenAction.OnVolumeClick -> updateVolume()

            is HomeScreenAction.RemoveDialogError -> handleRemovingDialogError()

            is HomeScreenAction.ShowErrorToast -> handleShowErrorToast(action.errorToast)

            is HomeScreenAction.BackToMain -> handleBackToMain()

            is HomeScreenAction.Internal.NetworkUpdated -> handleNetworkUpdate(action)
            is HomeScreenAction.Internal.ListChipConfigUpdated -> handleListChipConfigUpdated(action)

            is HomeScreenAction.Internal.ErrorUpdated -> handleErrorUpdated(action)
        }
    }

    /**
     * Picks one of three merges. A page-1 reply while the history sheet is open and a list exists
     * either replaces a page-1 list or refreshes its head. Any other page-1 reply replaces the
     * list. A reply for another page, or a null reply, is appended. The result is stored after 500
     * ms, which keeps isHistoryLoadingMore set, and so blocks handleLoadMoreHistory, for that
     * time.
     */
    override fun handleBeHistoriesUpdated(action: HomeScreenAction){
        if (action !is HomeScreenAction.Internal.BeHistoriesUpdated) return

        val newBeHistories = action.beHistories
        val newHistory = when {
            newBeHistories?.page == 1 -> {
                when {
                    state.typeShowBottomSheet == TypeBottomSheet.BE_HISTORY && state.beHistories != null -> {
                        if (state.beHistories?.page == 1) {
                            // The page == 1 check proves newBeHistories is not null, which is why
                            // copy needs no safe call.
                            newBeHistories.copy(page = 1)
                        } else {
                            // Replaces the first rows with the fresh page and keeps the later
                            // loaded rows. Example: current page 3 with 15 rows and a fresh page
                            // of 5 rows gives the 5 new rows followed by old rows 6 to 15, with
                            // the page still 3.
                            val newListRoundTable =
                                action.beHistories.listBeHistoryPerRound
                            val size = newListRoundTable.size
                            val currentListRoundTable =
                                (state.beHistories?.listBeHistoryPerRound ?: emptyList()).let {
                                    it.drop(size)
                                }
                            state.beHistories?.copy(
                                listBeHistoryPerRound = newListRoundTable + currentListRoundTable
                            )
                        }
                    }
                    else -> {
                        newBeHistories.copy(page = 1)
                    }
                }
            }
            else -> {
                // A null reply ends here with page 1 and an unchanged list. When no list is stored
                // yet, the result is null whatever arrives.
                val page = newBeHistories?.page ?: 1
                state.beHistories?.copy(
                    page = page,
                    listBeHistoryPerRound = (state.beHistories?.listBeHistoryPerRound ?: emptyList()) +
                            (newBeHistories?.listBeHistoryPerRound ?: emptyList())
                )
            }
        }
        Timber.d(newHistory.toString())
        viewModelScope.launch {
            delay(500L)
            mutableState.update {
                it.copy(
                    isHistoryLoadingMore = false,
                    isBeHistoryVisible = false,
                    beHistories = newHistory
                )
            }
        }
    }

    override fun handleBeResultUpdated(action: HomeScreenAction){
        if (action !is HomeScreenAction.Internal.BeResultUpdated) return
        viewModelScope.launch {
            // For every bet slot it looks up the user's amount of the same type, with 0 when the
            // type is missing. It then rebuilds the chip stack from that amount in thousands,
            // using integer division, so 25_500 gives calculateChipType(25).
            val oldDetails = state.beDetailList
            // Cập nhật lại userBeAmount cho từng BeDetail
            val newDetailList = oldDetails.map { detail ->
                val amount = action.beAmounts.firstOrNull {
                    it.type == detail.beType
                }?.amount ?: 0L
                // tạo detail mới với userBetAmount được cập nhật
                detail.copy(
                    userBeAmount = amount,
                    listChipBet = calculateChipType(amount / 1_000)
                )
            }
            // ✅ Tính tổng tiền cược của user
            val totalBet = newDetailList.sumOf { it.userBeAmount }
            // ✅ Update state
            mutableState.update {
                // Double can only be switched on here, never off. A zero total keeps the previous
                // flag, which handleLastUserBeAmountsUpdated can still reset.
                it.copy(
                    isDoubleEnabled = totalBet > 0 || state.isDoubleEnabled,
                    totalBe = totalBet,
                    beDetailList = newDetailList
                )
            }
        }
    }

    override fun handleErrorUpdated(action: HomeScreenAction){
        if (action !is HomeScreenAction.Internal.ErrorUpdated) return

        // A null error or an unlisted type falls to else and does nothing. Conflicts, banned
        // transactions and the sign-in failure open dialogs; every other case shows a toast that
        // hides after 2 s.
        when (action.error?.error) {
            TypeError.TOKEN_CONFLICT -> mutableState.update {
                it.copy(dialogError = DialogError.WithContent.TokenConflict)
            }

            TypeError.TRANSACTION_PROHIBITED -> mutableState.update {
                it.copy(dialogError = DialogError.WithContent.TransactionProhibited)
            }

            TypeError.MAINTENANCE -> handleShowErrorToast(ErrorToast.Maintenance)
            TypeError.CODE_SERVER_ERROR -> handleSocketError()
            TypeError.INAPPROPRIATE_CONTENT -> handleShowErrorToast(ErrorToast.ChatInvisible)
            TypeError.INSUFFICIENT_BALANCE -> handleShowErrorToast(ErrorToast.NotEnoughToChat)
            TypeError.SPAM_DETECTED -> {
                // The spam and rate-limit cases append a fixed " 30s" to the localized text, while
                // the USER_BLOCKED case below uses the duration the server sent.
                val content =
                    context.getString(R.string.text_livestream_duplicate_chat)
                handleShowErrorToast(
                    ErrorToast.CommonError(
                        String.format("%s%s",
                            content,
                            " 30s"
                        )
                    )
                )
            }

            TypeError.CHAT_DISABLED -> handleShowErrorToast(ErrorToast.ChatUnavailable)
            TypeError.RATE_LIMIT_EXCEEDED -> {
                val content =
                    context.getString(R.string.text_livestream_chat_to_fast)
                handleShowErrorToast(
                    ErrorToast.CommonError(
                        String.format("%s%s",
                            content,
                            " 30s"
                        )
                    )
                )
            }

            TypeError.NOT_ENOUGH_BALANCE -> handleShowErrorToast(ErrorToast.NotEnoughBalance)

            TypeError.USER_BLOCKED -> {
                // Only acts when the blocked sender matches the stored userId, so blocks of other
                // chat users are ignored.
                if (state.userId == action.error.senderFullName) {
                    if (action.error.message == "RATE_LIMIT") {
                        // A null duration becomes 0. Example: duration 45 gives "45 s", appended
                        // straight after the localized text.
                        val timeLimit =
                            String.format("%s%s%s",
                                action.error.duration ?: 0L,
                                " ",
                                "s"
                            )
                        val content =
                            context.getString(R.string.text_livestream_chat_to_fast)
                        handleShowErrorToast(
                            ErrorToast.CommonError(
                                String.format("%s%s",
                                    content,
                                    timeLimit
                                )
                            )
                        )
                    } else {
                        if (action.error.message == "SPAM") {
                            val timeLimit =
                                String.format("%s%s%s",
                                    action.error.duration ?: 0L,
                                    " ",
                                    "s"
                                )
                            val content =
                                context.getString(R.string.text_livestream_duplicate_chat)
                            handleShowErrorToast(
                                ErrorToast.CommonError(
                                    String.format("%s%s",
                                        content,
                                        timeLimit
                                    )
                                )
                            )
                        } else {
                            // Any message other than "RATE_LIMIT" or "SPAM" counts as a plain ban.
                            handleShowErrorToast(ErrorToast.ChatBanned)
                        }
                    }
                }
            }

            else -> {}
        }
    }

    override fun handleFinishRound(action: HomeScreenAction){
        // Both sounds are started from one coroutine in this order; whether the second waits for
        // the first depends on playSoundEffect.
        viewModelScope.launch {
            playerEffectManager.playSoundEffect(SoundResource.Win)
            playerEffectManager.playSoundEffect(SoundResource.Coin)
        }
    }

    override fun handleLastUserBeAmountsUpdated(action: HomeScreenAction){
        if (action !is HomeScreenAction.Internal.LastUserBeAmountsUpdated) return

        // Both buttons follow the same total. Example: last amounts of 0 and 0 disable both, while
        // any positive amount enables both.
        val totalBet = action.beAmounts.sumOf { it.amount }
        mutableState.update {
            it.copy(
                isLastBetEnabled = totalBet > 0,
                isDoubleEnabled = totalBet > 0
            )
        }
    }

    override fun handleListChipConfigUpdated(action: HomeScreenAction){
        if (action !is HomeScreenAction.Internal.ListChipConfigUpdated) return

        // Only the configs marked selected in settings become bet chips.
        val enableSelectList = action.listConfigChip.filter { it.isSelected }
        // Chip đang được chọn hiện tại
        val currentIndexSelected = state.listBeChip.indexOfFirst { it.isSelected }.takeIf { it != -1 } ?: 0
        val newListChip = enableSelectList.mapIndexed { index, chip ->
            BeChip(
                chip.chipType,
                isSelected = index == currentIndexSelected
            )
        }
        mutableState.update {
            it.copy(
                listBeChip = newListChip,
            )
        }
    }

    override fun handleNetworkUpdate(action: HomeScreenAction){
        if (action !is HomeScreenAction.Internal.NetworkUpdated) return
        // The stored status is compared before it is overwritten at the end, so the dialog is
        // cleared and isOverriding set only on a change from Lost or Unknown to Connected. A
        // low-strength connection sends a toast action on every Connected update.
        when (val status = action.status) {
            is NetworkStatus.Connected -> {
                if (state.networkStatus is NetworkStatus.Lost ||
                    state.networkStatus is NetworkStatus.Unknown
                ) {
                    mutableState.update {
                        it.copy(
                            dialogError = DialogError.None,
                            isOverriding = true
                        )
                    }
                }
                if (status.strength == NetworkStrength.LOW) {
                    trySendAction(HomeScreenAction.ShowErrorToast(ErrorToast.WeekConnection))
                }
            }

            is NetworkStatus.Lost ->
                mutableState.update { it.copy(dialogError = DialogError.WithContent.LostConnection) }

            else -> {}
        }
        mutableState.update { it.copy(networkStatus = action.status) }
    }

    override fun handleOnClickBe(action: HomeScreenAction){
        if (action !is HomeScreenAction.OnClickBe) return
        // Reads the selected chip and balance in the coroutine. Without a selected chip nothing
        // happens, and a chip equal to the balance is still allowed.
        viewModelScope.launch(Dispatchers.IO) {
            val beChip = state.listBeChip.firstOrNull { it.isSelected } ?: return@launch
            if (beChip.chipType.amount > state.balance) {
                trySendAction(HomeScreenAction.ShowErrorToast(ErrorToast.NotEnoughBalance))
            } else {
                // One chip amount is sent per tap; the new totals arrive later through
                // userBeAmounts and handleBeResultUpdated.
                gameWssManager.requestBe(listOf(BeAmount(action.beType, beChip.chipType.amount)))
                mutableState.update { it.copy(isLastBetEnabled = false) }
            }
        }
    }

    override fun handleRoundUpdated(action: HomeScreenAction){
        if (action !is HomeScreenAction.Internal.RoundUpdated) return
        Timber.d(action.round?.toString())
        action.round?.apply {
            val currentTime = System.currentTimeMillis()

            // Example: round 42 arrives Waiting with multipliers at t = 10_000, so the marker,
            // multipliers and override are set. At 11_500 BigWin is still shown; at 12_100 the gap
            // is 2100 > 2000, so the real state returns. The window ends only when an update
            // arrives, never on a timer.
            if (this@HomeViewModel.lastRoundId == null || roundNumber != this@HomeViewModel.lastRoundId) {
                // Reset toàn bộ state mỗi khi có round mới
                isOverridingState = false
                overrideStartTime = null
                isShowMultiplier = false

                if (state == RoundState.Waiting && multipliers.isNotEmpty()) {
                    this@HomeViewModel.lastRoundId = roundNumber
                    isShowMultiplier = true
                    isOverridingState = true
                    overrideStartTime = currentTime
                }
            }

            if (isOverridingState && currentTime - (overrideStartTime ?: 0L) > 2000) {
                isOverridingState = false
                overrideStartTime = null
            }

            val visibleState = if (isOverridingState) RoundState.BigWin else state

            // The when has no else, so it covers every BeType; a missing tableBets object gives 0
            // for every slot.
            val newDetails = this@HomeViewModel.state.beDetailList.map { detail ->
                when (detail.beType) {
                    BeType.Deer -> detail.copy(
                        tableBeAmount = tableBets?.deer ?: 0L
                    )

                    BeType.Chicken -> detail.copy(
                        tableBeAmount = tableBets?.chicken ?: 0L
                    )

                    BeType.Crab -> detail.copy(
                        tableBeAmount = tableBets?.crab ?: 0L
                    )

                    BeType.Shrimp -> detail.copy(
                        tableBeAmount = tableBets?.shrimp ?: 0L
                    )

                    BeType.Gourd -> detail.copy(
                        tableBeAmount = tableBets?.gourd ?: 0L
                    )

                    BeType.Fish -> detail.copy(
                        tableBeAmount = tableBets?.fish ?: 0L
                    )
                }
            }
            Timber.d("$roundNumber")
            // The round number is stored as text, and the multipliers are published only while
            // isShowMultiplier holds for this round.
            mutableState.update {
                it.copy(
                    viewerCount = players,
                    timeLeft = timer,
                    multiplier = if (isShowMultiplier) multipliers else emptyList(),
                    roundId = roundNumber.toString(),
                    dealer = dealerName,
                    roundState = visibleState,
                    resultList = results,
                    beDetailList = newDetails
                )
            }

        }
    }

    override fun handleSelectBeChip(action: HomeScreenAction){
        if (action !is HomeScreenAction.OnSelectBeChip) return

        // Compares chip types, so every chip of the chosen type becomes selected and all others
        // are cleared.
        mutableState.update {
            it.copy(
                listBeChip = it.listBeChip.map { chip ->
                    if (chip.chipType == action.beChip.chipType) {
                        chip.copy(isSelected = true)
                    } else {
                        chip.copy(isSelected = false)
                    }
                }
            )
        }
    }

    override fun handleUserInfoUpdated(action: HomeScreenAction){
        if (action !is HomeScreenAction.UserInfoUpdated) return
        mutableState.update {
            // A null user info or a null balance sets the balance to 0.
            it.copy(balance = action.userInfo?.balance?.toLong() ?: 0L)
        }
    }

    override fun handleWinEventUpdated(action: HomeScreenAction){
        if (action !is HomeScreenAction.Internal.WinEventUpdated) return
        // A win with no total shows the banner with 0; handleNewRound hides it again.
        mutableState.update {
            it.copy(
                isShowWinning = true,
                winningAmount = action.winEvent.win?.total ?: 0L
            )
        }
    }
}
