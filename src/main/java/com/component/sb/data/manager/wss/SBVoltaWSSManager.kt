/*
 * Specializes WebSocketHost for Volta: it redeclares the host's connection, sending and lifecycle
 * members with unchanged signatures and adds event, a Flow of VoltaMatch values for collectors.
 */
package com.component.sb.data.manager.wss

import app.websocket.WebSocketHost
import com.component.sb.data.model.event.volta.VoltaMatch
import kotlinx.coroutines.flow.Flow

interface SBVoltaWSSManager : WebSocketHost {
    override fun connect()

    override fun onCleared()

    override fun send(text: String)

    override fun isActive(): Boolean

    override fun reconnect()

    /**
     * Defaults to an empty string whatever the manager's state.
     */
    override val wssUrl: String
        get() = ""

    /**
     * Separate from statusFlow, which carries only Boolean status.
     */
    val event: Flow<VoltaMatch>

    override val statusFlow: Flow<Boolean>

    override fun close(userInitiated: Boolean, callback: () -> Unit)

    override fun updateForegroundState(inForeground: Boolean)
}
