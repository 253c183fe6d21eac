/*
 * Broadcasts callback actions to whoever is listening: sendAction hands each action to a coroutine
 * on a private background scope, so callers never suspend, and that coroutine emits it to the
 * actions flow.
 */
package com.component.mega655.data.manager

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Singleton
class Power655ActionManagerImpl @Inject constructor() : Power655ActionManager {

    /**
     * There is no replay and no buffer, so an action sent while nothing collects is lost, and emit
     * suspends until every current collector has taken it.
     */
    private val _actions = MutableSharedFlow<CallbackAction>()
    override val actions: Flow<CallbackAction> = _actions

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun sendAction(action: CallbackAction) {
        // Each send runs in its own coroutine on the Default pool, so two quick sends may reach
        // collectors in either order.
        scope.launch {
            _actions.emit(action)
        }
    }
}
