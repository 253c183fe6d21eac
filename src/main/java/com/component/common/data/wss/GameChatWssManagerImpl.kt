/*
 * Runs the game chat over a websocket, turning incoming JSON frames into a chat state, an
 * active-user count and a stream of errors. connect opens the socket through the parent class,
 * waits until it is active, then requests the room data. Each frame is routed by its "type" field
 * in handleReceiveFlows, and the handlers write the resulting state into _chat and
 * _countActiveUser. A pinned notice stays in the chat until its own duration runs out, and a
 * single timer job in dataScope clears it. onCleared closes the socket and cancels the work still
 * running in dataScope.
 */
package com.component.common.data.wss

import auth.GameAuthSource
import com.component.common.data.manager.setting.SettingManager
import com.component.common.data.model.Chat
import com.component.common.data.model.Error
import com.component.common.data.model.Message
import com.component.common.data.model.MessageType
import com.component.common.data.model.TypeError
import com.component.common.data.model.filterUserJoined
import com.component.common.data.parser.HomeParser
import com.component.common.network.model.request.BodyMessageRequest
import com.component.common.network.model.request.MessageRequest
import com.component.common.network.model.response.ChatResponse
import com.component.common.network.model.response.ErrorResponse
import com.component.common.network.model.response.MessageResponse
import com.google.gson.Gson
import core.api.a.mini.manager.wss.MiniGameWssManagerImpl
import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.WebSocketException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

