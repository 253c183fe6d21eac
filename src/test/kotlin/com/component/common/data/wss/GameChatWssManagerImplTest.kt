/*
 * Feeds raw server frames, as JSON strings, into GameChatWssManagerImpl.handleReceiveFlows and
 * checks what each frame leaves on the manager's chat, countActiveUser and channelError flows, and
 * how its wssUrl is built from saved settings. Every test starts from a DataStore emptied in
 * setUp, a game token of "tok" and the room suffix "&room_id=room_1", and reads state back with
 * first() once the frames are handled.
 */
package com.component.common.data.wss

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.component.common.data.manager.datastore.DataStoreManagerImpl
import com.component.common.data.manager.setting.SettingManagerImpl
import com.component.common.data.model.MessageType
import com.component.common.data.model.TypeError
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameChatWssManagerImplTest {
    private lateinit var settings: SettingManagerImpl
    private lateinit var manager: GameChatWssManagerImpl

    @Before
    fun setUp() = runBlocking {
        // Cleared before each test so a chat URL saved by one test cannot leak into the next
        // test's wssUrl.
        val dataStore = DataStoreManagerImpl(ApplicationProvider.getApplicationContext<Context>())
        dataStore.clearAll()
        settings = SettingManagerImpl(dataStore)
        val auth = LivestreamGameAuthSourceImpl().apply { setGameToken("tok") }
        // The fourth argument is the same settings object the tests write to, so a later
        // setChatUrl is seen by this manager.
        manager = GameChatWssManagerImpl(auth, HttpClient(OkHttp), "&room_id=room_1", settings)
    }

    /**
     * Blocks until the frame is fully handled, so the flows read right after already hold its
     * effect.
     */
    private fun receive(json: String) = runBlocking { manager.handleReceiveFlows(json) }

    /**
     * Throws a NullPointerException if no chat state exists yet; the chat and pin tests send a
     * BACK_ROOM_DATA frame before reading it.
     */
    private fun chat() = runBlocking { manager.chat.first()!! }

    /**
     * The id given here is sent as "uuid" and comes back as each message's id.
     */
    private fun message(id: String, type: String = "MESSAGE", sender: String = "A") =
        """{"uuid":"$id","senderFullName":"$sender","message":"text $id","type":"$type"}"""

    @Test
    fun socketUrlIsTheSavedChatUrlElseTheDefaultWithTokenAndRoom() = runBlocking {
        // With nothing saved, the default chat URL gets the token after access_token= and then the
        // room suffix.
        assertEquals(
            "wss://chat.example/chatapp/websocket/chatroom?access_token=tok&room_id=room_1",
            manager.wssUrl,
        )
        settings.setChatUrl("wss://chat.test/ws?access_token=")
        // Read again after the save, so wssUrl is expected to follow the current setting rather
        // than the value it had at construction.
        assertEquals("wss://chat.test/ws?access_token=tok&room_id=room_1", manager.wssUrl)
    }

    @Test
    fun roomDataPongMessagesAndUserEvents() = runBlocking {
        receive(
            """{"type":"BACK_ROOM_DATA","body":{"countActiveUsers":5,"roomId":"room_1","userFullName":"Me",
               "messages":[${message("m0")}],"statistic":[]}}"""
        )
        assertEquals(listOf("m0"), chat().messages.map { it.id })
        assertEquals(5, manager.countActiveUser.first())

        receive("""{"type":"PONG","countActiveUsers":9}""")
        receive("""{"type":"PONG"}""")
        // The second PONG carries no count and must leave 9 in place rather than reset it.
        assertEquals(9, manager.countActiveUser.first())

        // Newest first, and no more than 100 kept.
        for (i in 1..105) receive("""{"type":"BACK_MESSAGE","body":${message("m$i")}}""")
        // With m0 from the room data plus m1 to m105 there are 106 messages; the six oldest, m0 to
        // m5, are dropped, leaving m105 down to m6.
        val messages = chat().messages
        assertEquals(100, messages.size)
        assertEquals("m105", messages.first().id)
        assertEquals("m6", messages.last().id)

        // A user who joins twice is shown once; the types come from the server's names.
        receive("""{"type":"BACK_USER_EVENT","body":${message("j1", "USER_JOINED", "B")}}""")
        receive("""{"type":"BACK_USER_EVENT","body":${message("j2", "USER_JOINED", "B")}}""")
        receive("""{"type":"BACK_MESSAGE","body":${message("t1", "DEALER_TIPS")}}""")
        val latest = chat().messages
        // j2 replaces j1 for the same sender B, and t1 is newest, so these two lead the list.
        assertEquals(listOf("t1", "j2"), latest.take(2).map { it.id })
        assertEquals(1, latest.count { it.type == MessageType.USER_JOINED })
        assertEquals(MessageType.DEALER_TIPS, latest.first().type)
        // Three frames arrived but one replaced another, so two more entries push out the two
        // oldest and the size stays at 100.
        assertEquals(100, latest.size)
    }

    @Test
    fun pinnedNoticeIsShownUntilDeletedOrExpired() = runBlocking {
        receive("""{"type":"BACK_ROOM_DATA","body":{"countActiveUsers":1,"roomId":"room_1","userFullName":"Me","messages":[],"statistic":[]}}""")
        val now = System.currentTimeMillis()

        // createdAt is the current time in milliseconds, so this pin is still within its time.
        receive("""{"type":"BACK_SYSTEM_NOTIFICATION","body":{"isPinned":true,"message":"Ghim","createdAt":$now,"duration":60}}""")
        assertEquals("Ghim", chat().pinNotification?.message)

        receive("""{"type":"BACK_SYSTEM_NOTIFICATION","body":{"type":"DELETE_SYSTEM_NOTIFICATION"}}""")
        assertNull(chat().pinNotification)

        // A pin whose time is over is not shown.
        receive("""{"type":"BACK_SYSTEM_NOTIFICATION","body":{"isPinned":true,"message":"Cũ","createdAt":${now - 120_000},"duration":60}}""")
        // Created 120 000 ms ago with the same duration as the pin shown above, so the expiry
        // falls between the two; the earlier pin was deleted, so nothing is left to show.
        assertNull(chat().pinNotification)

        // A notice that is not pinned becomes a line at the top of the chat.
        receive("""{"type":"BACK_SYSTEM_NOTIFICATION","body":{"isPinned":false,"message":"Thông báo"}}""")
        val first = chat().messages.first()
        assertEquals(MessageType.NOTI_MESSAGE, first.type)
        assertEquals("Thông báo", first.message)
    }

    @Test
    fun serverErrorsReachTheErrorChannel() = runBlocking {
        // Started UNDISPATCHED so the collector is already waiting on channelError before the
        // frame is handled; the timeout turns a missing error into a failure instead of a hang.
        val error = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { manager.channelError.first() } }
        receive("""{"type":"BACK_ERROR","body":{"senderFullName":"B","uuid":"u1","type":"USER_REMOVED"}}""")
        val received = error.await()
        // The body's type names the TypeError value, and its senderFullName is passed through
        // unchanged.
        assertEquals(TypeError.USER_REMOVED, received.error)
        assertEquals("B", received.senderFullName)
    }
}
