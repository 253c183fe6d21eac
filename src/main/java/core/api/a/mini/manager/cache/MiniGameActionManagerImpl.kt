/*
 * Broadcasts mini-game events to collectors of eventsFlow, emitting each sent event from a
 * background coroutine.
 */
package core.api.a.mini.manager.cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MiniGameActionManagerImpl : MiniGameActionManager {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * With no replay or buffer, emit waits for current collectors, and an event sent while none is
     * collecting is lost.
     */
    private val _eventFlow: MutableSharedFlow<MiniGameCommonEvent> = MutableSharedFlow()

    override val eventsFlow: Flow<MiniGameCommonEvent>
        get() = _eventFlow

    override fun sendEvent(event: MiniGameCommonEvent) {
        scope.launch {
            _eventFlow.emit(event)
        }
    }
}
