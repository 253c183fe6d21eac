/*
 * Keeps the state of the root tab screen and changes it in response to both screen actions and
 * socket updates. When the view model is created, it collects the user info, current round, game
 * detail, loading flag and time-left flows from wssManager. Each value is wrapped in a
 * TabScreenAction and handed to sendAction. handleAction routes every action type to one handler,
 * and most handlers copy a new TabScreenState through mutableState.update. Game selection runs the
 * other way: it asks wssManager to change period, and the selection highlight follows once a new
 * gameDetail arrives.
 */
package com.component.lodemd5.presenter.ui.root

import com.component.lodemd5.data.manager.wss.currentRound
import com.component.lodemd5.data.manager.wss.gameDetail
import com.component.lodemd5.data.manager.wss.isLoadingGameDetail
import com.component.lodemd5.data.manager.wss.timeLeft
import com.component.lodemd5.data.manager.wss.userInfo
import androidx.lifecycle.viewModelScope
import settings.SettingRepository
import extensions.orZero
import app.ui.util.toStringText
import app.viewmodel.BaseViewModel
import com.component.lodemd5.data.manager.wss.LDMD5WssManager
import com.component.lodemd5.presenter.ui.root.model.ErrorToast
import com.component.lodemd5.presenter.ui.root.model.LDMD5BottomBarAction
import com.component.lodemd5.presenter.ui.root.model.decodeInitData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import ui.toast.ToastData
import ui.toast.ToastManager
import ui.toast.ToastType

