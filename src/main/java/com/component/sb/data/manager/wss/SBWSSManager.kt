package com.component.sb.data.manager.wss

import com.component.sb.data.model.SportSubType
import kotlinx.coroutines.flow.Flow
import app.websocket.WebSocketHost

interface SBWSSManager : WebSocketHost {
    val wssUrl: String
        get() = ""
    val connectionResult: Flow<Unit>
    val statusFlow: Flow<BaseCommunityResult<Unit>>

    fun connect()
    fun reconnect()
    fun send(text: String)
    fun isActive(): Boolean
    override fun close(userInitiated: Boolean, callback: () -> Unit)
    /**
     * With no arguments this subscribes to DataCase.LEAGUE using param "vi" and filterId 1. loc,
     * frequency and sportType stay null unless given.
     */
    fun subscribe(
        action: WSSAction = WSSAction.SUBSCRIBE,
        dataCase: DataCase = DataCase.LEAGUE,
        param: String = "vi",
        filterId: Int = 1,
        loc: String? = null,
        frequency: WSSTimeRange? = null,
        sportType: SportSubType? = null
    )

    fun onCleared()
    fun updateForegroundState(inForeground: Boolean)
}
