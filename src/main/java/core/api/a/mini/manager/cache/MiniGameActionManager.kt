/*
 * Declares a mini-game event channel: sendEvent posts events, eventsFlow lets callers observe
 * them.
 */
package core.api.a.mini.manager.cache

import kotlinx.coroutines.flow.Flow

interface MiniGameActionManager {
    fun sendEvent(event: MiniGameCommonEvent)

    val eventsFlow: Flow<MiniGameCommonEvent>
}
