/*
 * Holds the bottom-panel state for this game by extending a shared chat view model and supplying
 * copy-based reducers for the chat, ban, emoji and recent-emoji fields of BottomDetailsViewState.
 * History from the game socket manager is collected on a background dispatcher and wrapped as
 * internal actions. Those actions are fed back through handleAction, which writes the user id and
 * history list into the state. Tip requests skip the state and go straight to the game socket
 * manager.
 */
package com.component.sicbo.presenter.ui.home.bottom_layout

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import com.component.common.data.di.Shared
import com.component.common.data.manager.chat.ChatManager
import com.component.common.data.model.Chat
import com.component.common.data.wss.GameChatWssManager
import com.component.common.di.SBChat
import com.component.common.ui.bottomdetails.chat.ChatViewAction
import com.component.common.ui.bottomdetails.chat.ChatViewModel
import com.component.common.ui.bottomdetails.model.EmojiAtlas
import com.component.sicbo.data.manager.wss.SBGameWssManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class BottomDetailsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    @Shared val gameWssManager: SBGameWssManager,
    @SBChat chatWssManager: GameChatWssManager,
    chatManager: ChatManager,
) : ChatViewModel<BottomDetailsViewState>(
    context = context,
    chatWssManager = chatWssManager,
    chatManager = chatManager,
    initialState = BottomDetailsViewState()
) {

    init {
        // Starts collecting history at construction, so updates arrive for the whole life of
        // viewModelScope.
        observeExtraData()
    }
    /**
     * Each reducer returns a copy that replaces only its own field and leaves the rest of the
     * state untouched.
     */
    override fun updateChat(currentState: BottomDetailsViewState, chat: Chat?): BottomDetailsViewState {
        return currentState.copy(chat = chat)
    }
    override fun updateBanned(currentState: BottomDetailsViewState, isBanned: Boolean?): BottomDetailsViewState {
        return currentState.copy(isBanned = isBanned)
    }
    override fun updateEmojiData(currentState: BottomDetailsViewState, atlas: EmojiAtlas, bitmap: Bitmap): BottomDetailsViewState {
        return currentState.copy(emojiAtlas = atlas, atlasBitmap = bitmap)
    }
    override fun updateRecentEmojis(currentState: BottomDetailsViewState, recentEmojiIds: List<Int>): BottomDetailsViewState {
        return currentState.copy(recentEmojiIds = recentEmojiIds)
    }

    override fun handleAction(action: ChatViewAction) {
        // The base class handles every action first; this override then reacts only to its own two
        // action types and ignores the rest.
        super.handleAction(action)
        when (action) {
            is BottomDetailsViewAction.Internal.HistoriesUpdated -> {
                handleHistoriesUpdated(action)
            }

            is BottomDetailsViewAction.SendTip -> {
                handleSendTip(action)
            }

            else -> Unit
        }
    }

    private fun handleHistoriesUpdated(action: BottomDetailsViewAction.Internal.HistoriesUpdated) {
        mutableState.update {
            it.copy(
                userId = action.histories?.user ?: "",
                histories = action.histories?.histories ?: listOf()
            )
        }
    }

    private fun handleSendTip(action: BottomDetailsViewAction.SendTip) {
        // Sends the tip off the main thread; nothing is written back to state here.
        viewModelScope.launch(Dispatchers.Default) {
            gameWssManager.requestTip(action.amount)
        }
    }

    private fun observeExtraData() {
        viewModelScope.launch(Dispatchers.Default) {
            // Each emission becomes a HistoriesUpdated action sent through sendAction, so state
            // changes only via handleAction; launchIn(this) ties the collector to the launched
            // coroutine, so it is cancelled with viewModelScope.
            gameWssManager.histories
                .map { histories ->
                    BottomDetailsViewAction.Internal.HistoriesUpdated(
                        histories = histories,
                    )
                }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }
}
