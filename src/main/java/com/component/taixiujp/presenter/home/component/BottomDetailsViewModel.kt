/*
 * View model for the game's bottom details panel, which reuses the shared chat logic of
 * ChatViewModel and adds a tip request and a live game history list. In init it starts collecting
 * the game socket's history stream and turns each emission into an internal HistoriesUpdated
 * action passed to sendAction. handleAction first lets the base class handle the action, then runs
 * the tip and history actions. The update overrides let the base class write its chat fields into
 * this panel's own state type through copy.
 */
package com.component.taixiujp.presenter.home.component

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.component.common.data.di.Shared
import com.component.common.data.manager.chat.ChatManager
import com.component.common.data.model.Chat
import com.component.common.data.wss.GameChatWssManager
import com.component.common.di.TXJPChat
import com.component.common.ui.bottomdetails.chat.ChatViewAction
import com.component.common.ui.bottomdetails.chat.ChatViewModel
import com.component.common.ui.bottomdetails.model.EmojiAtlas
import com.component.taixiujp.data.manager.TXJPGameWssManager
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
    @Shared
    private val gameWssManager: TXJPGameWssManager,
    @TXJPChat
    chatWssManager: GameChatWssManager,
    chatManager: ChatManager
) : ChatViewModel<BottomDetailsViewState>(context, chatWssManager, chatManager, initialState = BottomDetailsViewState()) {

    /**
     * Collection starts when the view model is built, so histories arrive with no call from the
     * screen.
     */
    init {
        observeExtraData()
    }

    override fun handleAction(action: ChatViewAction) {
        // The base class runs first for every action; the when below only reacts to this panel's
        // own actions and ignores the rest.
        super.handleAction(action)
        when (action) {
            // Actions
            is BottomDetailsViewAction.SendTip -> handleSendTip(action)
            // Internal Actions
            is BottomDetailsViewAction.Internal.HistoriesUpdated -> handleHistoriesUpdated(action)
        }
    }

    override fun updateBanned(currentState: BottomDetailsViewState, banned: Boolean?) =
        currentState.copy(isBanned = banned)

    override fun updateChat(currentState: BottomDetailsViewState, chat: Chat?) =
        currentState.copy(chat = chat)

    override fun updateEmojiData(currentState: BottomDetailsViewState, data: EmojiAtlas, bitmap: Bitmap) =
        currentState.copy(emojiAtlas = data, atlasBitmap = bitmap)

    override fun updateRecentEmojis(currentState: BottomDetailsViewState, recentEmojiIds: List<Int>) =
        currentState.copy(recentEmojiIds = recentEmojiIds)

    private fun handleHistoriesUpdated(action: BottomDetailsViewAction.Internal.HistoriesUpdated) {
        // A null histories payload clears the panel, setting a blank userId and an empty list
        // rather than keeping old values.
        mutableState.update { state ->
            state.copy(
                userId = action.histories?.user.orEmpty(),
                histories = action.histories?.histories.orEmpty()
            )
        }
    }

    private fun handleSendTip(action: BottomDetailsViewAction.SendTip) {
        // Runs on the IO dispatcher so the socket call stays off the main thread.
        viewModelScope.launch(Dispatchers.IO) { gameWssManager.requestTip(amount = action.amount) }
    }

    private fun observeExtraData() {
        viewModelScope.launch(Dispatchers.IO) {
            // launchIn starts a child of the viewModelScope coroutine, so collection stops when
            // the view model is cleared.
            gameWssManager.histories
                .map { BottomDetailsViewAction.Internal.HistoriesUpdated(histories = it) }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }
}
