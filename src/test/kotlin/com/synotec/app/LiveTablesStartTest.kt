package com.synotec.app

import android.os.Looper
import com.component.sicbo.presenter.SBActivity
import com.component.taixiujp.presenter.TXJPActivity
import com.component.xocdia.presenter.XDActivity
import com.component.xocdiajp.presenter.XDJPActivity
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
import stub.server.calls.SicboCalls
import stub.server.calls.TaiXiuJPCalls
import stub.server.calls.XocDiaCalls
import stub.server.calls.XocDiaJpCalls

/**
 * Sicbo, xoc dia, xoc dia jackpot and tai xiu jackpot opened as the lobby opens them (MainActivity's channel,
 * `openLiveSteamGame`): the table joins both sockets and shows its chat room's pinned notice; back leaves it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveTablesStartTest {

    private companion object {
        /** The stand-in's echo of a chat message, under the player's masked name. */
        const val CHAT = "user-oken-1:\nxin chào"
        const val SB_HISTORY = "Tổng cược\n300K"
        const val XD_HISTORY = "Tổng cược\n50K\n50K\n100K"
    }

    @Before
    fun setUp() {
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    @After
    fun drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Sicbo played as a user plays it: the chat panel dragged up shows the bets; a chip on each of the six faces (images,
     * tapped by their place on the screen), the result reaching the balance, bet again and double, and back.
     */
    @Test
    fun sicbo() {
        val faces = listOf(80, 192, 304, 416, 528, 640).map { "tapAt:$it,927" }
        val steps = listOf("until:Chào mừng đến bàn Sicbo", "drag:360,620,-200", "until:Chờ kết quả", "gone:Chờ kết quả", // 1-4
            "tapAt:340,1027") + faces + listOf( // 5-11: the 50K chip, the six faces
            "until:Hiện kết quả", "until:Chờ kết quả", "gone:Chờ kết quả", "tap:Lại", "tap:Gấp đôi", // 12-16
        ) + menuChatAndTip(168, SB_HISTORY, "Cách chơi (1)") + listOf( // 17-40
            "back",
        )
        val betting = System.getProperty("stub.sb.betting")
        System.setProperty("stub.sb.betting", "12")
        val outcome = try {
            StartRunner("openLiveSteamGame", mapOf("garveLia" to "token-1", "game" to "SicBo"), steps, File("target/start-live/SicBo"),
                settleMillis = 500).run()
        } finally {
            if (betting == null) System.clearProperty("stub.sb.betting") else System.setProperty("stub.sb.betting", betting)
        }
        val screens = outcome.screens
        assertEquals(SBActivity::class.java.name, outcome.activities.last())
        assertTrue(outcome.serverLog.any { it.startsWith("WS ") && "${SicboCalls.GAME_HOST}/ws" in it && it.endsWith("101") })
        assertTrue(screens[1], "Chào mừng đến bàn Sicbo" in screens[1])
        assertTrue(screens[11], "Tổng cược\n300 K" in screens[11] && "Số dư\n4.7 M" in screens[11])
        // Three dice show at least one face: the win reaches the balance.
        assertTrue(screens[14], balance(screens[14]) > 4_700_000.0)
        assertTrue(screens[15], "Tổng cược\n300 K" in screens[15])
        assertTrue(screens[16], "Tổng cược\n600 K" in screens[16])
        // The statistics count the finished rounds; the bet history lists the round of the six bets.
        assertTrue(screens[14], Regex("([1-9][0-9]*)\nPhiên").containsMatchIn(screens[14]))
        assertMenuChatAndTip(screens, 17, SB_HISTORY, "Cách chơi (1)")
        assertTrue(screens.last(), screens.last().contains("activity: ${MainActivity::class.java.name}\n"))
    }

    /**
     * Xoc dia played as a user plays it: the chat panel dragged up shows the bets; a chip on even and on odd (images,
     * tapped by their place on the screen), the result reaching the balance, bet again and double, and back.
     */
    @Test
    fun xocDia() {
        val steps = listOf(
            "until:Chào mừng đến bàn Xóc Đĩa", "drag:360,620,-200", "until:Chờ kết quả", "gone:Chờ kết quả", // 1-4
            "tapAt:340,915", "tapAt:117,630", "tapAt:603,630", // 5-7: the 50K chip, even and odd
            "until:Hiện kết quả", "until:Chờ kết quả", "gone:Chờ kết quả", "tap:Lại", "tap:Gấp đôi", // 8-12
        ) + menuChatAndTip(56, XD_HISTORY, "Giới thiệu chi tiết Xóc Đĩa") + listOf( // 13-36
            "back",
        )
        val betting = System.getProperty("stub.xd.betting")
        System.setProperty("stub.xd.betting", "12")
        val outcome = try {
            StartRunner("openLiveSteamGame", mapOf("garveLia" to "token-1", "game" to "XocDia"), steps, File("target/start-live/XocDia"),
                settleMillis = 500).run()
        } finally {
            if (betting == null) System.clearProperty("stub.xd.betting") else System.setProperty("stub.xd.betting", betting)
        }
        val screens = outcome.screens
        assertEquals(XDActivity::class.java.name, outcome.activities.last())
        assertTrue(outcome.serverLog.any { it.startsWith("WS ") && "${XocDiaCalls.GAME_HOST}/ws" in it && it.endsWith("101") })
        assertTrue(screens[1], "Chào mừng đến bàn Xóc Đĩa" in screens[1])
        assertTrue(screens[7], "Tổng cược\n100 K" in screens[7] && "Số dư\n4.9 M" in screens[7])
        // Even or odd wins: the win reaches the balance.
        assertTrue(screens[10], balance(screens[10]) > 4_900_000.0)
        assertTrue(screens[11], "Tổng cược\n100 K" in screens[11])
        assertTrue(screens[12], "Tổng cược\n200 K" in screens[12])
        // The bet history lists the round of the two bets (50K on even and on odd).
        assertMenuChatAndTip(screens, 13, XD_HISTORY, "Giới thiệu chi tiết Xóc Đĩa")
        assertTrue(screens.last(), screens.last().contains("activity: ${MainActivity::class.java.name}\n"))
    }

    /**
     * The table's menu (at [menuY]; its items, 48 pixels wide, once it has opened) opens the bet history until it lists
     * [history], the instructions until [instructions] shows, and the settings; then the emoji panel opened by its button and
     * its first emoji (64 pixels wide once the panel stands) sent, a chat message sent by the keyboard's action key, and a
     * tip thanked in the chat.
     */
    private fun menuChatAndTip(menuY: Int, history: String, instructions: String) = listOf(
        "tapAt:664,$menuY", "tapAt:664,${menuY + 128},48", "until:$history", "tap:Close sheet", "gone:Lịch sử cược",
        "tapAt:664,$menuY", "tapAt:664,${menuY + 192},48", "until:$instructions", "tap:Close sheet", "gone:$instructions",
        "tapAt:664,$menuY", "tapAt:664,${menuY + 64},48", "until:Cài đặt chung", "tap:Close sheet", "gone:Cài đặt chung",
        "tapAt:352,1456", "tapAt:56,1297,64", "until:user-oken-1:",
        "type:xin chào", "enter", "until:$CHAT", "tap:TẶNG QUÀ", "tap:20K", "until:Tặng quà người chia bài",
    )

    /** What the screens of [menuChatAndTip] show, from [first] on (below the step's own line). */
    private fun assertMenuChatAndTip(screens: List<String>, first: Int, history: String, instructions: String) {
        fun shown(index: Int) = screens[index].substringAfter("\nactivity: ")
        assertTrue(screens[first + 2], "Lịch sử cược" in shown(first + 2) && history in shown(first + 2))
        assertTrue(screens[first + 7], instructions in shown(first + 7))
        assertTrue(screens[first + 12], "Giọng nói" in shown(first + 12) && "Hiệu ứng" in shown(first + 12))
        assertTrue(screens[first + 17], "Biểu tượng cảm xúc" in shown(first + 17) && "user-oken-1:" in shown(first + 17))
        assertTrue(screens[first + 20], CHAT in shown(first + 20))
        assertTrue(screens[first + 23], "Tặng quà người chia bài" in shown(first + 23))
    }

    /** The balance the screen shows ("4.95 M", "300 K"). */
    private fun balance(screen: String): Double {
        val (number, unit) = Regex("Số dư\n([0-9.]+) ([KM])").find(screen)!!.destructured
        return number.toDouble() * if (unit == "M") 1_000_000 else 1_000
    }

    @Test
    fun xocDiaJackpot() =
        openTable("XocDiaJP", XDJPActivity::class.java, XocDiaJpCalls.GAME_HOST, XocDiaJpCalls.CHAT_HOST, "Chào mừng đến bàn Xóc Đĩa Jackpot")

    @Test
    fun taiXiuJackpot() =
        openTable("TaiXiuJP", TXJPActivity::class.java, TaiXiuJPCalls.GAME_HOST, TaiXiuJPCalls.CHAT_HOST, "Chào mừng đến bàn Tài Xỉu Jackpot")

    private fun openTable(game: String, activity: Class<*>, gameHost: String, chatHost: String, notice: String) {
        val outcome = StartRunner(
            "openLiveSteamGame", mapOf("garveLia" to "token-1", "game" to game), listOf("until:$notice", "back"),
            File("target/start-live/$game"), settleMillis = 1000,
        ).run()
        assertEquals("success(null)", outcome.answer)
        assertEquals(activity.name, outcome.activities.last())
        assertTrue(outcome.serverLog.any { it.startsWith("WS ") && "$gameHost/ws" in it && it.endsWith("101") })
        assertTrue(outcome.serverLog.any { it.startsWith("WS ") && "$chatHost/" in it && it.endsWith("101") })
        assertTrue(outcome.screens[1], notice in outcome.screens[1])
        // Back leaves the game for the lobby.
        assertTrue(outcome.screens.last(), outcome.screens.last().contains("activity: ${MainActivity::class.java.name}\n"))
    }
}
