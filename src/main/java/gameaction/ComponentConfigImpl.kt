/*
 * Action bus backed by a MutableSharedFlow: executeAction suspends on emit until current
 * collectors take the action, and actions exposes the same flow read-only.
 */
package gameaction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.calmebex.cocos.CallbackAction

class ComponentConfigImpl : ComponentConfig {

    private val _actions = MutableSharedFlow<CallbackAction>()

    /**
     * No replay: an action sent while nothing collects is dropped.
     */
    override val actions: Flow<CallbackAction>
        get() = _actions

    /**
     * SupervisorJob keeps one failing child from cancelling the scope's other work.
     */
    override val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override suspend fun executeAction(action: CallbackAction) {
        _actions.emit(action)
    }
}
