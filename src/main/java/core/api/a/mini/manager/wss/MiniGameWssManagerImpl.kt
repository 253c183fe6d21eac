/*
 * Keeps one websocket session open through a WebSocketDataSource built on the given HttpClient,
 * and hands each received text message to the subclass's handleReceiveFlows. The first connect
 * also starts a monitor loop that publishes liveness to statusFlow every five seconds and
 * schedules a reconnect when the socket is down while in the foreground. Stream errors go to
 * handleError, which closes the socket and usually reconnects once close's one-second pause ends.
 * The isConnected and needToReconnect flags decide whether connect and reconnect launch a new
 * collection job.
 */
package core.api.a.mini.manager.wss

import core.api.a.mini.data.APICode
import core.api.a.mini.data.WebSocketDataSource
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ClientRequestException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class MiniGameWssManagerImpl(private val httpClient: HttpClient) : MiniGameWssManager {

    private var job: Job? = null
    private var dataJob: Job? = null
    /**
     * Set as soon as the collection job is launched, not when the socket actually opens; connect
     * does nothing while it is true.
     */
    private var isConnected = false
    /**
     * Lets reconnect go ahead even while isConnected is true; error paths set it and a new launch
     * or a cancellation clears it.
     */
    private var needToReconnect = false

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val dataScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Starts true, so collectors see the socket as up until the first check, five seconds after
     * the monitor starts.
     */
    private val _statusFlow = MutableStateFlow(true)
    override val statusFlow: Flow<Boolean> = _statusFlow

    private val webSocketDataSource = WebSocketDataSource(httpClient)
    private var isForeground: Boolean = true

    abstract suspend fun handleReceiveFlows(data: String)

    private fun forceReconnect() {
        scope.launch {
            delay(1_000)
            Timber.i("Wss forceReconnect isActive ${webSocketDataSource.isActive()}")
            // Checked again after the pause so a socket that recovered meanwhile is left alone;
            // otherwise the flags are set so reconnect passes its early return.
            if (!webSocketDataSource.isActive()) {
                isConnected = false
                needToReconnect = true
                reconnect()
            }
        }
    }

    private fun startPingJob() {
        // The monitor is launched once; onCleared nulls it so that a later connect starts a fresh
        // one.
        if (dataJob == null) {

            // Publishes the connection state every 5 seconds and reconnects while in foreground
            dataJob = dataScope.launch {
                Timber.i("startPingJob")
                delay(5_000)
                while (true) {
                    Timber.i("WSS active ${webSocketDataSource.isActive()}")

                    _statusFlow.emit(webSocketDataSource.isActive())
                    if (!webSocketDataSource.isActive() && isForeground) {
                        forceReconnect()
                    }

                    delay(5_000)
                }
            }
        }
    }


    override fun close(resetBalance: Boolean, reconnect: (() -> Unit)?) {
        scope.launch {
            Timber.i("close: $resetBalance")
            isConnected = false

            webSocketDataSource.close()
            job?.cancel()
            job = null

            delay(1_000)

            // onCleared nulls dataJob before calling close, so after onCleared the reconnect
            // callback is skipped.
            if (dataJob != null) {
                reconnect?.invoke()
            }

        }
    }

    @Synchronized
    override fun connect() {
        startPingJob()
        if (!isConnected) {
            Timber.i("WSS connect")
            job = scope.launch {
                webSocketDataSource
                    .connectWithFlow(
                        wssUrl,
                        {
                            // A retry closes the socket and calls connect again after close's
                            // one-second pause.
                            Timber.i("WSS Retry")
                            close {
                                connect()
                            }
                        },
                        {
                            Timber.i("WSS onCancelled")
                            // With both flags cleared, the next connect or reconnect call launches
                            // a new collection.
                            isConnected = false
                            needToReconnect = false
                        }
                    ).catch { error ->
                        handleError(error)
                    }.cancellable()
                    .collect { data ->
                        runCatching {
                            // A failure in one message is only logged and does not end the
                            // collection.
                            handleReceiveFlows(data)
                        }.onFailure { error ->
                            Timber.e(error, "WSS handle message error")
                        }
                    }
            }
            isConnected = true
            needToReconnect = false
            Timber.i("WSS onConnecting")
        }
    }

    open fun handleError(error: Throwable) {
        isConnected = false
        needToReconnect = true
        val statusCode = when (error) {
            is ClientRequestException -> {
                error.response.status.value
            }

            is UnknownHostException -> {
                Timber.e("WSS scope error ${error.cause} ")
                // Closes without a reconnect callback; while in the foreground, the monitor loop
                // still retries every five seconds.
                close()
                return
            }

            else -> APICode.CODE_SERVER_ERROR.number
        }

        // Both branches close and reconnect and differ only in the logged message. For example, a
        // ClientRequestException whose status equals INTERNAL_SERVER_ERROR.number logs that code's
        // value.
        val messError = when (statusCode) {
            APICode.INTERNAL_SERVER_ERROR.number -> {
                close {
                    connect()
                }
                APICode.INTERNAL_SERVER_ERROR.value
            }

            else -> {
                close {
                    connect()
                }
                APICode.CODE_SERVER_ERROR.value
            }
        }

        Timber.e("WSS scope error ${error.cause} $messError $statusCode")
    }

    override fun isActive(): Boolean {
        return webSocketDataSource.isActive()
    }

    override fun onCleared() {
        Timber.i("WSS onCleared")
        dataJob?.cancel()
        dataJob = null
        close()
    }

    @Synchronized
    override fun reconnect() {
        Timber.i("Wss reconnect")
        // Returns early only for a live connection that no error has flagged. After handleError
        // sets needToReconnect, it cancels the old job and connects again.
        if (!needToReconnect && isConnected) return
        job?.cancel()
        job = null
        connect()
    }

    override fun send(data: String) {
        scope.launch {
            Timber.i("Send wss data: $data")
            webSocketDataSource.send(data)
        }
    }

    override fun sendBytes(data: ByteArray) {
        scope.launch {
            Timber.i("Send wss data: $data")
            webSocketDataSource.send(data)
        }
    }

    /**
     * The monitor loop reads this; in the background it still publishes status but does not
     * reconnect.
     */
    override fun updateForegroundState(isForeground: Boolean) {
        this.isForeground = isForeground
    }


}
