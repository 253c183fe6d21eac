package com.component.rongho

import android.os.Looper
import com.component.rongho.presenter.RHActivity
import com.synotec.app.MainActivity
import com.synotec.app.MainApplication
import com.synotec.app.StartRunner
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stub.server.calls.RongHoCalls

/**
 * The table opened as the lobby opens it (MainActivity's channel, `openLiveSteamGame` with game RongHo) and played
 * as a user plays it, every round a tie (a queen each, of two suits): a chip on the dragon, the tiger and the tie
 * (images, tapped by their place on the screen), the tie paid at the odds its field shows, bet again and double, the
 * bet history, the instructions, the settings, an emoji from the emoji panel, a chat message, a tip, and back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RHStartTest {

    @Before
    fun setUp() {
        // The start runner pauses frames to the clock and puts the device online; a frame every 16 ms, as a screen's.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    @After
    fun drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private companion object {
        /** The first round's row in the bet history: 150K in all, 50K on each of the three, and its result. */
        const val HISTORY = "Tổng cược\n150K\n50K\n50K\n50K\nKết quả"
    }

    @Test
    fun table_betsResultAgainDoubleInstructionsSettingsTipAndBack() {
        val menu = "tapAt:664,168"
        // A finger above the sheet, on its scrim, closes it.
        val close = "tapAt:360,300"
        val steps = listOf(
            // 1-3: a round opens for bets
            "until:Chào mừng đến bàn Rồng Hổ", "until:Chờ kết quả", "gone:Chờ kết quả",
            "tapAt:340,1027", // 4: the 50K chip
            "tapAt:100,900", "tapAt:620,900", "tapAt:360,790", // 5-7: dragon, tiger, tie
            "until:Hiện kết quả", // 8
            "until:Chờ kết quả", "gone:Chờ kết quả", "tap:Lại", "tap:Gấp đôi", // 9-12: the next round
            menu, "tapAt:664,296,48", "until:$HISTORY", close, "gone:Lịch sử cược", // 13-17: bet history
            menu, "tapAt:664,360,48", "until:Hướng dẫn", close, "gone:Hướng dẫn", // 18-22: instructions
            menu, "tapAt:664,232,48", "until:Cài đặt chung", close, "gone:Cài đặt chung", // 23-27: settings
            // 28-30: the emoji panel opened by its button, its first emoji (64 pixels wide once the panel stands) sent
            "tapAt:352,1456", "tapAt:56,1297,64", "until:user-oken-1:",
            "type:xin chào", "enter", "until:user-oken-1:\nxin chào", // 31-33: chat, sent by the keyboard's action key
            "tap:TẶNG QUÀ", "tap:20K", "until:cho DEALER", // 34-36: tip, thanked in the chat
            "back",
        )
        val settings = mapOf("stub.rh.betting" to "12", "stub.rh.cards" to "s1_12:s3_12")
        val before = settings.keys.associateWith { System.getProperty(it) }
        settings.forEach { (key, value) -> System.setProperty(key, value) }
        val outcome = try {
            StartRunner(
                "openLiveSteamGame", mapOf("garveLia" to "token-1", "game" to "RongHo"), steps, File("target/start-rh/play"), settleMillis = 500,
            ).run()
        } finally {
            before.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        }
        val screens = outcome.screens
        assertEquals("success(null)", outcome.answer)
        assertEquals(RHActivity::class.java.name, outcome.activities.last())
        assertTrue(outcome.serverLog.any { it.startsWith("WS ") && "${RongHoCalls.GAME_HOST}/ws" in it && it.endsWith("101") })
        assertTrue(outcome.serverLog.any { it.startsWith("WS ") && "${RongHoCalls.CHAT_HOST}/" in it && it.endsWith("101") })
        // The table: the dealer and the chat room's pinned notice.
        assertTrue(screens[1], "Chào mừng đến bàn Rồng Hổ" in screens[1] && "\nMai\n" in screens[1])
        // 50K on each side and the tie: the total and the balance.
        assertTrue(screens[7], "Tổng cược\n150 K" in screens[7] && "Số dư\n4.85 M" in screens[7])
        // The tie's field reads 1:11: its 50K comes back 11 times (550K), the dragon's and the tiger's are lost.
        assertTrue(screens[8], "1:11" in screens[8] && "+550K" in screens[8])
        assertTrue(screens[10], "Số dư\n5.4 M" in screens[10])
        // Bet again repeats the last round's bets; double doubles them.
        assertTrue(screens[11], "Tổng cược\n150 K" in screens[11])
        assertTrue(screens[12], "Tổng cược\n300 K" in screens[12])
        // The bet history lists the round of the three bets; what each sheet and the chat show, below the step's own line.
        fun shown(index: Int) = screens[index].substringAfter("\nactivity: ")
        assertTrue(screens[15], "Lịch sử cược" in shown(15) && HISTORY in shown(15))
        assertTrue(screens[20], "Hướng dẫn" in shown(20))
        assertTrue(screens[25], "Giọng nói" in shown(25) && "Hiệu ứng" in shown(25))
        assertTrue(screens[30], "Biểu tượng cảm xúc" in shown(30) && "user-oken-1:" in shown(30))
        assertTrue(screens[33], "user-oken-1:\nxin chào" in shown(33))
        assertTrue(screens[36], "cho DEALER" in shown(36))
        // Back leaves the game for the lobby.
        assertTrue(screens.last(), screens.last().contains("activity: ${MainActivity::class.java.name}\n"))
    }
}