@HiltViewModel
class RootViewModel @Inject constructor(
    private val settingRepository: SettingRepository,
    private val toastManager: ToastManager,
    private val wssManager: LDMD5WssManager,
) : BaseViewModel<TabScreenState, TabScreenAction, TabScreenEvent>(
    TabScreenState(),
) {
    /**
     * Timer coroutine that later clears isShowToast. Only one is kept at a time, so each new error
     * toast restarts the countdown.
     */
    private var toastJob: Job? = null

    /**
     * Both start collecting as soon as the view model exists, so state fills from socket values
     * without the screen having to request them.
     */
    init {
        initUserSession()
        observeData()
    }


    private fun handleBlurBackground(action: TabScreenAction.BlurBackground) {
        mutableState.update {
            it.copy(
                isBlur = action.enable
            )
        }
    }

    /**
     * The flip is computed from the current state inside update, so each click reverses whatever
     * value is there at that moment.
     */
    private fun handleClickVolume() {
        mutableState.update {
            it.copy(
                isMuted = it.isMuted.not()
            )
        }
    }

    private fun handleCurrentRoundUpdated(action: TabScreenAction.Internal.CurrentRoundUpdated) {
        mutableState.update {
            it.copy(
                currentRound = action.currentRound
            )
        }
    }

    /**
     * Clears blur and stamps updatedAt with the current time. Choosing the same tab twice
     * therefore still produces a state that differs from the previous one.
     */
    private fun handleCurrentTab(action: LDMD5BottomBarAction) {
        mutableState.update {
            it.copy(
                isBlur = false,
                selectedTab = action,
                updatedAt = System.currentTimeMillis(),
            )
        }
    }

    /**
     * A null detail is ignored and the previous detail stays. Otherwise only games whose id
     * matches the detail's game type are marked selected. For example, with games 1, 2 and 3 and a
     * detail of type 2, only game 2 ends up with isSelected true.
     */
    private fun handleGameDetailUpdated(action: TabScreenAction.Internal.GameDetailUpdated) {
        if (action.gameDetail != null) {
            mutableState.update {
                it.copy(
                    gameDetail = action.gameDetail,
                    games = state.games.map { gameType ->
                        gameType.copy(
                            isSelected = gameType.id == action.gameDetail.gameType.id
                        )
                    }
                )
            }
        }
    }

    /**
     * Decoding happens only while the games list is empty, so the first successful InitData sets
     * the list and later ones are ignored. If decoding yields null, nothing changes and a later
     * InitData can still fill the list.
     */
    private fun handleInitData(initData: String) {
        if (state.games.isEmpty()) {
            initData.decodeInitData()?.let {
                mutableState.update { state ->
                    state.copy(
                        games = it.games
                    )
                }
            }
        }
    }

    private fun handleLoadingGameDetailUpdated(action: TabScreenAction.Internal.LoadingGameDetailUpdated) {
        mutableState.update {
            it.copy(
                isLoading = action.isLoading
            )
        }
    }

    private fun handleLoginChanged(loggedIn: Boolean) {
        if (loggedIn == false) {
            toastManager.show(
                ToastData(
                    type = ToastType.ERROR,
                    message = "Tài khoản bạn đã đăng nhập từ tài khoản khác".toStringText()
                )
            )
            sendEvent(TabScreenEvent.NavigateBack)
        }
    }

    /**
     * Reads the loading flag once. While a game detail is loading, the request is dropped rather
     * than queued, and no state changes until gameDetail emits.
     */
    private fun handleSelectGameType(action: TabScreenAction.SelectGameType) {
        viewModelScope.launch(Dispatchers.Default) {
            if (wssManager.isLoadingGameDetail.first() == true) {
                return@launch
            }
            wssManager.changePeriod(action.gameType.id)
        }
    }

    /**
     * The flag goes up at once and the previous hide timer is cancelled. For example, toast A at 0
     * ms followed by toast B at 2000 ms keeps the toast visible until 4500 ms.
     */
    private fun handleShowErrorToast(toast: ErrorToast) {
        mutableState.update {
            it.copy(
                isShowToast = true,
                errorToast = toast
            )
        }
        toastJob?.cancel()
        toastJob = null
        toastJob = viewModelScope.launch {
            delay(2500)
            mutableState.update {
                it.copy(
                    isShowToast = false
                )
            }
        }
    }

    /**
     * Unlike handleCurrentTab, this leaves isBlur as it is.
     */
    private fun handleTabChanged(action: LDMD5BottomBarAction) {
        viewModelScope.launch {
            mutableState.update {
                it.copy(
                    selectedTab = action,
                    updatedAt = System.currentTimeMillis()
                )
            }
        }
    }

    private fun handleTimeLeftUpdated(action: TabScreenAction.Internal.TimeLeftUpdated) {
        mutableState.update {
            it.copy(
                timeLeft = action.timeLeft
            )
        }
    }

    /**
     * A null userInfo or a missing username yields an empty name. A missing balance becomes "0".
     * The balance passes through toLong and is printed as plain digits.
     */
    private fun handleUserInfoUpdated(action: TabScreenAction.UserInfoUpdated) {
        mutableState.update {
            it.copy(
                userName = action.userInfo?.username.orEmpty(),
                balance = action.userInfo?.balance?.toLong().orZero().toString()
            )
        }
    }

    /**
     * launchIn(this) makes the collection a child of this Default-dispatcher coroutine, so it runs
     * until viewModelScope is cancelled.
     */
    private fun initUserSession() {
        viewModelScope.launch(Dispatchers.Default) {
            wssManager.userInfo.map { TabScreenAction.UserInfoUpdated(it) }.onEach(::sendAction).launchIn(this)
        }
    }

    /**
     * Each flow gets its own collector, so a slow or silent flow never delays updates from the
     * others.
     */
    private fun observeData() {
        viewModelScope.launch(Dispatchers.Default) {
            wssManager.currentRound.map { TabScreenAction.Internal.CurrentRoundUpdated(it) }
                .onEach(::sendAction).launchIn(this)
        }
        viewModelScope.launch(Dispatchers.Default) {
            wssManager.gameDetail.map { TabScreenAction.Internal.GameDetailUpdated(it) }
                .onEach(::sendAction).launchIn(this)
        }
        viewModelScope.launch(Dispatchers.Default) {
            wssManager.isLoadingGameDetail.map { TabScreenAction.Internal.LoadingGameDetailUpdated(it) }
                .onEach(::sendAction).launchIn(this)
        }
        viewModelScope.launch(Dispatchers.Default) {
            // timeLeft is converted with toInt because the state stores the remaining time as an
            // Int.
            wssManager.timeLeft.map { TabScreenAction.Internal.TimeLeftUpdated(it.toInt()) }
                .onEach(::sendAction).launchIn(this)
        }
    }

    /**
     * Wrapper actions such as OnCurrentTab and OnTabChanged pass only their inner
     * LDMD5BottomBarAction to the handler.
     */
    override fun handleAction(action: TabScreenAction) {
        when (action) {
            is TabScreenAction.Internal.CurrentRoundUpdated -> handleCurrentRoundUpdated(action)
            is TabScreenAction.Internal.GameDetailUpdated -> handleGameDetailUpdated(action)
            is TabScreenAction.Internal.LoadingGameDetailUpdated -> handleLoadingGameDetailUpdated(
                action
            )

            is TabScreenAction.Internal.TimeLeftUpdated -> handleTimeLeftUpdated(action)
            is TabScreenAction.OnCurrentTab -> handleCurrentTab(action.action)
            is TabScreenAction.OnTabChanged -> handleTabChanged(action.action)

            is TabScreenAction.InitData -> handleInitData(action.initData)

            is TabScreenAction.SelectGameType -> handleSelectGameType(action)
            is TabScreenAction.ShowErrorToast -> handleShowErrorToast(action.errorToast)
            TabScreenAction.OnClickVolume -> handleClickVolume()

            is TabScreenAction.BlurBackground -> handleBlurBackground(action)
            is TabScreenAction.UserInfoUpdated -> handleUserInfoUpdated(action)
        }
    }
}
