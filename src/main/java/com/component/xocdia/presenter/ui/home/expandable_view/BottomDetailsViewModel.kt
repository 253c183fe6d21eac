/*
 * Adds game history and tipping to the shared chat view model for this screen. From init, the game
 * socket manager's histories flow is collected on the IO dispatcher, and each emission is wrapped
 * as an internal HistoriesUpdated action and passed to sendAction. handleAction lets the base
 * class process every action first, then handles tip and history actions itself. The update
 * overrides let the base class write chat, emoji and ban fields into this screen's state type by
 * copying.
 */
package com.component.xocdia.presenter.ui.home.expandable_view

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.component.common.data.di.Shared
import com.component.common.data.manager.chat.ChatManager
import com.component.common.data.model.Chat
import com.component.common.data.wss.GameChatWssManager
import com.component.common.di.XDChat
import com.component.common.ui.bottomdetails.chat.ChatViewAction
import com.component.common.ui.bottomdetails.chat.ChatViewModel
import com.component.common.ui.bottomdetails.model.EmojiAtlas
import com.component.xocdia.data.manager.wss.XDGameWssManager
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
    @Shared private val gameWssManager: XDGameWssManager,
    @XDChat chatWssManager: GameChatWssManager,
    chatManager: ChatManager
) : ChatViewModel<BottomDetailsViewState>(context, chatWssManager, chatManager, BottomDetailsViewState()) {

    /**
     * A null payload resets both histories and userId to empty values rather than keeping the
     * earlier ones.
     */
    private fun handleHistoriesUpdated(action: BottomDetailsViewAction.Internal.HistoriesUpdated): Unit = mutableState.update {
        it.copy(histories = action.histories?.histories.orEmpty(), userId = action.histories?.user.orEmpty())
    }

    /**
     * Actions not matched below fall through to else and get no extra handling here.
     */
    override fun handleAction(action: ChatViewAction) {
        super.handleAction(action)
        when (action) {
            is BottomDetailsViewAction.SendTip -> handleSendTip(action)
            is BottomDetailsViewAction.Internal.HistoriesUpdated -> handleHistoriesUpdated(action)
            else -> Unit
        }
    }

    /**
     * Runs without waiting on the IO dispatcher, and the amount is passed unchanged. No result or
     * error is written back to state.
     */
    private fun handleSendTip(action: BottomDetailsViewAction.SendTip) {
        viewModelScope.launch(Dispatchers.IO) {
            gameWssManager.requestTip(action.amount)
        }
    }

    /**
     * launchIn(this) ties collection to the launched coroutine inside viewModelScope, so it ends
     * when the view model is cleared.
     */
    private fun observeExtraData() {
        viewModelScope.launch(Dispatchers.IO) {
            gameWssManager.histories
                .map(BottomDetailsViewAction.Internal::HistoriesUpdated)
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    /**
     * Each override changes only its own fields in the copy, so histories survives chat and emoji
     * updates.
     */
    override fun updateChat(currentState: BottomDetailsViewState, chat: Chat?) = currentState.copy(chat = chat)
    override fun updateEmojiData(currentState: BottomDetailsViewState, atlas: EmojiAtlas, bitmap: Bitmap) =
        currentState.copy(emojiAtlas = atlas, atlasBitmap = bitmap)

    override fun updateRecentEmojis(currentState: BottomDetailsViewState, recentEmojiIds: List<Int>) =
        currentState.copy(recentEmojiIds = recentEmojiIds)

    override fun updateBanned(currentState: BottomDetailsViewState, isBanned: Boolean?) = currentState.copy(isBanned = isBanned)

    /**
     * Placed last, so observation starts once the properties are initialised.
     */
    init {
        observeExtraData()
    }
}
