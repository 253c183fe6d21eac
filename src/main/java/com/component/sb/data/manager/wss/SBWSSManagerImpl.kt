/*
 * Runs a sports event WebSocket feed on top of WebSocketManager. Connection state goes out through
 * a replaying shared flow, and subscribe or unsubscribe requests become reference-counted topic
 * keys. Incoming Base64 messages are parsed into EventPayload objects and handed to eventManager.
 * Topic commands are sent on the IO dispatcher, and each one waits for an active socket before it
 * is written as a binary frame. When the manager is cleared, it sends an unsubscribe for every key
 * in commandMap and then a disconnect command.
 */
package com.component.sb.data.manager.wss

import android.util.Base64
import extensions.orZero
import auth.GameAuthSource
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.wss.model.ConnectionResult
import com.component.sb.data.model.SportSubType
import com.component.sb.network.ktor.HostRepository
import app.auth.transport.WebSocketConnection
import app.http.HttpException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.websocket.Frame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import proto.EventPayload
import timber.log.Timber
import app.websocket.WebSocketManager
import java.net.ProtocolException
import java.net.UnknownHostException

class SBWSSManagerImpl(
    val gameAuthSource: GameAuthSource,
    val eventManager: EventManager,
    private val webSocketDataSource: WebSocketConnection,
    private val hostRepository: HostRepository,
) : WebSocketManager(
    webSocketDataSource,
    gameAuthSource
), SBWSSManager {
    private val dataScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // Subscription key -> number of active subscribers
    private val commandMap = mutableMapOf<String, Int>()
    private var pingTime = 0L
    private var pingCount = 1

    /**
     * With replay = 1, a late collector gets the latest state at once. DROP_OLDEST means emit
     * never suspends: a newer state replaces one that has not been read yet.
     */
    private val _connectionResult = MutableSharedFlow<ConnectionResult?>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val connectionResult: Flow<ConnectionResult?> = _connectionResult

    /**
     * Checks isActive every 2 seconds with no limit, so a command queued while disconnected goes
     * out once the socket is active. If session or outgoing is null, the frame is skipped without
     * error.
     */
    private fun sendData(command: String) {
        dataScope.launch(Dispatchers.IO) {
            val bytes = command.toByteArray()
            // Wait until the socket is ready before sending
            while (!isActive()) {
                delay(2000)
            }
            Timber.i(message = "subscribe $command")
            webSocketDataSource.session?.outgoing?.send(Frame.Binary(fin = true, data = bytes))
        }
    }

    /**
     * Connecting is emitted from a launched coroutine, so collectors may see it after
     * super.connect has started. The ping counter and timer are reset only if the socket is still
     * not connected when super.connect returns.
     */
    override fun connect() {
        dataScope.launch {
            _connectionResult.emit(ConnectionResult.Connecting)
        }
        super.connect()
        if (!isConnected()) {
            pingCount = 0
            pingTime = 0L
        }
    }

    override val wssUrl: String
        get() {
            val wssUrl = hostRepository.getWssHost()
            Timber.i(message = "wssUrl $wssUrl")
            return wssUrl
        }

    override fun handleConnected() {
        super.handleConnected()
        dataScope.launch {
            _connectionResult.emit(ConnectionResult.Connected)
        }
    }

    /**
     * A ProtocolException containing "403 Forbidden" triggers reconnect, stops the ping job and
     * returns without calling super.handleError. UnknownHostException emits an Error with a null
     * code and also skips super. Any other error gets an HTTP status or -200, and the message is
     * INTERNAL_SERVER_ERROR only for 500. For example, a ClientRequestException with status 404
     * emits Error(404, "CODE_SERVER_ERROR").
     */
    override fun handleError(error: Throwable) {
        val code: Int = when (error) {
            is ClientRequestException -> error.response.status.value
            is HttpException -> error.response.code
            is ProtocolException -> if (error.message?.contains(other = "403 Forbidden") == true) {
                Timber.e("WSS scope error ${error.cause} ")
                reconnect()
                dataScope.launch {
                    _connectionResult.emit(
                        ConnectionResult.Error(
                            403,
                            error.cause?.message.orEmpty()
                        )
                    )
                }
                stopPingJob()
                return
            } else {
                -200
            }

            is UnknownHostException -> {
                Timber.e("WSS scope error ${error.cause} ")
                dataScope.launch {
                    _connectionResult.emit(
                        ConnectionResult.Error(
                            null,
                            error.cause?.message.orEmpty()
                        )
                    )
                }
                return
            }

            else -> -200
        }
        val message = if (code == 500) "INTERNAL_SERVER_ERROR" else "CODE_SERVER_ERROR"
        dataScope.launch {
            _connectionResult.emit(ConnectionResult.Error(code, message))
        }
        super.handleError(error)
    }

    override suspend fun handleReceiveFlows(message: String) {
        // Each text message holds Base64 of protobuf bytes. Malformed input makes decode or
        // parseFrom throw out of this suspend function.
        val decodedBytes = Base64.decode(message, Base64.DEFAULT)
        val data = EventPayload.parseFrom(decodedBytes)
        eventManager.onDataUpdated(data)
    }

    override fun hasToken() = true

    override fun onCleared() {
        dataScope.launch {
            _connectionResult.emit(null)
        }
        synchronized(commandMap) {
        // Sends one unsubscribe per key whatever its count, and leaves the entries in commandMap.
        for (command in commandMap) {
            sendData("${WSSAction.UNSUBSCRIBE}${command.key}")
        }
        }
        send(WSSCommand.DISCONNECT)
        super.onCleared()
    }

    override fun ping() {
        val currentTime = System.currentTimeMillis()
        // Sends at most one ping per 30 seconds. After a reset, pingTime 0 lets the first call
        // through, sending "ping_0" and leaving pingCount at 1.
        if (currentTime - pingTime >= 30_000) {
            send("ping_${pingCount++}")
            pingTime = currentTime
        }
    }

    override fun subscribe(
        action: WSSAction,
        dataCase: DataCase,
        lng: String,
        sportId: Int,
        eventId: String?,
        timeRange: WSSTimeRange?,
        sportTypeId: SportSubType?,
    ) {
        dataScope.launch(Dispatchers.IO) {
            // Builds the topic key. A LEAGUE request with lng "en" and sportId 1 gives
            // ":ln:en:s:1:l". For EVENT, eventId wins over sportTypeId, and SportSubType.GS adds a
            // ":e:gs" suffix. A null timeRange is written into the key as "tr:null".
            // BET_SLIP_STATUS and DATA_NOT_SET give an empty key, which is still counted and sent.
            val key = when (dataCase) {
                DataCase.LEAGUE -> ":ln:${lng}:s:${sportId}:l"
                DataCase.EVENT -> {
                    eventId?.let { ":ln:${lng}:e:$it" }
                        ?: sportTypeId?.let {
                            if (sportTypeId == SportSubType.GS) {
                                ":ln:${lng}:s:${sportId}:tr:${timeRange?.ordinal}:e:gs"
                            } else {
                                ":ln:${lng}:s:${sportId}:st:${sportTypeId.type}:tr:${timeRange?.ordinal}:e"
                            }
                        }
                        ?: ":ln:${lng}:s:${sportId}:tr:${timeRange?.ordinal}:e"
                }

                DataCase.HOT_EVENT -> {
                    timeRange?.let { ":ln:${lng}:s:${sportId}:tr:${timeRange.ordinal}:e:hot" }
                        ?: ":ln:${lng}:s:${sportId}:e:hot"
                }

                DataCase.OUTRIGHT -> ":ln:${lng}:s:${sportId}:ort"
                DataCase.BET_SLIP_STATUS, DataCase.DATA_NOT_SET -> ""
            }
            // Every subscribe increments the count and sends, even for a duplicate key. An
            // unsubscribe sends only when the count is 1 or the key is absent. For example, two
            // subscribes to key K leave its count at 2. The first unsubscribe lowers it to 1 and
            // sends nothing; the second removes K and sends UNSUBSCRIBE followed by K.
            synchronized(commandMap) {
            val commandRef = commandMap[key].orZero()
            if (action == WSSAction.SUBSCRIBE) {
                commandMap[key] = commandRef.plus(1)
                // The wire command is the action's string form followed directly by the key.
                sendData("${action}${key}")
            } else {
                if (commandRef > 1)
                    commandMap[key] = commandRef.minus(1)
                else {
                    commandMap.remove(key)
                    sendData("${action}${key}")
                }
            }
            }

        }
    }
}
