/*
 * Turns each DisplayDeposit action into a DisplayDeposit event and keeps no state, so its state
 * type is Unit.
 */
package com.component.mega655.presenter.screen

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.viewmodel.BaseViewModel

@HiltViewModel
class Power655AppNavViewModel @Inject constructor(): BaseViewModel<Unit, Power655AppNavAction, Power655AppNavEvent>(Unit)
{
    /**
     * Any new action subclass needs a branch in this when.
     */
    override fun handleAction(action: Power655AppNavAction)
    {
        when(action)
        {
            is Power655AppNavAction.DisplayDeposit -> { sendEvent(Power655AppNavEvent.DisplayDeposit) }
        }
    }
}
