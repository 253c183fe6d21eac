/*
 * Declares a connection contract for a mini-game: connect, send text or bytes, close, reconnect,
 * and watch connection status through a Boolean flow.
 */
package core.api.a.mini.manager.wss

import kotlinx.coroutines.flow.Flow

interface MiniGameWssManager {

    val wssUrl: String get() = ""
    val wssToken: String get() = ""
    fun connect()
    fun send(message: String)
    fun sendBytes(data: ByteArray)
    /**
     * Both parameters are optional, so a plain close() passes resetBalance as false and no
     * reconnect callback.
     */
    fun close(resetBalance: Boolean = false, reconnect: (() -> Unit)? = null)
    fun onCleared()
    val statusFlow: Flow<Boolean>
    fun reconnect()
    fun isActive(): Boolean
    fun updateForegroundState(isForeground: Boolean)
}
