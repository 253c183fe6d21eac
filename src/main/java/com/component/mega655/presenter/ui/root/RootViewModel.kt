/*
 * Holds and updates the state of the root tab screen: actions arrive through handleAction, and
 * each handler writes a new copy of mutableState. User data comes from two places. At construction
 * the userManager.userData flow is collected and turned into UserDataUpdated actions. On reload,
 * the repository's getUser and getPeriods flows are turned into internal UserUpdated and
 * HistoryUpdated actions and passed to sendAction. A timed toastJob hides error toasts, and
 * onCleared resets the ticket response held in userManager.
 */
package com.component.mega655.presenter.ui.root

import android.content.Context
import extensions.orZero
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.mega655.data.manager.UserManager
import com.component.mega655.data.repository.Mega655HomeRepository
import com.component.mega655.di.qualifier.Power655Host
import com.component.mega655.network.model.DataState
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.root.model.ErrorToast
import com.component.mega655.presenter.ui.root.model.Mega655BottomBarAction
import com.component.mega655.presenter.ui.root.model.RootInitData
import com.component.mega655.presenter.ui.root.model.decodeInitData
import com.component.mega655.utils.NetworkUtils
import core.api.a.mini.network.model.AccountData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class RootViewModel @Inject constructor(
    @param:ApplicationContext private val context: Context,
    val userManager: UserManager,
    @param:Power655Host
    private val megaHomeRepository: Mega655HomeRepository
) : BaseViewModel<TabScreenState, TabScreenAction, TabScreenEvent>(TabScreenState()) {

    /**
     * This runs before toastJob below is initialized, which is harmless because initUserSession
     * never reads toastJob.
     */
    init {
        initUserSession()
    }

    private var toastJob: Job? = null

    /**
     * Clears the ticket response kept in the shared userManager so it does not outlive this
     * screen.
     */
    override fun onCleared() {
        super.onCleared()
        userManager.setTicketResponse(null)
    }

    /**
     * isLoading is set to true right away, and the 300 ms pause comes before the checks. Every
     * early-exit path must reset isLoading to false, or the screen keeps loading.
     */
    private fun fetchHistoryPeriods() {
        mutableState.update { it.copy(isLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            delay(300)
            // History is only fetched when online and not loaded yet
            if (!NetworkUtils.isNetworkConnected(context) || state.historyGames.isNotEmpty()) {
                mutableState.update { it.copy(isLoading = false) }
                return@launch
            }

            val count = -20
            // The flow is collected inside this launch's coroutine. Each emission becomes a
            // HistoryUpdated action, and handleHistoryUpdated turns it into state.
            megaHomeRepository.getPeriods(count)
                .map { state -> TabScreenAction.Internal.HistoryUpdated(state) }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    override fun handleAction(action: TabScreenAction) {
        when (action) {
            is TabScreenAction.InitData -> handleInitData(action)
            is TabScreenAction.UserDataUpdated -> handleUserDataUpdated(action)
            is TabScreenAction.OnCurrentTab -> handleCurrentTab(action.action)
            is TabScreenAction.OnTabChanged -> handleTabChanged(action.action)
            is TabScreenAction.ShowErrorToast -> handleShowErrorToast(action.errorToast)
            is TabScreenAction.BlurBackground -> handleBlurBackground(action)
            is TabScreenAction.Internal.HistoryUpdated -> handleHistoryUpdated(action)
            is TabScreenAction.OnChangedHistory -> handleHistoryGames(action.game)
            TabScreenAction.OnClickVolume -> handleClickVolume()
            is TabScreenAction.OnChangedCurrentGame -> handleCurrentGameChanged(action.game)
            TabScreenAction.ReloadData -> handleReloadData()
            is TabScreenAction.Internal.UserUpdated -> handleUserUpdated(action)
            is TabScreenAction.OnRefreshPeriods -> handleOnRefreshPeriods(action)
        }
    }

    /**
     * An empty list is ignored, so existing history and currentGame stay as they are. Otherwise
     * the first entry becomes currentGame.
     */
    private fun handleOnRefreshPeriods(action: TabScreenAction.OnRefreshPeriods) {
        if (action.historyGames.isNotEmpty()) {
            mutableState.update {
                it.copy(historyGames = action.historyGames, currentGame = action.historyGames.getOrNull(0))
            }
        }
    }

    private fun handleUserUpdated(action: TabScreenAction.Internal.UserUpdated) {
        // The local account is read when the action arrives, before the IO coroutine starts. The
        // merge below uses this snapshot.
        val local = userManager.userData.value
        viewModelScope.launch(Dispatchers.IO) {
            // An Error result changes nothing: the stored user and the displayed balance keep
            // their old values.
            when (val state = action.userData) {
                is DataState.Error -> {}

                is DataState.Success -> {
                    val data = state.data
                    // A null data or null mainBalance goes through orZero, so the balance becomes
                    // the string of zero instead of "null".
                    val balance = data?.mainBalance.orZero().toString()
                    val name = data?.fullName ?: ""
                    // Existing account fields are kept and only fullname and balance are replaced.
                    // With no stored account, a new AccountData holds just these two values.
                    val userData = local?.copy(fullname = name, balance = balance)
                        ?: AccountData(fullname = name, balance = balance)
                    // If userData emits this new value, the collector from initUserSession also
                    // sends UserDataUpdated, which writes the balance again from the account.
                    userManager.setUserData(userData)
                    mutableState.update { it.copy(balance = data?.mainBalance.orZero().toString()) }
                }
            }
        }
    }

    /**
     * History is only re-fetched when it is still empty; loadUserInfo always runs.
     */
    private fun handleReloadData() {
        loadUserInfo()
        fetchHistoryPeriods()
    }

    private fun handleCurrentGameChanged(game: Game) {
        mutableState.update { it.copy(currentGame = game) }
    }

    private fun handleClickVolume() {
        mutableState.update { it.copy(isMuted = !it.isMuted) }
    }

    private fun handleCurrentTab(action: Mega655BottomBarAction) {
        mutableState.update { it.copy(selectedTab = action) }
    }

    /**
     * This has the same effect as handleCurrentGameChanged.
     */
    private fun handleHistoryGames(action: Game) {
        mutableState.update { it.copy(currentGame = action) }
    }

    private fun handleHistoryUpdated(action: TabScreenAction.Internal.HistoryUpdated) {
        when (val data = action.data) {
            is DataState.Error -> mutableState.update { it.copy(isLoading = false) }

            is DataState.Success -> {
                // Null data counts as an empty list, which clears the history and sets
                // currentGame to null.
                val historyGames = data.data ?: emptyList()
                mutableState.update {
                    it.copy(
                        isLoading = false,
                        historyGames = historyGames,
                        currentGame = historyGames.getOrNull(0)
                    )
                }
            }
        }
    }

    private fun handleBlurBackground(action: TabScreenAction.BlurBackground) {
        mutableState.update { it.copy(isBlur = action.enable) }
    }

    /**
     * Cancelling the previous job gives each new toast the full 2500 ms. For example, toast A at 0
     * ms and toast B at 2000 ms: without the cancel, A's job would hide B at 2500 ms. With it, B
     * hides at 4500 ms.
     */
    private fun handleShowErrorToast(errorToast: ErrorToast) {
        mutableState.update { it.copy(isShowToast = true, errorToast = errorToast) }
        toastJob?.cancel()
        toastJob = null
        // Hide the toast again after a short delay
        toastJob = viewModelScope.launch {
            delay(2500L)
            mutableState.update { it.copy(isShowToast = false) }
        }
    }

    /**
     * Unlike handleCurrentTab, this skips the update when the tab is already selected.
     */
    private fun handleTabChanged(action: Mega655BottomBarAction) {
        if (state.selectedTab != action) {
            mutableState.update { it.copy(selectedTab = action) }
        }
    }

    /**
     * A null account or a null balance shows as an empty string, not zero.
     */
    private fun handleUserDataUpdated(action: TabScreenAction.UserDataUpdated) {
        mutableState.update {
            it.copy(
                balance = action.userData?.balance ?: ""
            )
        }
    }

    private fun handleInitData(action: TabScreenAction.InitData) {
        // Decoding happens on the calling thread. A null result skips the let block and leaves the
        // state unchanged.
        val data: RootInitData? = action.initData.decodeInitData()
        viewModelScope.launch(Dispatchers.IO) {
            val categoryGames: ArrayList<Game> = arrayListOf()
            val historyGames: ArrayList<Game> = arrayListOf()
            data?.let {
                categoryGames += it.categoryGames
                historyGames += it.historyGames
                // The first category game becomes nextGame and the first history game becomes
                // currentGame. An empty list gives null for the matching field.
                mutableState.update { state ->
                    state.copy(
                        nextGame = categoryGames.firstOrNull(),
                        categoryGame = categoryGames,
                        currentGame = historyGames.firstOrNull(),
                        historyGames = historyGames
                    )
                }
            }
        }
    }

    private fun initUserSession() {
        // launchIn ties the collection to this IO coroutine, so it runs until viewModelScope is
        // cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            userManager.userData
                .map { account ->
                    TabScreenAction.UserDataUpdated(userData = account)
                }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    /**
     * Each call starts a new collection of getUser, so every ReloadData adds another collector.
     */
    private fun loadUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            megaHomeRepository.getUser()
                .map { state -> TabScreenAction.Internal.UserUpdated(userData = state) }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }
}
