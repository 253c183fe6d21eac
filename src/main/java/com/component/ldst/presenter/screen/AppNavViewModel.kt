/*
 * A Hilt view model holding only Unit state that passes each DisplayDeposit action straight on as
 * a DisplayDeposit event for LDSTAppNavGraph to collect.
 */
package com.component.ldst.presenter.screen

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.viewmodel.BaseViewModel

@HiltViewModel
class AppNavViewModel @Inject constructor(

) : BaseViewModel<Unit, AppNavAction, AppNavEvent>(Unit)
{
    override fun handleAction(
        action: AppNavAction
    )
    {
        when (action)
        {
            is AppNavAction.DisplayDeposit ->
            {
                sendEvent(
                    AppNavEvent.DisplayDeposit
                )
            }
        }
    }
}
