/*
 * Opens a WebSocket session on a connection's client and passes each text frame to a flow
 * collector as a String. Collection suspends until the incoming channel ends; then messageHandler
 * runs and the session is cancelled, in that order, and after a normal end onClosed is called.
 */
package app.auth.transport

import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.client.request.url
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion

class WebSocketCollector(
    private val connection: WebSocketConnection,
    private val onClosed: () -> Unit,
    private val path: String,
    private val messageHandler: () -> Unit,
) {

    /**
     * Stores the session on the connection so close() can end it; the session ends when the
     * collection does. Only text frames are emitted; a close frame closes the connection.
     */
    suspend fun collect(collector: FlowCollector<Any>) {
        val client = connection.client
        // The session is stored on the connection first, so WebSocketConnection.close() and
        // isConnected() can reach it while frames are read.
        connection.session = client.webSocketSession {
            url(path)
        }
        val session = connection.session!!
        val consume = session.incoming.consumeAsFlow()
        val handler = consume
            .mapNotNull { receivedFrame ->
                when (receivedFrame) {
                    is Frame.Text -> receivedFrame.readText()
                    is Frame.Close -> {
                        // Closing clears connection.session; returning null drops the close frame
                        // from the output.
                        connection.close()
                        null
                    }
                    else -> null
                }
            }
            .onCompletion {
                messageHandler.invoke()
            }
            .onCompletion { session.cancel() }
        // Suspends until the channel ends or the collector throws.
        handler.collect { collector.emit(it) }
        onClosed.invoke()
    }
}
