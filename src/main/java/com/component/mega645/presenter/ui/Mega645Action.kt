/*
 * Actions for the Mega645 view model: forward a CallbackAction, or store garveLia at launch.
 */
package com.component.mega645.presenter.ui

import com.component.mega645.data.manager.CallbackAction

sealed class Mega645Action {
    internal data class ExecuteAction(val action: CallbackAction) : Mega645Action()
    internal data class StartComponent(val garveLia: String) : Mega645Action()
}
