package com.component.baccarat

import android.graphics.BitmapFactory
import android.graphics.Rect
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
import stub.server.calls.LivestreamBundleCalls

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
     * The table opened as the lobby opens it and played, every round dealt the same hands (the banker's natural 9 over
     * the player's 1): the second chip on the player and on the banker (tapped by their place on the screen), the
     * result's hands on their fields and its mark on the big road, the result reaching the balance and the round count,
     * bet again and double, the bet history, the instructions, the settings, an emoji from the emoji panel, a chat
     * message, a tip, and back.
     */
    @Test
    fun openTable_fromTheLobbyBetsAndBackLeavesIt() {
        val menu = "tapAt:664,168"
        // A finger above the sheet, on its scrim, closes it.
        val close = "tapAt:360,300"
        val steps = listOf(
            // 1-2: the table's first round waits 2 s from the join ("Chờ kết quả" in place of the clock) before bets open
            "until:Chào mừng đến bàn Baccarat", "gone:Chờ kết quả",
            "tapAt:340,1088", "tapAt:140,940", "tapAt:577,940", // 3-5: the second chip, the player and the banker
            "until:Hiện kết quả", "wait:1", // 6-7: the result, its cards and its road mark drawn
            "until:Tổng cược\n0 K", "gone:Chờ kết quả", "tap:Lại", "tap:Gấp đôi", // 8-11: the result, the next round
            menu, "tapAt:664,296,48", "until:50K\n50K\n100K\nKết quả", close, "gone:Lịch sử cược", // 12-16: bet history
            menu, "tapAt:664,360,48", "until:Giới thiệu chi tiết Baccarat", close, "gone:Giới thiệu chi tiết Baccarat", // 17-21: instructions
            menu, "tapAt:664,232,48", "until:Cài đặt chung", close, "gone:Cài đặt chung", // 22-26: settings
            // 27-29: the emoji panel opened by its button, its first emoji (64 pixels wide once the panel stands) sent
            "tapAt:352,1456", "tapAt:56,1297,64", "until:user-oken-1:",
            "type:xin chào", "enter", "until:user-oken-1:\nxin chào", // 30-32: chat, sent by the keyboard's action key
            "tap:TẶNG QUÀ", "tap:20K", "until:cho DEALER", // 33-35: tip, thanked in the chat
            "back",
        )
        val out = File("target/start-bcr/open")
        val outcome = withProperty("stub.bcr.cards", "s1v1:s2v13-s3v5:s4v4") {
            StartRunner(
                "openLiveSteamGame", mapOf("garveLia" to "token-1", "game" to "Baccarat"), steps, out, settleMillis = 500,
            ).run()
        }
        val screens = outcome.screens
        assertEquals("success(null)", outcome.answer)
        assertEquals(BaccaratActivity::class.java.name, outcome.activities.last())
        assertTrue(outcome.serverLog.any { it.startsWith("WS ") && "${BaccaratCalls.GAME_HOST}/ws" in it && it.endsWith("101") })
        assertTrue(outcome.serverLog.any { it.startsWith("WS ") && "${BaccaratCalls.CHAT_HOST}/" in it && it.endsWith("101") })
        // The table: the dealer, the round, the balance of the stand-in's player and the chat room's pinned notice.
        assertTrue(screens[1], "Số dư\n5 M" in screens[1] && "Chào mừng đến bàn Baccarat" in screens[1] && "\nLinh\n" in screens[1])
        assertTrue(screens[5], "Tổng cược\n100 K" in screens[5] && "Số dư\n4.9 M" in screens[5])
        // The result: each hand's cards on its field (the player's at left, the banker's at right) and the banker's mark
        // at the head of the big road.
        val result = File(out, out.list()!!.first { it.startsWith("07-") && it.endsWith(".png") })
        assertTrue(pixels(result, Rect(24, 856, 261, 1024), LivestreamBundleCalls.CARD_COLOUR) > 100)
        assertTrue(pixels(result, Rect(459, 856, 696, 1024), LivestreamBundleCalls.CARD_COLOUR) > 100)
        assertTrue(pixels(result, Rect(496, 1290, 688, 1400), BaccaratCalls.BANKER_COLOUR) > 50)
        // The banker wins: the result reaches the balance.
        assertTrue(screens[8], balance(screens[8]) > 4_900_000.0)
        // The statistics count the finished round.
        assertTrue(screens[11], Regex("Số phiên\nP\nB\nTổng cược\n[0-9.]+ [KM]\n([1-9][0-9]*)\n").containsMatchIn(screens[11]))
        assertTrue(screens[10], "Tổng cược\n100 K" in screens[10])
        assertTrue(screens[11], "Tổng cược\n200 K" in screens[11])
        // The bet history lists the round of the two bets; the instructions, the settings, the chat and the tip show.
        fun shown(index: Int) = screens[index].substringAfter("\nactivity: ")
        assertTrue(screens[14], "Lịch sử cược" in shown(14) && "50K\n50K\n100K\nKết quả" in shown(14))
        assertTrue(screens[19], "Giới thiệu chi tiết Baccarat" in shown(19))
        assertTrue(screens[24], "Giọng nói" in shown(24) && "Hiệu ứng" in shown(24))
        assertTrue(screens[29], "Biểu tượng cảm xúc" in shown(29) && "user-oken-1:" in shown(29))
        assertTrue(screens[32], "user-oken-1:\nxin chào" in shown(32))
        assertTrue(screens[35], "cho DEALER" in shown(35))
        // Back leaves the game for the lobby.
        assertTrue(screens.last(), screens.last().contains("activity: ${MainActivity::class.java.name}\n"))
    }

    /** How many pixels of the screenshot [png] inside [area] are of [colour] (RGB). */
    private fun pixels(png: File, area: Rect, colour: Int): Int {
        val bitmap = BitmapFactory.decodeFile(png.path)
        return (area.top until area.bottom).sumOf { y ->
            (area.left until area.right).count { x -> bitmap.getPixel(x, y) and 0xFFFFFF == colour }
        }
    }

    /** Runs [block] with the stand-in's setting [key] at [value], and puts back what it was. */
    private fun <T> withProperty(key: String, value: String, block: () -> T): T {
        val before = System.getProperty(key)
        System.setProperty(key, value)
        try {
            return block()
        } finally {
            if (before == null) System.clearProperty(key) else System.setProperty(key, before)
        }
    }

    /** The balance the screen shows ("4.95 M", "300 K"). */
    private fun balance(screen: String): Double {
        val (number, unit) = Regex("Số dư\n([0-9.]+) ([KM])").find(screen)!!.destructured
        return number.toDouble() * if (unit == "M") 1_000_000 else 1_000
    }
}
