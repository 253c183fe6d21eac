/*
 * Connects to the Volta websocket endpoint taken from the environment constants and turns incoming
 * "current" messages into VoltaMatch values on a shared flow. Each received text is parsed in its
 * own coroutine on the Default dispatcher: the "d" field is unescaped, read as a JSON array, and
 * its first object goes to EventParser. Pings carry a counter that connect resets to zero when the
 * base connect leaves the socket unconnected.
 */
package com.component.sb.data.manager.wss

import auth.GameAuthSource
import com.component.sb.data.manager.EventManager
import com.component.sb.data.model.event.parser.EventParser
import com.component.sb.data.model.event.volta.VoltaMatch
import com.component.sb.network.ktor.EnvironmentConstant
import com.component.sb.utils.removeEscapeAndParse
import app.auth.transport.WebSocketConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import app.websocket.WebSocketManager

class SBVoltaWSSManagerImpl(
    val gameAuthSource: GameAuthSource,
    val eventManager: EventManager,
    webSocketDataSource: WebSocketConnection
) : WebSocketManager(
    dataSource = webSocketDataSource,
    gameAuthSource = gameAuthSource
),
    SBVoltaWSSManager {

    private val dataScope = CoroutineScope(Dispatchers.Default)
    /**
     * No replay or buffer is configured, so a match emitted while nothing collects is lost.
     */
    private val _event = MutableSharedFlow<VoltaMatch>()
    override val event: Flow<VoltaMatch>
        get() = _event
    /**
     * Starts at 1, but after a connect that leaves the socket unconnected the next ping sends
     * "ping_0".
     */
    private var pingCount = 1

    override val wssUrl: String
        get() = EnvironmentConstant.environment.voltaWssEndpoint

    override fun connect() {
        super.connect()
        if (isConnected().not()) {
            pingCount = 0
        }
    }

    override suspend fun handleReceiveFlows(data: String) {
        // Launched separately, so several messages can be parsed at once and matches may be
        // emitted out of arrival order.
        dataScope.launch {
            // Malformed payloads are ignored
            runCatching {
                val dataJson = JSONObject(data)
                if (dataJson.optString("t") == "current") {
                    val json = dataJson.optString("d")
                    // An empty array or a non-object first element yields null, which ends the
                    // coroutine without emitting.
                    val match = EventParser.parseVoltaEvent(
                        JSONArray(json.removeEscapeAndParse()).optJSONObject(0) ?: return@launch
                    )

                    _event.emit(match)
                }
            }
        }
    }

    /**
     * The token check always passes for this manager.
     */
    override fun hasToken(): Boolean = true

    override fun ping() {
        // Post-increment sends the current value and then advances it, e.g. "ping_0" then
        // "ping_1".
        send("ping_${pingCount++}")
    }

    override fun onCleared() {
        super.onCleared()
    }
}
