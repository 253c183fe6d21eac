/*
 * Holds the screen state for the component and turns outside signals into actions and state
 * changes. The logged-in flag and toasts go straight into state. Actions from SBActionManager,
 * user data and user errors are each wrapped as a ComponentAction, passed to sendAction and
 * handled in handleAction. A separate refresh loop in handleLogin collects the account flow,
 * stores the token and user data, and repeats every DELAY_REFRESH_DATA_TIME until a failure or
 * logout cancels refreshJob.
 */
package com.component.sb.presenter

import androidx.lifecycle.viewModelScope
import extensions.orZero
import auth.AuthRepository
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.action.SBActionManager
import com.component.sb.data.manager.userManager.UserError
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.domain.AppSettingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.SettingRepository
import app.auth.result.Success
import auth.AuthDiskSource
import timber.log.Timber
import ui.toast.ToastManager
import app.viewmodel.BaseViewModel

@HiltViewModel
internal class ComponentViewModel @Inject constructor(
    private val settingRepository: SettingRepository,
    private val authRepository: AuthRepository,
    private val userManager: UserManager,
    private val eventManager: EventManager,
    private val authDiskSource: AuthDiskSource,
    private val sbActionManager: SBActionManager,
    private val appSettingRepository: AppSettingRepository,
    private val toastManager: ToastManager,
) : BaseViewModel<ComponentState, ComponentAction, MainEvents>(
    initialState = ComponentState(
        isLoggedIn = settingRepository.isLoggedIn()
    )
) {

    /**
     * The running account refresh loop. It is replaced on each round and cancelled on failure, on
     * logout and in onCleared.
     */
    var refreshJob: Job? = null

    init {
        launchInIO {
            // collectLatest keeps isLoggedIn in state in step with the repository, after the
            // initial value read in the constructor.
            settingRepository.observeLoggedIn().collectLatest { isLoggedIn ->
                mutableState.update { it.copy(isLoggedIn = isLoggedIn) }
            }
        }

        // Manager actions are fed back through sendAction so they reach handleExecuteAction like
        // any other action.
        sbActionManager
            .actions
            .map { ComponentAction.ExecuteAction(it) }
            .onEach { sendAction(it) }
            .launchIn(viewModelScope)

        userManager
            .userData
            .map { ComponentAction.AccountUpdate(it) }
            .onEach(::sendAction)
            .launchIn(viewModelScope)

        // The channel is read as a flow, so each error taken from it here is handled once.
        userManager
            .userErrorChannel
            .receiveAsFlow()
            .map { ComponentAction.UserErrorUpdate(it) }
            .onEach { sendAction(it) }
            .launchIn(viewModelScope)

        launchInIO {
            // collectLatest cancels the pending 2500 ms wait when a newer toast arrives. For
            // example, a toast at 0 ms and another at 1000 ms means the first clear never runs,
            // and the second toast is hidden at 3500 ms.
            toastManager.toasts.collectLatest { toast ->
                mutableState.update { it.copy(toast = toast) }
                // Hide the toast again after it has been shown for a while
                coroutineScope {
                    delay(2500)
                    mutableState.update { it.copy(toast = null) }
                }
            }
        }
    }

    private fun handleUserErrorUpdate(action: ComponentAction.UserErrorUpdate) {
        when (action.error) {
            UserError.TokenInvalid -> {
                sendEvent(MainEvents.NavigateBack)
            }
        }
    }

    private fun handleAccountUpdate(action: ComponentAction.AccountUpdate) {
        Timber.i("handleAccountUpdate ${action.account}")
        // A null account leaves the balance unchanged. A null or non-numeric balance string gives
        // null before orZero, while "12.50" becomes 12.5.
        action.account?.let { account ->
            mutableState.update {
                it.copy(
                    balance = account.balance?.toDoubleOrNull().orZero()
                )
            }
        }
    }

    private fun handleStartComponent(action: ComponentAction.StartComponent) {
        // The token, agent id and language are applied only with a non-empty garveLia, while the
        // event selection below is applied either way.
        if (action.garveLia.isNotEmpty()) {
            userManager.handleGarveLiaUpdated(
                action.garveLia,
                action.agentId
            )
            appSettingRepository.appLanguage = action.language
        }
        action.eventDetailNav?.let { eventManager.updateMatchSelection(it) }
    }

    private fun handleExecuteAction(action: ComponentAction.ExecuteAction) {
        // Only CLOSE is passed back to the action manager. Every other callback action is ignored
        // here.
        if (action.action == CallbackAction.CLOSE) sbActionManager.sendAction(action.action)
    }

    private fun handleLogin(isLogin: Boolean) {
        if (isLogin) {
            // After accountFlow completes, the coroutine waits and calls handleLogin again. That
            // call starts the next round and overwrites refreshJob.
            refreshJob = viewModelScope.launch {
                authRepository.accountFlow().collectLatest {
                    if (it is Success) {
                        it.data?.account?.let { account1 ->
                            userManager.setUserData(
                                account1
                            )
                        }
                        authDiskSource.setToken(it.data?.account?.token)
                        userManager.setUserData(it.data?.account)
                    } else {
                        // On any non-Success result the session is cleared. Cancelling refreshJob
                        // here cancels this same coroutine, so the delay below throws and no
                        // further round starts.
                        authDiskSource.setToken("")
                        userManager.setUserData(null)
                        settingRepository.setLoggedIn(false)
                        refreshJob?.cancel()
                        refreshJob = null
                    }
                }
                delay(DELAY_REFRESH_DATA_TIME)
                handleLogin(isLogin)
            }
        } else {
            refreshJob?.cancel()
        }
    }

    companion object {
        /**
         * Pause in milliseconds between account refresh rounds.
         */
        const val DELAY_REFRESH_DATA_TIME = 2000L
    }

    override fun onCleared() {
        refreshJob?.cancel()
        super.onCleared()
    }

    /**
     * Each ComponentAction subtype is sent to its own handler.
     */
    override fun handleAction(action: ComponentAction) {
        when (action) {
            is ComponentAction.StartComponent -> {
                handleStartComponent(action)
            }
            is ComponentAction.ExecuteAction -> handleExecuteAction(action)
            is ComponentAction.AccountUpdate -> handleAccountUpdate(action)
            is ComponentAction.UserErrorUpdate -> handleUserErrorUpdate(action)
        }
    }
}