class GameChatWssManagerImpl(
    private val gameAuthSource: GameAuthSource,
    httpClient: HttpClient,
    private val roomWssHost: String,
    private val settingManager: SettingManager
) : MiniGameWssManagerImpl(httpClient), GameChatWssManager {


    /**
     * Used for every background job here: the room-data request, error emits and the pin-expiry
     * timer. SupervisorJob keeps one failing child from cancelling the rest.
     */
    private val dataScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * This flow has no replay, so errors emitted while nothing is collecting are not delivered
     * later.
     */
    private val _channelError = MutableSharedFlow<Error>()
    override val channelError: Flow<Error> get() = _channelError

    private val _chat = MutableStateFlow<Chat?>(null)
    override val chat: Flow<Chat?> get() = _chat

    private val _countActiveUser = MutableStateFlow<Int>(0)
    override val countActiveUser: Flow<Int?> get() = _countActiveUser

    /**
     * Built again on each read, so a changed chat URL setting or game token applies on the next
     * connect. The token and roomWssHost are appended straight onto the configured URL, so that
     * URL must end where the token belongs.
     */
    override val wssUrl: String
        get() {
            val chatUrl = settingManager.getChatUrl()
            val url = chatUrl?.isNotEmpty() == true
            // A null or empty setting falls back to the fixed host, with the same token and
            // roomWssHost appended.
            val host =
                if (url) "${chatUrl}${gameAuthSource.gameToken}$roomWssHost"
                else "wss://chat.example/chatapp/websocket/chatroom?access_token=${gameAuthSource.gameToken}$roomWssHost"
            return host
        }

    override fun connect() {
        super.connect()
        // Polls every 100 ms until the socket is active. If it never becomes active, this job runs
        // until onCleared cancels it.
        dataScope.launch {
            // Wait until the socket is open before requesting the room data
            while (!isActive()) {
                while (!isActive()) {
                    delay(100)
                }
            }
            // The server answers with a BackRoomData frame, which fills _chat the first time.
            send("{\"type\":\"FRONT_ROOM_DATA\"}")
        }
    }

    /**
     * A frame with no "type" matches no branch and is ignored. Any parse failure is caught below
     * and logged, so one bad frame does not stop later ones.
     */
    override suspend fun handleReceiveFlows(value: String) {
        Timber.d(value)
        if (value.isEmpty()) return
        try {
            val rootNode: JSONObject = JSONObject(value)
            val type: String? = if (rootNode.has("type")) rootNode.getString("type") else null
            when (type) {
                GameWssCommand.ChatType.Pong.value -> {
                    if (rootNode.has("countActiveUsers")) {
                        _countActiveUser.emit(rootNode.getInt("countActiveUsers"))
                    }
                    return
                }

                GameWssCommand.ChatType.BackSystemNotification.value -> {
                    if (!rootNode.has("body")) return
                    val body = rootNode.getString("body")
                    // The "body" field holds a nested JSON string, which Gson decodes separately
                    // from the outer JSONObject.
                    val response = Gson().fromJson(body, MessageResponse::class.java)
                    val oldValue = _chat.first()
                    if (response.type == "DELETE_SYSTEM_NOTIFICATION") {
                        _chat.emit(oldValue?.copy(pinNotification = null))
                    } else {
                        handlePinnedMessage(response)
                    }
                    return
                }

                GameWssCommand.ChatType.BackRoomData.value -> {
                    if (!rootNode.has("body")) return
                    val body = rootNode.getString("body")
                    val response = Gson().fromJson(body, ChatResponse::class.java)
                    // Replaces the whole chat state, including messages, and then applies its pin
                    // with a fresh timer.
                    val data = HomeParser.toChat(response)
                    _chat.emit(data)
                    if (data.pinNotification != null) handlePinnedMessage(data.pinNotification!!)
                    _countActiveUser.emit(data.countActiveUsers)
                    return
                }

                GameWssCommand.ChatType.BackError.value -> {
                    if (!rootNode.has("body")) return
                    val body = rootNode.getString("body")
                    val data = HomeParser.toError(Gson().fromJson(body, ErrorResponse::class.java))
                    // Emitted from a separate coroutine so a slow error collector cannot hold up
                    // handling of the next frames.
                    dataScope.launch {
                        _channelError.emit(data)
                    }
                    return
                }

                GameWssCommand.ChatType.BackMessage.value -> {
                    if (!rootNode.has("body")) return
                    val body = rootNode.getString("body")
                    val data = HomeParser.toMessage(Gson().fromJson(body, MessageResponse::class.java))
                    // Newest messages sit first. Keeping 99 old ones plus the new one caps the
                    // list at 100 before filtering: with 120 stored, the 21 oldest are dropped. If
                    // the chat is still null it stays null, so messages that arrive before room
                    // data are lost.
                    _chat.update { oldValue ->
                        var messages = (oldValue?.messages ?: listOf()).take(99)
                        messages = (listOf(data) + messages).filterUserJoined()
                        oldValue?.copy(messages = messages)
                    }
                }

                GameWssCommand.ChatType.BackUserEvent.value -> {
                    if (!rootNode.has("body")) return
                    val body = rootNode.getString("body")
                    val data = HomeParser.toMessage(Gson().fromJson(body, MessageResponse::class.java))
                    _chat.update { oldValue ->
                        var messages = (oldValue?.messages ?: listOf()).take(99)
                        messages = (listOf(data) + messages).filterUserJoined()
                        oldValue?.copy(messages = messages)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d("Chat exception: $value")
            e.printStackTrace()
        }
    }

    /**
     * Holds the only pending pin-expiry timer. It is replaced, and the old one cancelled, each
     * time a pin is set.
     */
    private var currentPinTimerJob: Job? = null


    /**
     * Only WebSocketException is reported to collectors, as a server error. Other failures reach
     * the parent handler only.
     */
    override fun handleError(error: Throwable) {
        super.handleError(error)
        if (error is WebSocketException) {
            val errorObject = Error(error = TypeError.CODE_SERVER_ERROR)
            dataScope.launch {
                _channelError.emit(errorObject)
            }
        }
    }

    /**
     * A pinned response becomes the banner pin. Any other response is added as a notice message at
     * the top of the list.
     */
    private suspend fun handlePinnedMessage(pinResponse: MessageResponse) {
        if (pinResponse.isPinned == true) {
            // Only the text, creation time and duration are copied, so the stored pin carries
            // nothing else from the response.
            var newPin =
                MessageResponse(
                    message = pinResponse.message,
                    createdAt = pinResponse.createdAt,
                    duration = pinResponse.duration
                )
            updatePinNotification(newPin)
        } else {
            val oldChat = _chat.first()
            // The return below exits handlePinnedMessage itself and not just the lambda, so the
            // chat is left unchanged in that case.
            _chat.update { chat ->
                if (chat == null) return@update null
                // Nothing is added while the chat has no message list yet
                val messages = oldChat?.messages ?: return
                chat.copy(
                    messages = listOf(
                        Message(
                            UUID.randomUUID().toString(),
                            "",
                            pinResponse.message
                                ?: "",
                            type = MessageType.NOTI_MESSAGE
                        )
                    ) + messages,
                )
            }
        }
    }

    /**
     * Passing null clears the pin right away. Otherwise the pin shows only for the part of its
     * duration that is left.
     */
    private suspend fun updatePinNotification(newPin: MessageResponse?) {
        // The previous timer is cancelled first so an older pin cannot clear a newer one.
        currentPinTimerJob?.cancel()
        currentPinTimerJob = null
        val oldChat = _chat.first()
        if (newPin == null) {
            _chat.emit(oldChat?.copy(pinNotification = null))
            return
        }

        val currentTime = System.currentTimeMillis()
        val pinTime = newPin.createdAt ?: 0L
        // createdAt is compared with the epoch milliseconds from currentTimeMillis, while duration
        // is in seconds. For example, a pin created 10,000 ms ago with duration 30 has 20,000 ms
        // left.
        val duration = (newPin.duration ?: 0L) * 1000
        val endTime = pinTime + duration
        val remainingTime = endTime - currentTime
        // A missing createdAt counts as 0, which puts the end time far in the past, so such a pin
        // is cleared at once.
        if (remainingTime <= 0) {
            _chat.emit(oldChat?.copy(pinNotification = null))
            return
        }
        _chat.emit(oldChat?.copy(pinNotification = newPin))
        currentPinTimerJob = dataScope.launch {
            // After the delay the pin is cleared from the latest chat state rather than from
            // oldChat, so messages received meanwhile are kept.
            delay(remainingTime)
            _chat.update { currentChat -> currentChat?.copy(pinNotification = null) }
        }
    }

    /**
     * Wraps the text in a FrontMessage request with the caller's auth token and sends it as JSON.
     */
    override fun sendMessage(authToken: String, message: String) {
        val json = Gson().toJson(
            MessageRequest(
                type = GameWssCommand.ChatType.FrontMessage.value,
                body = BodyMessageRequest(
                    authToken,
                    message,
                    MessageType.MESSAGE
                )
            )
        )
        send(json)
    }

    /**
     * Built and sent exactly like sendMessage, with the emoji carried as the message text.
     */
    override fun sendEmoji(authToken: String, emoji: String) {
        val json = Gson().toJson(
            MessageRequest(
                type = GameWssCommand.ChatType.FrontMessage.value,
                body = BodyMessageRequest(
                    authToken,
                    emoji,
                    MessageType.MESSAGE
                )
            )
        )
        send(json)
    }

    override fun onCleared() {
        super.onCleared()
        close()
        // Only the children are cancelled, which includes the waiting connect job and the pin
        // timer, so dataScope itself can still launch new work.
        dataScope.coroutineContext.cancelChildren()
        currentPinTimerJob?.cancel()
        currentPinTimerJob = null
    }
}
