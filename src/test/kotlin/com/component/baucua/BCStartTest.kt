package com.component.baucua

import android.os.Looper
import com.component.baucua.presenter.BCActivity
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
import stub.server.calls.BauCuaCalls

/**
 * The table opened as the lobby opens it (MainActivity's channel, `openLiveSteamGame` with game BauCua) and played
 * as a user plays it: a chip and the six animals (images, tapped by their place on the screen), the round's result
 * reaching the balance, the bet history, bet again and double, the instructions, the settings, an emoji from the
 * emoji panel, a chat message, a tip, and back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BCStartTest {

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

    @Test
    fun table_betsResultHistoryAgainDoubleInstructionsSettingsTipAndBack() {
        val menu = "tapAt:664,168"
        // A finger above the sheet, on its scrim, closes it.
        val close = "tapAt:360,300"
        val steps = listOf(
            // 1-3: a round opens for bets (the waiting round shows its bonus as "Thắng lớn")
            "until:Chào mừng đến bàn Bầu Cua", "until:Thắng lớn", "gone:Thắng lớn",
            "tapAt:340,1027", // 4: the 50K chip
            "tapAt:117,773", "tapAt:603,773", "tapAt:107,920", "tapAt:276,920", "tapAt:445,920", "tapAt:614,920", // 5-10: the six animals
            "until:Hiện kết quả", // 11
            "until:Thắng lớn", "gone:Thắng lớn", "tap:Lại", "tap:Gấp đôi", // 12-15: the next round
            menu, "tapAt:664,296,48", "until:300K", close, "gone:Lịch sử cược", // 16-20: bet history
            menu, "tapAt:664,360,48", "until:Cách nhận thưởng", close, "gone:Cách nhận thưởng", // 21-25: instructions
            menu, "tapAt:664,232,48", "until:Cài đặt chung", close, "gone:Cài đặt chung", // 26-30: settings
            // 31-33: the emoji panel opened by its button, its first emoji (64 pixels wide once the panel stands) sent
            "tapAt:416,1456", "tapAt:56,1297,64", "until:user-oken-1:",
            "type:xin chào", "enter", "until:user-oken-1:\nxin chào", // 34-36: chat, sent by the keyboard's action key
            "tap:TẶNG QUÀ", "tap:20K", "until:cho DEALER", // 37-39: tip, thanked in the chat
            "back",
        )
        val betting = System.getProperty("stub.bc.betting")
        System.setProperty("stub.bc.betting", "12")
        val outcome = try {
            StartRunner(
                "openLiveSteamGame", mapOf("garveLia" to "token-1", "game" to "BauCua"), steps, File("target/start-bc/play"), settleMillis = 500,
            ).run()
        } finally {
            if (betting == null) System.clearProperty("stub.bc.betting") else System.setProperty("stub.bc.betting", betting)
        }
        val screens = outcome.screens
        assertEquals("success(null)", outcome.answer)
        assertEquals(BCActivity::class.java.name, outcome.activities.last())
        assertTrue(outcome.serverLog.any { it.startsWith("WS ") && "${BauCuaCalls.GAME_HOST}/ws" in it && it.endsWith("101") })
        assertTrue(outcome.serverLog.any { it.startsWith("WS ") && "${BauCuaCalls.CHAT_HOST}/" in it && it.endsWith("101") })
        // The table: the dealer and the chat room's pinned notice.
        assertTrue(screens[1], "Chào mừng đến bàn Bầu Cua" in screens[1] && "\nLan\n" in screens[1])
        // 50K on each animal: the stakes, the total and the balance.
        assertTrue(screens[10], "Tổng cược\n300 K" in screens[10] && "Số dư\n4.7 M" in screens[10] && screens[10].split("\n50K\n").size > 6)
        // Three dice on six animals: a bet wins, and the win reaches the balance.
        assertTrue(screens[13], balance(screens[13]) > 4_700_000.0)
        // Bet again repeats the last round's bets; double doubles them.
        assertTrue(screens[14], "Tổng cược\n300 K" in screens[14])
        assertTrue(screens[15], "Tổng cược\n600 K" in screens[15])
        // The bet history lists the round of the six bets.
        assertTrue(screens[18], "Lịch sử cược" in screens[18] && "Tổng cược\n300K" in screens[18])
        // What each sheet and the chat show, below the step's own line.
        fun shown(index: Int) = screens[index].substringAfter("\nactivity: ")
        assertTrue(screens[23], "Cách nhận thưởng" in shown(23))
        assertTrue(screens[28], "Giọng nói" in shown(28) && "Hiệu ứng" in shown(28))
        assertTrue(screens[33], "Biểu tượng cảm xúc" in shown(33) && "user-oken-1:" in shown(33))
        assertTrue(screens[36], "user-oken-1:\nxin chào" in shown(36))
        assertTrue(screens[39], "cho DEALER" in shown(39))
        // Back leaves the game for the lobby.
        assertTrue(screens.last(), screens.last().contains("activity: ${MainActivity::class.java.name}\n"))
    }

    /** The balance the screen shows ("4.95 M", "300 K"). */
    private fun balance(screen: String): Double {
        val (number, unit) = Regex("Số dư\n([0-9.]+) ([KM])").find(screen)!!.destructured
        return number.toDouble() * if (unit == "M") 1_000_000 else 1_000
    }
}
