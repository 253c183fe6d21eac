/*
 * Turns each AppNavAction into a matching one-shot AppNavEvent; it keeps no screen state, so Unit
 * serves as the state.
 */
package com.component.mega645.presenter.screen

import app.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AppNavViewModel @Inject constructor() : BaseViewModel<Unit, AppNavAction, AppNavEvent>(
    Unit
) {

    override fun handleAction(action: AppNavAction) = when (action) {
        is AppNavAction.DisplayDeposit -> sendEvent(AppNavEvent.DisplayDeposit)
    }
}
