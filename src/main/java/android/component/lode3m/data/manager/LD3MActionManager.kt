package android.component.lode3m.data.manager

import kotlinx.coroutines.flow.Flow

/**
 * Carries the game's requests to the lobby (collected by NativeBridgeObserver).
 */
interface LD3MActionManager {
    val actions: Flow<CallbackAction>

    fun sendAction(action: CallbackAction)
}
