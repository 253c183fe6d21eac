/*
 * Declares the contract for sending app actions and observing a flow of them.
 */
package com.app.native_bridge.manager

import kotlinx.coroutines.flow.Flow

interface AppActionManager {

    fun sendAction(action: AppAction)

    val actions: Flow<AppAction>
}
