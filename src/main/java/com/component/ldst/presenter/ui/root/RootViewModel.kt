/*
 * Holds the state of the root game-tabs screen: selected tab, blur, mute, game list, current game
 * detail and round, loading flag and error toast. Actions enter through handleAction, which passes
 * each one to a handler that updates mutableState with copy. Selecting a game or receiving init
 * data starts a repository collection whose results come back as GameDetailUpdated actions, so
 * game detail also goes through the same dispatcher. Each new start cancels the previous game job
 * or toast timer, so at most one of each is running. A later log-out shows an error toast and
 * sends NavigateBack.
 */
package com.component.ldst.presenter.ui.root

import androidx.lifecycle.viewModelScope
import app.ui.util.toStringText
import app.viewmodel.BaseViewModel
import com.component.ldst.data.parser.HomeParser
import com.component.ldst.data.repository.LDSTGameRepository
import com.component.ldst.data.repository.LDSTHomeRepository
import com.component.ldst.network.model.DataState
import com.component.ldst.presenter.ui.root.model.ErrorToast
import com.component.ldst.presenter.ui.root.model.LDSTBottomBarAction
import com.component.ldst.presenter.ui.root.model.decodeInitData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.SettingRepository
import ui.toast.ToastData
import ui.toast.ToastManager
import ui.toast.ToastManagerImpl
import ui.toast.ToastType

