/*
 * View model that holds no state (Unit) and takes no injected dependencies; it relays each
 * AppNavAction to a matching AppNavEvent.
 */
package com.component.baucua.presenter.screen

import app.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AppNavViewModel @Inject constructor(

) : BaseViewModel<Unit, AppNavAction, AppNavEvent>(Unit) {
    override fun onCleared() {
        super.onCleared()

    }

    override fun handleAction(action: AppNavAction) {
        when (action) {
            // Forwarded one-to-one through sendEvent, inherited from BaseViewModel.
            AppNavAction.DisplayDeposit -> sendEvent(AppNavEvent.DisplayDeposit)
        }
    }


}
