/*
 * Turns each DisplayDeposit action into a matching DisplayDeposit event, keeping no state (Unit).
 */
package android.component.lode3m.presenter.screen

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.viewmodel.BaseViewModel

@HiltViewModel
class AppNavViewModel @Inject constructor() :
    BaseViewModel<Unit, AppNavAction, AppNavEvent>(initState = Unit) {

    /**
     * Exhaustive over the sealed class, so any new action needs a branch here.
     */
    override fun handleAction(action: AppNavAction) = when (action) {
        is AppNavAction.DisplayDeposit -> {
            sendEvent(AppNavEvent.DisplayDeposit)
        }
    }
}
