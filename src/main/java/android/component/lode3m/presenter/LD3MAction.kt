/*
 * Actions the view model handles: forward a callback action, or cache a start string.
 */
package android.component.lode3m.presenter

import android.component.lode3m.data.manager.CallbackAction

sealed class LD3MAction {
    data class ExecuteAction(val action: CallbackAction) : LD3MAction()
    data class StartComponent(val garveLia: String) : LD3MAction()
}
