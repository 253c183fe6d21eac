package app.websocket

import app.auth.transport.WebSocketCollector
import app.auth.transport.WebSocketConnection
import auth.GameAuthSource
import io.ktor.client.plugins.ClientRequestException
import io.ktor.websocket.Frame
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A socket over [dataSource]: connect() opens [wssUrl] and hands every text frame to
 * handleReceiveFlows; a watch loop reports the state every second, calls handleConnected once the
 * socket is up, ping() every five seconds while it stays up, and connects again while the app is
 * in the foreground after the socket dropped or failed.
 */
abstract class WebSocketManager(
    private val dataSource: WebSocketConnection,
    private val gameAuthSource: GameAuthSource,
) : WebSocketHost {

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var job: Job? = null
    private var watchJob: Job? = null

    // Set when connect() launches the socket, so a second connect() meanwhile does nothing.
    private var connecting = false
    private var needToReconnect = false
    private var isForeground = true

    private val _statusFlow = MutableStateFlow(false)
    override val statusFlow: Flow<Boolean> = _statusFlow

    abstract suspend fun handleReceiveFlows(message: String)

    /**
     * Whether there is a token to open the socket with; connect() does nothing without one.
     */
    open fun hasToken(): Boolean = gameAuthSource.gameToken.isNotEmpty()

    open fun ping() {}

    open fun handleConnected() {
        Timber.i("WSS connected $wssUrl")
    }

    /**
     * An HTTP 5xx or any other failure closes the socket and connects again a second later; an
     * unknown host only closes it, and the watch loop tries again later while in the foreground.
     */
    open fun handleError(error: Throwable) {
        connecting = false
        needToReconnect = true
        when (error) {
            is UnknownHostException -> {
                Timber.e("WSS unknown host ${error.message}")
                close()
            }

            is ClientRequestException -> {
                Timber.e("WSS error ${error.response.status.value}")
                close { connect() }
            }

            else -> {
                Timber.e("WSS error ${error.message}")
                close { connect() }
            }
        }
    }

    @Synchronized
    override fun connect() {
        startWatchJob()
        if (connecting || !hasToken()) return
        connecting = true
        needToReconnect = false
        val url = wssUrl
        Timber.i("WSS connect $url")
        job = scope.launch {
            flow<Any> {
                WebSocketCollector(
                    connection = dataSource,
                    onClosed = { needToReconnect = true },
                    path = url,
                    messageHandler = { connecting = false },
                ).collect(this)
            }.retryWhen { cause, attempt ->
                Timber.e("WSS retry error ${cause.message} - $attempt")
                // Up to three more tries, a second apart; then the error goes to handleError.
                (attempt < 3).also { if (it) delay(1_000) }
            }.catch { error ->
                handleError(error)
            }.collect { message ->
                runCatching { handleReceiveFlows(message as String) }
                    .onFailure { Timber.e("WSS message error ${it.message}") }
            }
        }
    }

    private fun startWatchJob() {
        if (watchJob != null) return
        watchJob = scope.launch {
            var seconds = 0
            var wasActive = false
            while (true) {
                delay(1_000)
                seconds++
                val active = isActive()
                _statusFlow.value = active
                if (active && !wasActive) handleConnected()
                if (active && seconds % 5 == 0) ping()
                if (!active && !connecting && needToReconnect && isForeground) reconnect()
                wasActive = active
            }
        }
    }

    fun stopPingJob() {
        watchJob?.cancel()
        watchJob = null
    }

    override fun send(text: String) {
        scope.launch {
            Timber.i("Send wss data: $text")
            dataSource.session?.outgoing?.send(Frame.Text(text))
        }
    }

    override fun isActive(): Boolean = dataSource.isConnected()

    override fun isConnected(): Boolean = connecting

    @Synchronized
    override fun reconnect() {
        if (!needToReconnect && connecting) return
        Timber.i("WSS reconnect")
        job?.cancel()
        job = null
        connecting = false
        connect()
    }

    override fun close(userInitiated: Boolean, callback: () -> Unit) {
        scope.launch {
            connecting = false
            if (userInitiated) needToReconnect = false
            dataSource.close()
            job?.cancel()
            job = null
            delay(1_000)
            callback()
        }
    }

    override fun onCleared() {
        Timber.i("WSS onCleared")
        stopPingJob()
        needToReconnect = false
        close(userInitiated = true)
    }

    override fun updateForegroundState(inForeground: Boolean) {
        isForeground = inForeground
    }
}
