package android.component.lode3m.data.manager

import app.coroutines.scope.AppDispatchers
import app.coroutines.scope.CoroutineLaunchers
import app.flow.Flow
import app.flow.FlowKt

class LD3MActionManagerImpl : LD3MActionManager {
    private val _actions = FlowKt.createMutableFlow<CallbackAction>()

    override val actions: Flow<CallbackAction>
        get() = _actions
    private val scope = CoroutineLaunchers.createScope(AppDispatchers.background.plus(CoroutineLaunchers.createJob()))
    override fun sendAction(action: CallbackAction) {
         // sendAction returns at once. emit suspends inside a coroutine on the background scope
         // rather than in the caller.
         CoroutineLaunchers.launch(scope) {
             _actions.emit(action)
        }
    }
}
