/*
 * Runs a STOMP chat session over a websocket and exposes its state as flows. connect() opens the
 * socket and resends CONNECT until a CONNECTED frame sets isWssConnected, then subscribeMessage()
 * subscribes the room's channels and requests history and user details. Incoming frames go through
 * handleReceiveFlows to parseMessage, which decodes the JSON with Gson and publishes it to
 * _messages and _userDetails. The message list is kept newest first by createdAt, with duplicate
 * ids dropped. All background work runs in dataScope, whose children onCleared cancels before it
 * sends DISCONNECT.
 */
package com.component.sb.data.manager.wss

import auth.GameAuthSource
import com.component.sb.data.manager.cache.SBBrand
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.data.model.UserChatDetails
import com.component.sb.data.model.chat.ChatMessage
import com.component.sb.data.model.chat.ChatMessageWS
import com.component.sb.data.model.chat.parser.ChatParser
import com.component.sb.network.ktor.Environment
import com.component.sb.network.ktor.EnvironmentConstant
import com.component.sb.utils.parseStompFrame
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import app.auth.transport.WebSocketConnection
import app.websocket.WebSocketManager

internal class ChatWSSManagerImpl(
    private val sbCacheManager: SBCacheManager,
    val gameAuthSource: GameAuthSource,
    webSocketDataSource: WebSocketConnection,
    private val userManager: UserManager
) : WebSocketManager(webSocketDataSource, gameAuthSource),
    ChatWSSManager {

    /**
     * Unconfined starts each launched block on the caller's thread until its first suspension.
     * SupervisorJob keeps one failed child from cancelling the others, and the handler prints any
     * uncaught exception.
     */
    private val dataScope = CoroutineScope(
        Dispatchers.Unconfined + SupervisorJob() + CoroutineExceptionHandler { _, e -> e.printStackTrace() }
    )
    /**
     * Defaults to a no-op, so subscribeMessage can invoke it even if onChatReady was never called.
     */
    private var onChatCallbackReady: () -> Unit = { }

    private val _messages = MutableStateFlow<List<ChatMessage>>(emptyList())
    override val messages: Flow<List<ChatMessage>> = _messages

    private val _userDetails = MutableStateFlow<UserChatDetails?>(null)
    override val userDetails: Flow<UserChatDetails?> = _userDetails

    override val wssUrl: String
        get() = "${EnvironmentConstant.environment.chatWssEndpoint}${sbCacheManager.garveLia}"

    /**
     * Set to true only when a CONNECTED frame arrives; the retry loop in connect polls it.
     */
    private var isWssConnected: Boolean = false
    /**
     * Staging always uses "999". Otherwise the TH brand gets "369" and every other brand gets
     * "246".
     */
    private fun getRoomId(): String {
        if (EnvironmentConstant.environment == Environment.STAGING) {
            return "999"
        }
        return when (SBCacheManager.branch) {
            SBBrand.TH -> {
                "369"
            }
            else -> {
                "246"
            }
        }
    }

    /**
     * Frames that start with neither CONNECTED nor MESSAGE are ignored.
     */
    override suspend fun handleReceiveFlows(frame: String) {
        when {
            frame.startsWith("CONNECTED") -> {
                dataScope.launch {
                    isWssConnected = true
                }
            }

            frame.startsWith("MESSAGE") -> {
                parseMessage(frame = frame)
            }
        }
    }

    private fun parseMessage(frame: String) {
        val userData = userManager.userData.value
        // Falls back to an empty name when no user is loaded; ChatParser receives it for each
        // message.
        val displayName = userData?.username ?: ""
        var body = frame.parseStompFrame().second
        // Strip the STOMP NUL terminator and stray "??" sequences from the payload
        body = body.replace("\u0000", "").replace("??", "")
        // This catch sees only errors thrown while launching. Failures inside the launched blocks
        // go to dataScope's exception handler or to runCatching.
        try {
            // Branch order matters. A frame containing "chat-history" is parsed as a list even if
            // its body contains "senderUserId". The user-details branch is reached only when the
            // body lacks "senderUserId".
            when {
                frame.contains("chat-history") -> {
                    dataScope.launch {
                        val type = object : TypeToken<List<ChatMessageWS>>() {}.type
                        val response: List<ChatMessageWS> = Gson().fromJson(body, type)
                        // Newest first: createdAt values 5, 9, 7 come out as 9, 7, 5.
                        val list = response
                            .map { with(ChatParser) { it.toChatMessage(displayName) } }
                            .sortedByDescending { it.createdAt }
                        _messages.emit(list)
                    }
                }

                body.contains("senderUserId") -> {
                    dataScope.launch {
                        val messageWS = Gson().fromJson(body, ChatMessageWS::class.java)
                        val message = with(ChatParser) { messageWS.toChatMessage(displayName) }
                        // Works on a copy, so the emitted value is a new list rather than a
                        // mutation of the one collectors already hold.
                        val list = _messages.value.toMutableList()
                        // Ignore messages that are already in the list
                        if (list.any { it.messageContent.id == message.messageContent.id }) {
                            return@launch
                        }
                        // Re-sorting after the insert at index 0 keeps newest-first order when an
                        // older message arrives late.
                        list.add(0, message)
                        _messages.emit(list.sortedByDescending { it.createdAt })
                    }
                }

                frame.contains("user-details") -> {
                    dataScope.launch(Dispatchers.IO) {
                        // A body that fails to parse is swallowed here, which leaves _userDetails
                        // at its previous value.
                        runCatching {
                            val userDetailsChat = Gson().fromJson(body, UserChatDetails::class.java)
                            _userDetails.emit(userDetailsChat)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onChatReady(callback: () -> Unit) {
        this.onChatCallbackReady = callback
    }

    /**
     * Always reports a token, whatever the auth source holds.
     */
    override fun hasToken(): Boolean = true

    override fun connect() {
        super.connect()
        dataScope.launch(Dispatchers.IO) {
            // Wait for the socket to open, then repeat CONNECT until the server acknowledges it
            while (isActive().not()) {
                delay(1000)
            }
            send(ChatWSSCommand.CONNECT)
            // CONNECT is resent every 2 seconds until handleReceiveFlows sees the acknowledgement.
            while (isWssConnected.not()) {
                delay(2000)
                send(ChatWSSCommand.CONNECT)
            }
            // Subscriptions are sent only after the server has acknowledged CONNECT.
            subscribeMessage()
        }
    }

    /**
     * The CHAT_HISTORY and MESSAGES requests come after the SUBS_HISTORY, SUB_0 and SUB_1
     * subscriptions. Moving them earlier would send the requests before those subscriptions are
     * registered.
     */
    override fun subscribeMessage() {
        val roomId = getRoomId()
        send(
            text = ChatWSSCommand.subscribeMessage(
                room = roomId,
                subChannel = ChatSubChannel.SUB_ROOM
            )
        )
        send(
            text = ChatWSSCommand.sendMessage(room = roomId, appQueueChatRoom = AppQueueChatRoom.USER_JOIN),
        )
        send(
            text = ChatWSSCommand.subscribeMessage(
                room = roomId,
                subChannel = ChatSubChannel.SUBS_USER
            )
        )
        send(
            text = ChatWSSCommand.sendMessage(room = roomId, appQueueChatRoom = AppQueueChatRoom.USER_DETAILS),
        )
        send(
            text = ChatWSSCommand.subscribeMessage(
                room = roomId,
                subChannel = ChatSubChannel.SUBS_USER_EVENT
            )
        )
        send(
            text = ChatWSSCommand.subscribeMessage(
                room = roomId,
                subChannel = ChatSubChannel.SUBS_HISTORY
            )
        )
        send(
            text = ChatWSSCommand.subscribeMessage(
                room = roomId,
                subChannel = ChatSubChannel.SUB_0
            )
        )
        send(
            text = ChatWSSCommand.subscribeMessage(
                room = roomId,
                subChannel = ChatSubChannel.SUB_1
            )
        )
        send(
            text = ChatWSSCommand.sendMessage(room = roomId, appQueueChatRoom = AppQueueChatRoom.CHAT_HISTORY),
        )
        send(
            text = ChatWSSCommand.sendMessage(room = roomId, appQueueChatRoom = AppQueueChatRoom.MESSAGES),
        )
        send(
            text = ChatWSSCommand.subscribeMessage(
                room = roomId,
                subChannel = ChatSubChannel.SUBS_ERROR
            )
        )
        // Called after every subscription and request has been sent.
        onChatCallbackReady.invoke()
        // Send a pending shared message once, then clear it
        sbCacheManager.shareMessage?.let {
            sendMessage(message = it, metadata = sbCacheManager.shareMetadata, extra = null)
            sbCacheManager.share(null, null)
        }
    }

    override fun sendMessage(
        message: String,
        metadata: String?,
        extra: String?
    ) {
        // When the socket is not active, the message is dropped without being queued.
        if (isActive()) {
            val roomId = getRoomId()
            val msg = ChatWSSCommand.formatMessage(
                message = message,
                replyUUID = extra,
                rawMetaData = metadata,
                room = roomId
            )
            Timber.i("sendMessage Chat $msg")
            send(msg)
        }
    }

    override fun share(message: String?, metadata: String?) {
        // Only stores the message; it is sent by the next subscribeMessage call.
        sbCacheManager.share(message, metadata)
    }

    override fun onCleared() {
        // Cancelling first stops the CONNECT retry loop, so it cannot send after DISCONNECT.
        dataScope.coroutineContext.cancelChildren()
        send(text = ChatWSSCommand.DISCONNECT)
        super.onCleared()
    }
}