@HiltViewModel
class RootViewModel @Inject constructor(
    private val settingRepository: SettingRepository,
    private val toastManager: ToastManager,
    private val ldstHomeRepository: LDSTHomeRepository,
    private val ldstGameRepository: LDSTGameRepository,
) : BaseViewModel<TabScreenState, TabScreenAction, TabScreenEvent>(TabScreenState()) {

    /**
     * Job that wraps the time-left collection for the game being shown; replaced on every
     * handleCurrentGame call.
     */
    private var currentGameJob: Job? = null

    init {
        // This only acts if the initial state already lists games; otherwise the first game is
        // started from handleInitData.
        state.games.firstOrNull()?.let { trySendAction(TabScreenAction.SelectGameType(it)) }
        // A sign-out elsewhere, after the game opened, closes the game (handleLoginChanged).
        settingRepository.observeLoggedIn().drop(1).onEach(::handleLoginChanged).launchIn(viewModelScope)
    }

    private fun handleBlurBackground(action: TabScreenAction.BlurBackground) {
        mutableState.update {
            it.copy(
                isBlur = action.enable,
            )
        }
    }

    private fun handleClickVolume() {
        mutableState.update {
            it.copy(
                isMuted = !it.isMuted,
            )
        }
    }

    private fun handleCurrentGame(gameId: Int) {
        // The collection lives in viewModelScope until another game is started or the ViewModel
        // is cleared, and each update comes back through sendAction as GameDetailUpdated.
        currentGameJob?.cancel()
        // launchIn(this) starts the collection as a child of this job, so cancelling
        // currentGameJob also stops the collection.
        currentGameJob = viewModelScope.launch(Dispatchers.IO) {
            ldstGameRepository.getTimeLeft(gameId)
                .map { TabScreenAction.Internal.GameDetailUpdated(it) }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    private fun handleCurrentRoundUpdated(action: TabScreenAction.Internal.CurrentRoundUpdated) =
        mutableState.update {
            it.copy(
                currentRound = action.currentRound,
            )
        }

    private fun handleCurrentTab(action: LDSTBottomBarAction) = mutableState.update {
        it.copy(
            isBlur = false,
            selectedTab = action,
            updatedAt = System.currentTimeMillis(),
        )
    }

    /**
     * Any DataState other than Success is ignored and leaves the state unchanged. The round is the
     * result whose id equals gameId as a Long, for example gameId 3 matches id 3L. A null gameId
     * or no match sets currentRound to null.
     */
    private fun handleGameDetailUpdated(action: TabScreenAction.Internal.GameDetailUpdated) {
        (action.gameDetail as? DataState.Success)?.data?.let { data ->
            mutableState.update {
                val result =
                    data.result.firstOrNull { it.id == data.gameId?.toLong() }?.let { HomeParser.run { it.toResult() } }
                it.copy(
                    gameDetail = data,
                    currentRound = result,
                )
            }
        }
    }

    private fun handleInitData(action: String) {
        // Init data is applied only once; once games are present, later InitData actions are
        // ignored.
        if (state.games.isNotEmpty()) {
            return
        }
        // If decoding fails, nothing changes and no game collection starts.
        val initData = action.decodeInitData() ?: return
        mutableState.update {
            it.copy(
                games = initData.games,
            )
        }
        // Starts updates for the first game but does not set isSelected on any entry.
        initData.games.firstOrNull()?.let { handleCurrentGame(it.id) }
    }

    /**
     * Any LoadingGameDetailUpdated clears isLoading, whatever it carries.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun handleLoadingGameDetailUpdated(action: TabScreenAction.Internal.LoadingGameDetailUpdated) =
        mutableState.update {
            it.copy(
                isLoading = false,
            )
        }

    private fun handleLoginChanged(isLoggedIn: Boolean) {
        // Only a change to logged out gets a response; logging in does nothing here.
        if (isLoggedIn) {
            return
        }

        (toastManager as ToastManagerImpl).show(
            ToastData(
                ToastType.ERROR,
                "Tài khoản bạn đã đăng nhập từ tài khoản khác".toStringText(),
            ),
        )
        sendEvent(TabScreenEvent.NavigateBack)
    }

    private fun handleSelectGameType(action: TabScreenAction.SelectGameType) {
        // The repository's currentGameId is set on IO in a separate coroutine, so the state update
        // below may run before that value changes.
        handleCurrentGame(action.gameType.id)
        viewModelScope.launch(Dispatchers.IO) {
            val currentGameId = ldstGameRepository.currentGameId
            currentGameId.value = action.gameType.id
        }
        mutableState.update {
            // A null gameDetail stays null. Every entry whose id matches is marked selected and
            // all others are unmarked.
            it.copy(
                gameDetail = it.gameDetail?.copy(
                    gameId = action.gameType.id,
                ),
                games = state.games.map { gameType ->
                    gameType.copy(
                        isSelected = gameType.id == action.gameType.id,
                    )
                },
            )
        }
    }

    /**
     * Timer that hides the current error toast.
     */
    private var toastJob: Job? = null

    private fun handleShowErrorToast(toast: ErrorToast) {
        mutableState.update {
            it.copy(
                isShowToast = true,
                errorToast = toast,
            )
        }
        // Cancelling the old timer gives each new toast the full 2500 ms. For example, toasts at 0
        // ms and 2000 ms stay visible until 4500 ms, not 2500 ms.
        toastJob?.cancel()
        toastJob = null
        // Hide the toast again after a short delay
        toastJob = viewModelScope.launch {
            delay(2500)
            mutableState.update {
                it.copy(
                    isShowToast = false,
                )
            }
        }
    }

    /**
     * Unlike handleCurrentTab, this keeps isBlur and updates from a coroutine. A fresh updatedAt
     * makes the new state usually differ from the old one, even if the same tab is chosen again.
     */
    private fun handleTabChanged(action: LDSTBottomBarAction) {
        viewModelScope.launch {
            mutableState.update {
                it.copy(
                    selectedTab = action,
                    updatedAt = System.currentTimeMillis(),
                )
            }
        }
    }

    override fun handleAction(action: TabScreenAction) {
        when (action) {
            is TabScreenAction.BlurBackground -> handleBlurBackground(action)
            is TabScreenAction.Internal.CurrentRoundUpdated -> handleCurrentRoundUpdated(action)
            is TabScreenAction.Internal.GameDetailUpdated -> handleGameDetailUpdated(action)
            is TabScreenAction.Internal.LoadingGameDetailUpdated -> handleLoadingGameDetailUpdated(
                action,
            )
            is TabScreenAction.InitData -> handleInitData(action.initData)
            is TabScreenAction.OnClickVolume -> handleClickVolume()
            is TabScreenAction.OnCurrentTab -> handleCurrentTab(action.action)
            is TabScreenAction.OnTabChanged -> handleTabChanged(action.action)
            is TabScreenAction.SelectGameType -> handleSelectGameType(action)
            is TabScreenAction.ShowErrorToast -> handleShowErrorToast(action.errorToast)
        }
    }
}
