/*
 * Backs each channel with a MutableSharedFlow exposed as a read-only Flow; send methods launch a
 * coroutine on the default dispatcher to emit, so callers return at once.
 */
package com.component.sb.data.manager.action

import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import com.component.sb.presenter.CallbackAction
import com.component.sb.presenter.SBEvent
import com.component.sb.presenter.navigation.SBHomeRouter
import com.component.sb.presenter.ui.home.components.SBBottomBarAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SBActionManagerImpl : SBActionManager {
    /**
     * Default settings keep no replay or buffer, so values sent while nobody collects are dropped
     * and late collectors miss earlier ones.
     */
    private val _actions = MutableSharedFlow<CallbackAction>()
    private val _menuActions = MutableSharedFlow<Pair<SBBottomBarAction, SBHomeRouter?>>()
    private val _events = MutableSharedFlow<SBEvent>()

    /**
     * SupervisorJob keeps one failed emit from cancelling the scope; separate launches may run in
     * parallel, so emit order need not follow call order.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun sendAction(action: CallbackAction) {
        scope.launch { _actions.emit(action) }
    }

    override val actions: Flow<CallbackAction>
        get() = _actions

    override fun sendEvent(event: SBEvent) {
        scope.launch { _events.emit(event) }
    }

    override val events: Flow<SBEvent>
        get() = _events

    override val menuActions: Flow<Pair<SBBottomBarAction, SBHomeRouter?>>
        get() = _menuActions

    override fun sendMenuAction(action: SBBottomBarAction, router: SBHomeRouter?) {
        scope.launch {
            _menuActions.emit(Pair(action, router))
        }
    }
}
