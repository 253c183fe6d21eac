/*
 * Declares the chat socket contract on top of WebSocketHost. It restates host members and adds
 * chat calls plus two streams: the message list and the user's chat details.
 */
package com.component.sb.data.manager.wss

import app.websocket.WebSocketHost
import com.component.sb.data.model.UserChatDetails
import com.component.sb.data.model.chat.ChatMessage
import kotlinx.coroutines.flow.Flow

interface ChatWSSManager : WebSocketHost {

    override fun onCleared()

    override fun connect()

    fun subscribeMessage()

    override fun send(text: String)

    /**
     * metadata and extra default to null, so sendMessage(text) alone compiles.
     */
    fun sendMessage(message: String, metadata: String? = null, extra: String? = null)

    override fun reconnect()

    fun share(message: String?, metadata: String?)

    /**
     * Defaults to an empty string whatever the manager's state.
     */
    override val wssUrl: String
        get() = ""

    /**
     * The callback is handed over, not run here; when it fires is up to the implementation.
     */
    fun onChatReady(callback: () -> Unit)

    val messages: Flow<List<ChatMessage>>

    val userDetails: Flow<UserChatDetails?>

    override fun isActive(): Boolean

    override val statusFlow: Flow<Boolean>

    /**
     * Redeclared from WebSocketHost with the same userInitiated and callback parameters.
     */
    override fun close(userInitiated: Boolean, callback: () -> Unit)

    override fun updateForegroundState(inForeground: Boolean)
}
