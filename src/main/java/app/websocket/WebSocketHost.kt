package app.websocket

import kotlinx.coroutines.flow.Flow

/**
 * A socket a screen can drive: open it, send text frames, close it, and watch whether it is up.
 */
interface WebSocketHost {
    /**
     * The address connect() opens; the default "" leaves it to the implementation.
     */
    val wssUrl: String get() = ""

    /**
     * Whether the socket is up, checked every second; only changes are seen.
     */
    val statusFlow: Flow<Boolean>

    fun connect()
    fun send(text: String)
    fun isActive(): Boolean
    fun isConnected(): Boolean
    fun reconnect()

    /**
     * Closes the socket; [callback] runs a second later, e.g. to connect again.
     */
    fun close(userInitiated: Boolean = false, callback: () -> Unit = {})
    fun onCleared()
    fun updateForegroundState(inForeground: Boolean)
}
