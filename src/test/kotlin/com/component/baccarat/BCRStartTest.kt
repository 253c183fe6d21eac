package com.component.baccarat

import android.os.Looper
import com.component.baccarat.presenter.BaccaratActivity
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
import stub.server.calls.BaccaratCalls

/** The table opened as the lobby opens it (MainActivity's channel, `openLiveSteamGame` with game Baccarat), and left by back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BCRStartTest {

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

    /**
     * The table opened as the lobby opens it and played: the chat panel dragged down shows the bets; the second chip on the
     * player and on the banker (tapped by their place on the screen), the result reaching the balance and the round
     * count, bet again and double, the bet history, the instructions, the settings, an emoji from the
     * emoji panel, a chat message, a tip, and back.
     */
    @Test
    fun openTable_fromTheLobbyBetsAndBackLeavesIt() {
        val menu = "tapAt:664,168"
        val steps = listOf(
            // 1-3: the table's first round waits 2 s from the join ("Chờ kết quả" in place of the clock) before bets open
            "until:Chào mừng đến bàn Baccarat", "drag:360,800,-200", "gone:Chờ kết quả",
            "tapAt:340,1088", "tapAt:140,940", "tapAt:577,940", // 4-6: the second chip, the player and the banker
            "until:Tổng cược\n0 K", "gone:Chờ kết quả", "tap:Lại", "tap:Gấp đôi", // 7-10: the result, the next round
            menu, "tapAt:664,296,48", "until:50K\n50K\n100K\nKết quả", "tap:Close sheet", "gone:Lịch sử cược", // 11-15: bet history
            menu, "tapAt:664,360,48", "until:Giới thiệu chi tiết Baccarat", "tap:Close sheet", "gone:Giới thiệu chi tiết Baccarat", // 16-20: instructions
            menu, "tapAt:664,232,48", "until:Cài đặt chung", "tap:Close sheet", "gone:Cài đặt chung", // 21-25: settings
            // 26-28: the emoji panel opened by its button, its first emoji (64 pixels wide once the panel stands) sent
            "tapAt:352,1456", "tapAt:56,1297,64", "until:user-oken-1:",
            "type:xin chào", "enter", "until:user-oken-1:\nxin chào", // 29-31: chat, sent by the keyboard's action key
            "tap:TẶNG QUÀ", "tap:20K", "until:Tặng quà người chia bài", // 32-34: tip, thanked in the chat
            "back",
        )
        val outcome = StartRunner(
            "openLiveSteamGame", mapOf("garveLia" to "token-1", "game" to "Baccarat"), steps,
            File("target/start-bcr/open"), settleMillis = 500,
        ).run()
        val screens = outcome.screens
        assertEquals("success(null)", outcome.answer)
        assertEquals(BaccaratActivity::class.java.name, outcome.activities.last())
        assertTrue(outcome.serverLog.any { it.startsWith("WS ") && "${BaccaratCalls.GAME_HOST}/ws" in it && it.endsWith("101") })
        assertTrue(outcome.serverLog.any { it.startsWith("WS ") && "${BaccaratCalls.CHAT_HOST}/" in it && it.endsWith("101") })
        // The table: the dealer, the round, the balance of the stand-in's player and the chat room's pinned notice.
        assertTrue(screens[1], "Số dư\n5 M" in screens[1] && "Chào mừng đến bàn Baccarat" in screens[1] && "\nLinh\n" in screens[1])
        assertTrue(screens[6], "Tổng cược\n100 K" in screens[6] && "Số dư\n4.9 M" in screens[6])
        // Player or banker wins, or a tie hands both back: the result reaches the balance.
        assertTrue(screens[7], balance(screens[7]) > 4_900_000.0)
        // The statistics count the finished round.
        assertTrue(screens[10], Regex("Số phiên\nP\nB\nTổng cược\n[0-9.]+ [KM]\n([1-9][0-9]*)\n").containsMatchIn(screens[10]))
        assertTrue(screens[9], "Tổng cược\n100 K" in screens[9])
        assertTrue(screens[10], "Tổng cược\n200 K" in screens[10])
        // The bet history lists the round of the two bets; the instructions, the settings, the chat and the tip show.
        fun shown(index: Int) = screens[index].substringAfter("\nactivity: ")
        assertTrue(screens[13], "Lịch sử cược" in shown(13) && "50K\n50K\n100K\nKết quả" in shown(13))
        assertTrue(screens[18], "Giới thiệu chi tiết Baccarat" in shown(18))
        assertTrue(screens[23], "Giọng nói" in shown(23) && "Hiệu ứng" in shown(23))
        assertTrue(screens[28], "Biểu tượng cảm xúc" in shown(28) && "user-oken-1:" in shown(28))
        assertTrue(screens[31], "user-oken-1:\nxin chào" in shown(31))
        assertTrue(screens[34], "Tặng quà người chia bài" in shown(34))
        // Back leaves the game for the lobby.
        assertTrue(screens.last(), screens.last().contains("activity: ${MainActivity::class.java.name}\n"))
    }

    /** The balance the screen shows ("4.95 M", "300 K"). */
    private fun balance(screen: String): Double {
        val (number, unit) = Regex("Số dư\n([0-9.]+) ([KM])").find(screen)!!.destructured
        return number.toDouble() * if (unit == "M") 1_000_000 else 1_000
    }
}
