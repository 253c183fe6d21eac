/*
 * Holds one Ktor WebSocket session at a time. The session can be read through a callback loop
 * (connect) or as a Flow of strings (connectWithFlow). Both store the open session in the shared
 * socket field, which close, isActive and both send overloads then use. Sends made while the field
 * is null do nothing.
 */
package core.api.a.mini.data

import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.client.request.url
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readBytes
import io.ktor.websocket.readText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.isActive
import timber.log.Timber

class WebSocketDataSource(private val httpClient: HttpClient) {

    private var socket: DefaultClientWebSocketSession? = null


    /**
     * Any failure other than a closed incoming channel or a cancellation, including failure to
     * open the session, ends the session and goes to onError, with "Error" when the exception has
     * no message.
     */
    suspend fun connect(
        url: String,
        onMessage: (String) -> Unit,
        retry: () -> Unit,
        onError: (String) -> Unit
    ) {
        try {
            socket = httpClient.webSocketSession {
                url(url)
            }
            // Runs until receiving fails; a closed channel is reported through retry
            while (true) {
                // receive suspends until a frame arrives and throws ClosedReceiveChannelException
                // once the incoming channel closes, which is the only way this loop ends without
                // an error.
                val frame = socket?.incoming?.receive()
                // Binary and control frames become an empty string, so onMessage still fires for
                // them.
                val text = (frame as? Frame.Text)?.readText() ?: ""
                Timber.i(text)
                onMessage(text)
            }
        } catch (e: Throwable) {
            // Rethrowing lets coroutine cancellation propagate instead of being reported through
            // onError.
            if (e is CancellationException) throw e
            if (e is ClosedReceiveChannelException) {
                // The session field is left set here; the retry callback decides what to do next.
                retry()
            } else {
                socket?.cancel()
                socket = null
                onError(e.localizedMessage ?: "Error")
            }
        }
    }

    fun connectWithFlow(
        wssUrl: String,
        retry: () -> Unit = {},
        onCancelled: () -> Unit = {}
    ): Flow<String> = flow {
        val session = httpClient.webSocketSession {
            url(wssUrl)
        }
        socket = session
        session.incoming.receiveAsFlow().map { frame ->
                frame.let {
                    when (it) {
                        is Frame.Text -> {
                            it.readText()
                        }

                        is Frame.Binary -> {
                            // Binary payloads are decoded as UTF-8; other frames such as ping or
                            // close map to an empty string.
                            String(it.readBytes(), Charsets.UTF_8)
                        }

                        else -> {
                            ""
                        }
                    }
                }
            }.retryWhen { cause, attempt ->
                Timber.e("WSS retry error ${cause.message} - $attempt")
                // Gives up after more than three attempts and hands over to the retry callback
                if (attempt > 3) {
                    // attempt counts from zero, so attempts 0 to 3 resubscribe and the fifth
                    // failure (attempt 4) calls retry and passes the error on to catch.
                    retry()
                    return@retryWhen false
                }
                true
            }
            .catch {
                // The error is logged and swallowed, so the flow ends normally and onCancelled
                // still runs.
                Timber.e("WSS error ${it.message} ")
            }
            .onCompletion {
                session.cancel()
                // Clears the field only if no newer session has replaced it.
                if (socket === session) socket = null
            }
            .collect {
                emit(it)
            }
        onCancelled()
    }


    suspend fun close() {
        socket?.cancel()
        socket?.close(
            CloseReason(
                CloseReason.Codes.NORMAL, "Client shutting down."
            )
        )
        socket = null
    }

    /**
     * Reports false when no session is held.
     */
    fun isActive() = socket?.isActive ?: false

    suspend fun send(message: String) {
        socket?.outgoing?.send(Frame.Text(message))
    }

    suspend fun send(message: ByteArray) {
        socket?.outgoing?.send(Frame.Binary(true, message))
    }
}
