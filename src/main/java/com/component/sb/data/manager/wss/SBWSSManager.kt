/*
 * Declares the sportsbook websocket contract on top of WebSocketHost, adding a connection-result
 * flow and a parameterized subscribe call. The default wssUrl is an empty string, so implementers
 * override it with a real endpoint.
 */
package com.component.sb.data.manager.wss

import com.component.sb.data.manager.wss.model.ConnectionResult
import com.component.sb.data.model.SportSubType
import kotlinx.coroutines.flow.Flow
import app.websocket.WebSocketHost

interface SBWSSManager : WebSocketHost {
    override val wssUrl: String
        get() = ""
    /**
     * Emits nullable results, so collectors must handle null.
     */
    val connectionResult: Flow<ConnectionResult?>
    override val statusFlow: Flow<Boolean>

    override fun connect()
    override fun reconnect()
    override fun send(text: String)
    override fun isActive(): Boolean
    /**
     * The callback is passed alongside whether the user asked to close.
     */
    override fun close(userInitiated: Boolean, callback: () -> Unit)
    /**
     * With no arguments this subscribes to DataCase.LEAGUE using lng "vi" and sportId 1. eventId,
     * timeRange and sportTypeId stay null unless given.
     */
    fun subscribe(
        action: WSSAction = WSSAction.SUBSCRIBE,
        dataCase: DataCase = DataCase.LEAGUE,
        lng: String = "vi",
        sportId: Int = 1,
        eventId: String? = null,
        timeRange: WSSTimeRange? = null,
        sportTypeId: SportSubType? = null
    )

    override fun onCleared()
    override fun updateForegroundState(inForeground: Boolean)
}
