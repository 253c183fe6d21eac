/*
 * Checks how the recent-emoji list is stored and updated. One manager writes a list into a freshly
 * cleared store, and a second manager over the same store reads it back. A view model driven by
 * SendEmoji actions reorders the list and passes each emoji to a fake socket that records it. The
 * view model's state is polled until it matches the expected order, so each step waits for the
 * asynchronous update before the next action is sent.
 */
package com.component.common.data.manager.chat

import android.content.Context
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import com.component.common.data.manager.datastore.DataStoreManagerImpl
import com.component.common.data.model.Chat
import com.component.common.data.model.Error
import com.component.common.data.wss.GameChatWssManager
import com.component.common.ui.bottomdetails.chat.ChatViewAction
import com.component.common.ui.bottomdetails.chat.ChatViewModel
import com.component.common.ui.bottomdetails.chat.ChatViewState
import com.component.common.ui.bottomdetails.model.EmojiAtlas
import java.util.Collections
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecentEmojiTest {
    private lateinit var dataStore: DataStoreManagerImpl

    @Before
    fun clearStore() = runBlocking {
        // The store outlives a single test in this process, so it is cleared before each one;
        // otherwise a list saved by one test would be read by the next.
        dataStore = DataStoreManagerImpl(ApplicationProvider.getApplicationContext<Context>())
        dataStore.clearAll()
    }

    @Test
    fun atMostEightRecentEmojisAreKept() = runBlocking {
        ChatManagerImpl(dataStore).setRecentEmojiIds((1..10).toList())

        val reopened = ChatManagerImpl(dataStore)
        // A new manager reads the stored list, and waiting for the first non-empty value skips any
        // empty list it holds before that read ends. Ten ids go in and the first eight, 1 to 8,
        // come back.
        assertEquals((1..8).toList(), withTimeout(5_000) { reopened.recentEmojiIds.first { it.isNotEmpty() } })
    }

    @Test
    fun aSentEmojiGoesOutPrefixedAndMovesToTheFront() = runBlocking {
        val chatManager = ChatManagerImpl(dataStore)
        chatManager.setRecentEmojiIds((1..8).toList())
        val socket = FakeChatSocket()
        val viewModel = TestChatViewModel(socket, ChatManagerImpl(dataStore))
        awaitRecent(viewModel, (1..8).toList())

        viewModel.trySendAction(ChatViewAction.SendEmoji(5))
        // Sending 5 moves it to the front, and the other seven keep their order.
        awaitRecent(viewModel, listOf(5, 1, 2, 3, 4, 6, 7, 8))

        viewModel.trySendAction(ChatViewAction.SendEmoji(9))
        // 9 is not in the list, so it goes in front, and the list, already at eight, drops its
        // last id, 8.
        awaitRecent(viewModel, listOf(9, 5, 1, 2, 3, 4, 6, 7))
        assertEquals(listOf("emo::5", "emo::9"), socket.sentEmojis)
    }

    private suspend fun awaitRecent(viewModel: TestChatViewModel, expected: List<Int>) {
        withTimeout(5_000) {
            // Polls the state every 20 ms; if the list never matches, withTimeout throws after
            // five seconds and the test fails.
            while (viewModel.state.recentEmojiIds != expected) delay(20)
        }
    }

    private class TestChatViewModel(socket: GameChatWssManager, chatManager: ChatManager) :
        ChatViewModel<ChatViewState>(ApplicationProvider.getApplicationContext(), socket, chatManager, ChatViewState()) {
        override fun updateEmojiData(currentState: ChatViewState, emojiAtlas: EmojiAtlas, spriteSheetBitmap: Bitmap) =
            currentState

        override fun updateChat(currentState: ChatViewState, chat: Chat?) = currentState

        /**
         * Only the recent ids reach the state, so nothing else can change the state that the test
         * polls.
         */
        override fun updateRecentEmojis(currentState: ChatViewState, recentEmojiIds: List<Int>) =
            ChatViewState(recentEmojiIds = recentEmojiIds)

        override fun updateBanned(currentState: ChatViewState, banned: Boolean?) = currentState
    }

    private class FakeChatSocket : GameChatWssManager {
        /**
         * Records each emoji string exactly as the view model hands it over, in order, in a
         * synchronized list.
         */
        val sentEmojis: MutableList<String> = Collections.synchronizedList(mutableListOf())
        override val chat: Flow<Chat?> = MutableStateFlow(null)
        override val countActiveUser: Flow<Int?> = MutableStateFlow(0)
        override val channelError: Flow<Error> = MutableSharedFlow()
        override val statusFlow: Flow<Boolean> = MutableStateFlow(true)
        override fun sendMessage(authToken: String, message: String) {}
        override fun sendEmoji(authToken: String, emoji: String) {
            sentEmojis += emoji
        }
        override fun connect() {}
        override fun send(message: String) {}
        override fun sendBytes(data: ByteArray) {}
        override fun close(resetBalance: Boolean, reconnect: (() -> Unit)?) {}
        override fun onCleared() {}
        override fun reconnect() {}
        override fun isActive(): Boolean = true
        override fun updateForegroundState(isForeground: Boolean) {}
    }
}
