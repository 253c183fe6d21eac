/*
 * A base view model for a chat panel that merges socket chat updates, stored recent emoji ids and
 * channel errors into one state of type S. Incoming flows become internal actions that go back
 * through sendAction into handleAction, which hands each state change to an abstract update
 * function that a subclass writes for its own state. User actions send messages or emojis over the
 * socket on the IO dispatcher. The constructor starts sprite loading and the observers, so an
 * observeData override runs before the subclass's own fields are initialized.
 */
package com.component.common.ui.bottomdetails.chat

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.common.data.manager.chat.ChatManager
import com.component.common.data.model.Chat
import com.component.common.data.model.Message
import com.component.common.data.model.MessageType
import com.component.common.data.model.TypeError
import com.component.common.data.wss.GameChatWssManager
import com.component.common.ui.bottomdetails.model.EmojiAtlas
import com.component.common.utils.EmojiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class ChatViewModel<S : ChatViewState>(
    @ApplicationContext val context: Context,
    val chatWssManager: GameChatWssManager,
    val chatManager: ChatManager,
    initialState: S,
) : BaseViewModel<S, ChatViewAction, ChatViewEvent>(initState = initialState) {

    /**
     * Both calls only launch coroutines, so emoji data may land in state before or after the first
     * chat update.
     */
    init {
        initData()
        observeData()
    }

    private fun handleChatUpdated(action: ChatViewAction.Internal.ChatUpdated) {
        mutableState.update { currentState ->
            updateChat(currentState, action.chat)
        }
    }

    private fun handleRecentEmojiUpdated(action: ChatViewAction.Internal.RecentEmojiUpdated) {
        mutableState.update { currentState ->
            updateRecentEmojis(currentState, action.recentEmojiIds)
        }
    }

    private fun handleSendEmoji(action: ChatViewAction.SendEmoji) {
        viewModelScope.launch(Dispatchers.IO) {
            // The auth token is the state's user id, or an empty string when none is set.
            chatWssManager.sendEmoji(
                authToken = state.userId.orEmpty(),
                emoji = "emo::${action.emojiId}"
            )
            // The sent emoji moves to the front of the recent list without duplicates
            val emojis = arrayListOf(action.emojiId)
            // With recent ids [3, 7, 5] and emoji 7 sent, the list becomes [7, 3, 5]; its length
            // is not capped here.
            emojis.addAll(state.recentEmojiIds.filter { it != action.emojiId })
            // State is not changed here; the new list reaches state only if the chat manager emits
            // it on recentEmojiIds, which observeData turns into RecentEmojiUpdated.
            chatManager.setRecentEmojiIds(emojis)
        }
    }

    private fun handleSendMessage(action: ChatViewAction.SendMessage) {
        viewModelScope.launch(Dispatchers.IO) {
            chatWssManager.sendMessage(
                authToken = state.userId.orEmpty(),
                message = action.message
            )
        }
    }

    private fun initData() {
        viewModelScope.launch(Dispatchers.IO) {
            // The util returns a pair, taken apart here into the atlas and the sprite sheet
            // bitmap.
            val (emojiAtlas, spriteSheetBitmap) = EmojiUtils.loadSpriteSheet(context)
            mutableState.update {
                updateEmojiData(
                    currentState = it,
                    emojiAtlas = emojiAtlas,
                    spriteSheetBitmap = spriteSheetBitmap
                )
            }
        }
    }

    open fun observeData() {
        // All three collectors are children of this one coroutine, so they run concurrently and
        // stop when viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            chatWssManager.chat
                .map(ChatViewAction.Internal::ChatUpdated)
                .onEach(::sendAction)
                .launchIn(this)
            chatManager.recentEmojiIds
                .map(ChatViewAction.Internal::RecentEmojiUpdated)
                .onEach(::sendAction)
                .launchIn(this)
            chatWssManager.channelError
                .map(ChatViewAction.Internal::ErrorUpdated)
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    override fun handleAction(action: ChatViewAction) {
        when (action) {
            is ChatViewAction.SendMessage -> handleSendMessage(action)
            is ChatViewAction.SendEmoji -> handleSendEmoji(action)
            is ChatViewAction.Internal.ChatUpdated -> handleChatUpdated(action)
            is ChatViewAction.Internal.RecentEmojiUpdated -> handleRecentEmojiUpdated(action)
            is ChatViewAction.Internal.ErrorUpdated -> {
                // A removed user is either the current one (banned) or another one (notice in the chat)
                if (action.error?.error == TypeError.USER_REMOVED) {
                    // The error's senderFullName is compared with the user id; a match marks the
                    // state banned, with no notice added.
                    if (state.userId == action.error.senderFullName) {
                        mutableState.update {
                            updateBanned(it, true)
                        }
                    } else {
                        // The notice goes before the current messages (newest first, as the chat manager
                        // keeps them) with empty content; when state.chat is null, updateChat receives null.
                        mutableState.update {
                            // With messages [m2, m1], the list becomes [notice, m2, m1].
                            updateChat(
                                currentState = it,
                                chat = state.chat?.copy(
                                    messages = listOf(Message(
                                        senderFullName = action.error.senderFullName.orEmpty(),
                                        message = "",
                                        id = action.error.uuid.orEmpty(),
                                        type = MessageType.USER_BANNED
                                    )) + state.chat?.messages.orEmpty()
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Each update function gets the current state and returns a new one; it runs inside
     * mutableState.update, which can call it more than once if the state changes meanwhile.
     */
    abstract fun updateEmojiData(
        currentState: S,
        emojiAtlas: EmojiAtlas,
        spriteSheetBitmap: Bitmap
    ): S

    abstract fun updateChat(
        currentState: S,
        chat: Chat?,
    ): S

    abstract fun updateRecentEmojis(
        currentState: S,
        recentEmojiIds: List<Int>
    ): S

    /**
     * The shown code passes only true.
     */
    abstract fun updateBanned(
        currentState: S,
        banned: Boolean?,
    ): S

}
