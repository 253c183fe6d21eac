/*
 * Holds one client's current WebSocket session so callers can check it and end it;
 * WebSocketCollector sets session, and close() clears it.
 */
package app.auth.transport

import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.CloseReason
import io.ktor.websocket.close
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

class WebSocketConnection(val client: HttpClient) {
    var session: DefaultClientWebSocketSession? = null

    /**
     * Sends a normal close frame, then always cancels and clears the session, even if sending
     * fails.
     */
    suspend fun close() {
        try {
            session?.close(CloseReason(CloseReason.Codes.NORMAL, "Client shutting down."))
        } finally {
            session?.cancel()
            session = null
        }
    }
    /**
     * With no session this returns false.
     */
    fun isConnected(): Boolean {
        return session?.isActive ?: false
    }
}
