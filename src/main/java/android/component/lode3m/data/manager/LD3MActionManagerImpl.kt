/*
 * Relays callback actions to collectors: sendAction launches a coroutine on a background scope
 * that emits into a shared flow with no replay, so the caller never suspends and actions sent
 * while nothing collects are not kept.
 */
package android.component.lode3m.data.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class LD3MActionManagerImpl : LD3MActionManager {
    private val _actions = MutableSharedFlow<CallbackAction>()

    override val actions: Flow<CallbackAction>
        get() = _actions
    private val scope = CoroutineScope(Dispatchers.Default + Job())
    override fun sendAction(action: CallbackAction) {
         scope.launch {
             _actions.emit(action)
        }
    }
}
