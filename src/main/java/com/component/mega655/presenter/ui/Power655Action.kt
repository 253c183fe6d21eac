/*
 * Inputs to Power655ViewModel: start with a token string, or forward a callback action.
 */
package com.component.mega655.presenter.ui

import com.component.mega655.data.manager.CallbackAction

sealed class Power655Action {
    data class StartComponent(val garveLia: String) : Power655Action()
    data class ExecuteAction(val action: CallbackAction) : Power655Action()
}
