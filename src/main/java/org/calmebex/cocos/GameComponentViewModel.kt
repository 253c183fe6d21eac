/*
 * Keeps the login flag in ComponentState in step with the settings repository, and forwards
 * callback actions to the injected ComponentConfig. The initial state reads the flag
 * synchronously. A collector started on IO in init then replaces it on each later emission.
 * Actions arrive through handleAction, which dispatches on the sealed ComponentAction subtype.
 */
package org.calmebex.cocos

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import auth.AuthDiskSource
import gameaction.ComponentConfig
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import auth.AuthRepository
import settings.SettingRepository

@HiltViewModel
class GameComponentViewModel @Inject constructor(
    private val settingRepository: SettingRepository,
    private val authRepository: AuthRepository,
    private val authDiskSource: AuthDiskSource,
    private val gameActionManager: ComponentConfig
) : BaseViewModel<ComponentState, ComponentAction, MainEvents>(
    initState = ComponentState(isLoggedIn = settingRepository.isLoggedIn())
) {
    /**
     * Cancelled in onCleared if set.
     */
    var refreshJob: Job? = null

    init {
        launchInIO {
            settingRepository.observeLoggedIn()
                .collectLatest { enable ->
                    mutableState.update {
                        it.copy(isLoggedIn = enable)
                    }
                }
        }
    }

    private fun handleExecuteAction(action: ComponentAction.ExecuteAction) {
        val callbackAction = action.action
        // Runs in the manager's own scope, not viewModelScope, so clearing this view model does
        // not cancel an action already launched.
        gameActionManager.scope.launch {
            gameActionManager.executeAction(
                callbackAction
            )
        }
    }

    override fun onCleared() {
        refreshJob?.cancel()
        super.onCleared()
    }

    override fun handleAction(action: ComponentAction) {
        // A new ComponentAction subtype needs its own branch here.
        when (action) {
            is ComponentAction.ExecuteAction -> handleExecuteAction(action)
        }
    }
}
