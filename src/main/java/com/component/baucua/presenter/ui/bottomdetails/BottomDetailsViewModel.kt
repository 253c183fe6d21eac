/*
 * Backs the bottom details panel by extending the shared chat view model with game data. At
 * creation it subscribes to the game socket's histories stream and sends each emission back in as
 * an internal action, so history updates use the same action path as user input. The parent
 * handles chat actions first, then tips and history updates are handled here. The update overrides
 * let the parent write chat, emoji and ban data into this screen's state by copying it.
 */
package com.component.baucua.presenter.ui.bottomdetails

import android.content.Context
import android.graphics.Bitmap

import androidx.lifecycle.viewModelScope

import com.component.baucua.data.manager.wss.BCGameWssManager
import com.component.common.data.di.Shared
import com.component.common.data.manager.chat.ChatManager
import com.component.common.data.model.Chat
import com.component.common.data.wss.GameChatWssManager
import com.component.common.di.BCChat
import com.component.common.ui.bottomdetails.chat.ChatViewAction
import com.component.common.ui.bottomdetails.chat.ChatViewModel
import com.component.common.ui.bottomdetails.model.EmojiAtlas

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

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
    @Shared private val gameWssManager: BCGameWssManager,
    @BCChat
    chatWssManager: GameChatWssManager,
    chatManager: ChatManager
) : ChatViewModel<BottomDetailsViewState>(
    context = context,
    chatWssManager = chatWssManager,
    chatManager = chatManager,
    initialState = BottomDetailsViewState()
) {
    /**
     * Starts the histories subscription once, when the view model is constructed.
     */
    init {
        observeExtraData()
    }

    /**
     * A null payload clears the fields: userId becomes the empty string rather than null, and
     * histories becomes an empty list.
     */
    private fun handleHistoriesUpdated(action: BottomDetailsViewAction.Internal.HistoriesUpdated) {
        mutableState.update {
            it.copy(
                userId = action.histories?.user ?: "",
                histories = action.histories?.histories ?: emptyList()
            )
        }
    }

    private fun handleSendTip(action: BottomDetailsViewAction.SendTip) {
        // Runs fire-and-forget on the IO dispatcher, and nothing here reads a result from
        // requestTip or puts a failure into state.
        viewModelScope.launch(Dispatchers.IO) {
            gameWssManager.requestTip(action.amount)
        }
    }

    private fun observeExtraData() {
        viewModelScope.launch(Dispatchers.IO) {
            // launchIn(this) collects in a child of this coroutine, so collection stops when
            // viewModelScope is cancelled.
            gameWssManager.histories.map {
                BottomDetailsViewAction.Internal.HistoriesUpdated(it)
            }.onEach(::sendAction).launchIn(this)
        }
    }

    override fun handleAction(action: ChatViewAction) {
        // super runs first for every action, and because the when has no else branch, any other
        // action is left to the parent.
        super.handleAction(action)
        when (action) {
            is BottomDetailsViewAction.SendTip -> handleSendTip(action)
            is BottomDetailsViewAction.Internal.HistoriesUpdated -> handleHistoriesUpdated(action)
        }
    }

    /**
     * These overrides only copy the given values into their fields, and the parent decides when to
     * call them.
     */
    override fun updateChat(state: BottomDetailsViewState, chat: Chat?): BottomDetailsViewState {
        return state.copy(chat = chat)
    }

    override fun updateEmojiData(
        state: BottomDetailsViewState,
        atlas: EmojiAtlas,
        bitmap: Bitmap
    ): BottomDetailsViewState {
        return state.copy(emojiAtlas = atlas, atlasBitmap = bitmap)
    }

    override fun updateRecentEmojis(
        state: BottomDetailsViewState,
        recentEmojiIds: List<Int>
    ): BottomDetailsViewState {
        return state.copy(recentEmojiIds = recentEmojiIds)
    }

    override fun updateBanned(
        state: BottomDetailsViewState,
        banned: Boolean?
    ): BottomDetailsViewState {
        return state.copy(isBanned = banned)
    }
}
