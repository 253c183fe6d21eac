/*
 * Runs the game's bottom panel by extending the shared chat view model with tips and round
 * history. When it is created, it starts collecting the game socket's histories flow. Each value
 * is wrapped in a HistoriesUpdated action and passed to sendAction. handleAction first hands every
 * action to the parent, then applies history updates to state or forwards tip requests to the game
 * socket. The update overrides let the parent write its chat fields into this screen's state
 * through copy, so the histories list is kept.
 */
package com.component.xocdiajp.presenter.ui.home.expandable_view

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.component.common.data.di.Shared
import com.component.common.data.manager.chat.ChatManager
import com.component.common.data.model.Chat
import com.component.common.data.wss.GameChatWssManager
import com.component.common.di.XDJPChat
import com.component.common.ui.bottomdetails.chat.ChatViewAction
import com.component.common.ui.bottomdetails.chat.ChatViewModel
import com.component.common.ui.bottomdetails.model.EmojiAtlas
import com.component.xocdiajp.data.manager.wss.XDJPGameWssManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BottomDetailsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    @Shared private val gameWssManager: XDJPGameWssManager,
    @XDJPChat chatWssManager: GameChatWssManager,
    chatManager: ChatManager,
) : ChatViewModel<BottomDetailsViewState>(
    context,
    chatWssManager,
    chatManager,
    BottomDetailsViewState(),
) {
    /**
     * Collection starts at construction, so history updates can arrive before any view subscribes.
     */
    init {
        observeExtraData()
    }

    private fun handleSendTip(action: BottomDetailsViewAction.SendTip) {
        // The socket request runs on IO, away from the main thread, and each tip gets its own
        // coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            gameWssManager.requestTip(action.amount)
        }
    }

    private fun observeExtraData() {
        // launchIn(this) makes the collector a child of this viewModelScope coroutine, so clearing
        // the view model cancels it.
        viewModelScope.launch(Dispatchers.IO) {
            gameWssManager.histories.map {
                BottomDetailsViewAction.Internal.HistoriesUpdated(it)
            }.onEach(::sendAction).launchIn(this)
        }
    }

    private fun handleHistoriesUpdated(action: BottomDetailsViewAction.Internal.HistoriesUpdated) {
        // update applies the copy atomically against the latest state. For example, a null
        // histories value gives userId "" and an empty list, and leaves the chat fields unchanged.
        mutableState.update {
            it.copy(
                userId = action.histories?.user ?: "",
                histories = action.histories?.histories ?: listOf()
            )
        }
    }

    override fun updateBanned(state: BottomDetailsViewState, isBanned: Boolean?) =
        state.copy(isBanned = isBanned)

    override fun updateChat(state: BottomDetailsViewState, chat: Chat?) =
        state.copy(chat = chat)

    override fun updateEmojiData(
        state: BottomDetailsViewState,
        atlas: EmojiAtlas,
        bitmap: Bitmap,
    ) = state.copy(emojiAtlas = atlas, atlasBitmap = bitmap)

    override fun updateRecentEmojis(state: BottomDetailsViewState, recentEmojiIds: List<Int>) =
        state.copy(recentEmojiIds = recentEmojiIds)

    override fun handleAction(action: ChatViewAction) {
        // The parent handles its chat actions first. The when below only adds this panel's two
        // cases and ignores the rest.
        super.handleAction(action)
        when (action) {
            is BottomDetailsViewAction.Internal.HistoriesUpdated -> handleHistoriesUpdated(action)
            is BottomDetailsViewAction.SendTip -> handleSendTip(action)
            else -> Unit
        }
    }
}
