/*
 * Turns the DisplayDeposit action into the matching DisplayDeposit event for the graph to collect,
 * and passes its own clearing on to the injected wssManager.
 */
package com.component.lodemd5.presenter.screen

import app.viewmodel.BaseViewModel
import com.component.lodemd5.data.manager.wss.LDMD5WssManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AppNavViewModel @Inject constructor(
    private val wssManager: LDMD5WssManager,
) : BaseViewModel<Unit, AppNavAction, AppNavEvent>(Unit) {

    override fun onCleared() {
        super.onCleared()
        // Runs after the base cleanup, once this model leaves its scope.
        wssManager.onCleared()
    }

    override fun handleAction(action: AppNavAction) {
        when (action) {
            is AppNavAction.DisplayDeposit -> {
                sendEvent(AppNavEvent.DisplayDeposit)
            }
        }
    }
}
