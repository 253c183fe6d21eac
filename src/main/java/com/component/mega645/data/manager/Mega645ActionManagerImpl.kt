/*
 * Broadcasts callback actions to whoever collects them: sendAction launches on a background scope
 * that emits into a shared flow, so callers never suspend.
 */
package com.component.mega645.data.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Mega645ActionManagerImpl @Inject constructor(): Mega645ActionManager {
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * With no replay and no buffer, emit waits for each current collector, and an action sent
     * while nobody collects is lost.
     */
    private val _actions = MutableSharedFlow<CallbackAction>()
    override val actions: Flow<CallbackAction>
        get() = _actions

    override fun sendAction(action: CallbackAction) {
        scope.launch {
            _actions.emit(action)
        }
    }

}
