package com.component.mega645.data.manager

import kotlinx.coroutines.flow.Flow

/**
 * Carries the game's requests to the lobby (NativeBridgeObserver collects [actions]).
 */
interface Mega645ActionManager {

    val actions: Flow<CallbackAction>

    fun sendAction(action: CallbackAction)
}
