/*
 * Passes actions from sendAction to collectors of actions through a shared flow, emitting on a
 * background scope so callers don't suspend.
 */
package com.app.native_bridge.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AppActionManagerImpl : AppActionManager {

    override fun sendAction(action: AppAction) {
        // With no replay or buffer, an action sent while nobody collects is lost.
        scope.launch { _actions.emit(action) }
    }

    private val _actions = MutableSharedFlow<AppAction>()
    override val actions: Flow<AppAction>
        get() = _actions

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
}
