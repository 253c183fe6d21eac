/*
 * Holds the root tab screen's state and turns each TabScreenAction into a state update through
 * handleAction. On construction it starts collecting user info from UserManager and feeds every
 * emission back in as a UserInfoUpdated action. The other branches decode init data, switch the
 * selected tab, and show an error toast that hides itself after a delay.
 */
package android.component.lode3m.presenter.ui.root

import android.component.lode3m.data.manager.UserManager
import extensions.orZero
import android.component.lode3m.presenter.ui.root.model.LD3MBottomBarAction
import android.component.lode3m.presenter.ui.root.model.RootInitData
import android.component.lode3m.presenter.ui.root.model.decodeInitData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.viewmodel.BaseViewModel

@HiltViewModel
class RootViewModel @Inject constructor(
    private val userManager: UserManager,
) : BaseViewModel<TabScreenState, TabScreenAction, TabScreenEvent>(TabScreenState()) {

    /**
     * Tracks the pending auto-hide of the current toast so that a newer toast can cancel it.
     */
    private var toastJob: Job? = null

    init {
        initUserSession()
    }

    override fun handleAction(action: TabScreenAction) {
        when (action) {
            is TabScreenAction.InitData -> handleInitData(action.initData)
            is TabScreenAction.OnTabChanged -> handleTabChanged(action.action)
            is TabScreenAction.OnCurrentTab -> handleCurrentTab(action.action)
            is TabScreenAction.UserInfoUpdated -> handleUserInfoUpdated(action)
            is TabScreenAction.ShowErrorToast -> handleShowErrorToast(action.errorToast)
        }
    }

    private fun handleInitData(initDataString: String) {
        // If decoding returns null, the state is left unchanged.
        initDataString.decodeInitData()?.let { data: RootInitData ->
            mutableState.update {
                it.copy(
                    initCities = data.cities,
                    initLotteries = data.lotteries,
                )
            }
        }
    }

    private fun handleShowErrorToast(toast: ErrorToast) {
        mutableState.update { it.copy(errorToast = toast, isShowToast = true) }
        // Cancelling the previous timer stops an older toast's delay from hiding this one early,
        // so each toast gets the full 2500 ms. For example, a second toast shown at 2000 ms stays
        // visible until 4500 ms.
        toastJob?.cancel()
        toastJob = null
        toastJob = viewModelScope.launch {
            delay(2500)
            mutableState.update { it.copy(isShowToast = false) }
        }
    }

    private fun handleTabChanged(action: LD3MBottomBarAction) {
        viewModelScope.launch {
            // updatedAt changes on every call, so selecting the same tab again still produces a
            // distinct state.
            mutableState.update {
                it.copy(
                    selectedTab = action,
                    updatedAt = System.currentTimeMillis()
                )
            }
        }
    }

    /**
     * Makes the same update as handleTabChanged, but applies it directly on the caller's thread
     * instead of inside a launched coroutine.
     */
    private fun handleCurrentTab(action: LD3MBottomBarAction) {
        mutableState.update {
            it.copy(
                selectedTab = action,
                updatedAt = System.currentTimeMillis()
            )
        }
    }

    private fun handleUserInfoUpdated(updated: TabScreenAction.UserInfoUpdated) {
        mutableState.update {
            // orZero supplies the fallback when userInfo or its balance is null, and the result is
            // stored as a string.
            it.copy(
                balance = updated.userInfo?.balance?.toLong().orZero().toString(),
            )
        }
    }

    private fun initUserSession() {
        // The flow is collected on the IO dispatcher as a child of viewModelScope, so collection
        // ends when the ViewModel is cleared. Each emission is wrapped as UserInfoUpdated and
        // passed to sendAction.
        viewModelScope.launch(Dispatchers.IO) {
            userManager.getUserInfo()
                .map { info ->
                    TabScreenAction.UserInfoUpdated(info)
                }.onEach(::sendAction)
                .launchIn(this)
        }
    }
}
