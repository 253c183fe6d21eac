/*
 * Holds the root tab screen state for the Mega645 screens and changes it only through copies made
 * with mutableState.update. handleAction sends each action to a handler, and the data sources feed
 * back into it. The UserManager userData flow is collected from construction. The repository
 * getUser and getPeriods flows are collected on ReloadData. Each emission is mapped to an action
 * and passed to sendAction, so remote results reach state by the same path as UI actions. The
 * error toast hides itself after a timer kept in toastJob, and the history fetch is skipped when
 * offline or when history is already cached.
 */
package com.component.mega645.presenter.ui.root

import android.content.Context
import com.component.mega645.utils.format as formatAmount
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.mega645.data.manager.UserManager
import com.component.mega645.data.repository.Mega645HomeRepository
import com.component.mega645.di.qualifier.Mega645Host
import com.component.mega645.network.model.DataState
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.root.model.ErrorToast
import com.component.mega645.presenter.ui.root.model.Mega645BottomBarAction
import com.component.mega645.presenter.ui.root.model.decodeInitData
import com.component.mega645.utils.NetworkUtils
import core.api.a.mini.network.model.AccountData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RootViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val userManager: UserManager,
    @Mega645Host private val mega645HomeRepository: Mega645HomeRepository
) : BaseViewModel<TabScreenState, TabScreenAction, TabScreenEvent>(TabScreenState()) {

    /**
     * Holds the pending hide timer so that a new toast can cancel it; without this, an older timer
     * could hide a newer toast early.
     */
    private var toastJob: Job? = null

    init {
        // Starts collecting user data at construction, so the balance follows UserManager before
        // any UI action arrives.
        initUserSession()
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
            is TabScreenAction.OnChangedHistory -> mutableState.update { it.copy(currentGame = action.game) }
            TabScreenAction.OnClickVolume -> handleClickVolume()
            is TabScreenAction.OnChangedCurrentGame -> mutableState.update { it.copy(nextGame = action.game) }
            // Refreshes both sources; the history part still respects the offline check and the
            // cache check in fetchHistoryPeriods.
            TabScreenAction.ReloadData -> {
                loadUserInfo()
                fetchHistoryPeriods()
            }

            is TabScreenAction.Internal.UserUpdated -> handleUserUpdated(action)
            is TabScreenAction.OnRefreshPeriods -> {
                // An empty list is ignored, so the existing currentGame and history stay;
                // otherwise the first entry becomes currentGame.
                if (action.historyGames.isNotEmpty()) {
                    mutableState.update {
                        it.copy(
                            currentGame = action.historyGames.getOrNull(0),
                            historyGames = action.historyGames
                        )
                    }
                }
            }
        }
    }

    private fun handleHistoryUpdated(action: TabScreenAction.Internal.HistoryUpdated) {
        when (action.data) {
            is DataState.Success -> {
                // Null data becomes an empty list, which also sets currentGame to null through
                // getOrNull(0); an Error only clears isLoading and keeps earlier history.
                val data = action.data.data.orEmpty()
                mutableState.update {
                    it.copy(
                        isLoading = false, currentGame = data.getOrNull(0), historyGames = data
                    )
                }
            }

            is DataState.Error -> mutableState.update { it.copy(isLoading = false) }
        }
    }

    private fun handleInitData(data: TabScreenAction.InitData) {
        val initState = data.initData.decodeInitData()
        viewModelScope.launch(Dispatchers.IO) {
            val games = mutableListOf<Game>()
            val historyGames = mutableListOf<Game>()
            // When decoding gives null, the state is left unchanged.
            if (initState != null) {
                games.addAll(initState.categoryGames)
                historyGames.addAll(initState.historyGames)
                mutableState.update {
                    // For example, categoryGames [A, B] and historyGames [X] give nextGame A and
                    // currentGame X; empty lists give null for both.
                    it.copy(
                        nextGame = games.firstOrNull(),
                        categoryGame = games,
                        currentGame = historyGames.firstOrNull(),
                        historyGames = historyGames
                    )
                }
            }
        }
    }

    private fun handleShowErrorToast(toast: ErrorToast) {
        // Each toast restarts the timer: a toast at 0 s and another at 1 s hides at 3.5 s, not 2.5
        // s.
        mutableState.update { it.copy(errorToast = toast, isShowToast = true) }
        toastJob?.cancel()
        toastJob = null
        toastJob = viewModelScope.launch {
            delay(2500)
            mutableState.update { it.copy(isShowToast = false) }
        }
    }

    private fun handleTabChanged(action: Mega645BottomBarAction) {
        viewModelScope.launch {
            // Same update as handleCurrentTab, but applied in a coroutine; the fresh updatedAt
            // gives a new state value even when the same tab is picked again.
            mutableState.update {
                it.copy(
                    selectedTab = action,
                    updatedAt = System.currentTimeMillis()
                )
            }
        }
    }

    private fun handleUserDataUpdated(action: TabScreenAction.UserDataUpdated) {
        // A null userData or balance gives an empty balance string, not the previous one.
        mutableState.update { it.copy(balance = action.userData?.balance.orEmpty()) }
    }

    private fun handleCurrentTab(action: Mega645BottomBarAction) {
        mutableState.update {
            it.copy(
                selectedTab = action,
                updatedAt = System.currentTimeMillis()
            )
        }
    }

    private fun handleBlurBackground(action: TabScreenAction.BlurBackground) {
        mutableState.update { it.copy(isBlur = action.enable) }
    }

    private fun handleClickVolume() {
        mutableState.update { it.copy(isMuted = !it.isMuted) }
    }

    private fun initUserSession() {
        viewModelScope.launch(Dispatchers.IO) {
            // The collection runs in this launched coroutine, so it stops when viewModelScope is
            // cancelled; each emission becomes a UserDataUpdated action.
            userManager.userData.map {
                TabScreenAction.UserDataUpdated(it)
            }.onEach(::sendAction).launchIn(this)
        }
    }

    private fun loadUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each ReloadData starts another collection of getUser; every emission comes back as
            // Internal.UserUpdated.
            mega645HomeRepository.getUser().map { action ->
                TabScreenAction.Internal.UserUpdated(action)
            }.onEach(::sendAction).launchIn(this)
        }
    }

    private fun handleUserUpdated(action: TabScreenAction.Internal.UserUpdated) {
        // The user snapshot is read before the switch to IO and is used as the base for the copy.
        val currentUserData = userManager.userData.value
        viewModelScope.launch(Dispatchers.IO) {
            when (action.userData) {
                is DataState.Success -> {
                    val userData = action.userData.data
                    // When user data exists, fields other than balance and fullname are kept; when
                    // it is null, a new AccountData is built with only those two fields.
                    userManager.setUserData(currentUserData?.copy(
                        balance = "${userData?.mainBalance.formatAmount()}",
                        fullname = userData?.fullName.orEmpty()
                    ) ?: run {
                        AccountData(
                            balance = "${userData?.mainBalance.formatAmount()}",
                            fullname = userData?.fullName.orEmpty()
                        )
                    })
                    // Sets the balance directly as well; the UserManager collector will also send
                    // UserDataUpdated with the same balance.
                    mutableState.update { it.copy(balance = "${userData?.mainBalance.formatAmount()}") }
                }

                is DataState.Error -> {

                }
            }
        }
    }

    private fun fetchHistoryPeriods() {
        // Set before the delay so the loading indicator appears at once; every exit path below
        // clears it, and the fetch path clears it through handleHistoryUpdated.
        mutableState.update { it.copy(isLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            delay(300)
            // With no connection, nothing is fetched and isLoading is cleared.
            if (!NetworkUtils.isNetworkConnected(context)) {
                mutableState.update { it.copy(isLoading = false) }
                return@launch
            }
            // check cache state trước
            if (state.historyGames.isNotEmpty()) {
                mutableState.update { it.copy(isLoading = false) }
                return@launch
            }
            // nếu không có cache mới fetch
            mega645HomeRepository.getPeriods(-20).map { action ->
                    TabScreenAction.Internal.HistoryUpdated(action)
            }.onEach(::sendAction).launchIn(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the ticket response in UserManager when this ViewModel is destroyed.
        userManager.setTicketResponse(null)
    }
}
