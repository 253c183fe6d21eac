package com.synotec.app

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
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
 * `openLiveSteamGame`): the table joins both sockets and shows its chat room's pinned notice, is played, and back leaves it.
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
        /** A finger above a bottom sheet, on its scrim, closes it. */
        const val SCRIM = "tapAt:360,300"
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
     * Sicbo played as a user plays it: a chip on each of the six faces (images, tapped by their place on the screen), the
     * result reaching the balance, bet again and double, and back.
     */
    @Test
    fun sicbo() {
        val faces = listOf(80, 192, 304, 416, 528, 640).map { "tapAt:$it,927" }
        val steps = listOf("until:Chào mừng đến bàn Sicbo", "until:Chờ kết quả", "gone:Chờ kết quả", // 1-3
            "tapAt:340,1027") + faces + listOf( // 4-10: the 50K chip, the six faces
            "until:Hiện kết quả", "until:Chờ kết quả", "gone:Chờ kết quả", "tap:Lại", "tap:Gấp đôi", // 11-15
        ) + menuChatAndTip(168, SB_HISTORY, "Cách chơi (1)") + listOf( // 16-39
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
        assertTrue(screens[10], "Tổng cược\n300 K" in screens[10] && "Số dư\n4.7 M" in screens[10])
        // Three dice show at least one face: the win reaches the balance.
        assertTrue(screens[13], balance(screens[13]) > 4_700_000.0)
        assertTrue(screens[14], "Tổng cược\n300 K" in screens[14])
        assertTrue(screens[15], "Tổng cược\n600 K" in screens[15])
        // The statistics count the finished rounds; the bet history lists the round of the six bets.
        assertTrue(screens[13], Regex("([1-9][0-9]*)\nPhiên").containsMatchIn(screens[13]))
        assertMenuChatAndTip(screens, 16, SB_HISTORY, "Cách chơi (1)")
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
            "until:Hiện kết quả", "gone:Hiện kết quả", // 13-14: the doubled round's result (its win, over the video, takes the taps there until it goes)
        ) + menuChatAndTip(56, XD_HISTORY, "Giới thiệu chi tiết Xóc Đĩa") + listOf( // 15-38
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
        assertMenuChatAndTip(screens, 15, XD_HISTORY, "Giới thiệu chi tiết Xóc Đĩa")
        assertTrue(screens.last(), screens.last().contains("activity: ${MainActivity::class.java.name}\n"))
    }

    /**
     * The table's menu (at [menuY]; its items, 48 pixels wide, once it has opened) opens the bet history until it lists
     * [history], the instructions until [instructions] shows, and the settings, each closed by a tap above it; then the
     * emoji panel opened by its button and its first emoji (64 pixels wide once the panel stands) sent, a chat message
     * sent by the keyboard's action key, and a tip thanked in the chat.
     */
    private fun menuChatAndTip(menuY: Int, history: String, instructions: String) = listOf(
        "tapAt:664,$menuY", "tapAt:664,${menuY + 128},48", "until:$history", SCRIM, "gone:Lịch sử cược",
        "tapAt:664,$menuY", "tapAt:664,${menuY + 192},48", "until:$instructions", SCRIM, "gone:$instructions",
        "tapAt:664,$menuY", "tapAt:664,${menuY + 64},48", "until:Cài đặt chung", SCRIM, "gone:Cài đặt chung",
        "tapAt:352,1456", "tapAt:56,1297,64", "until:user-oken-1:",
        "type:xin chào", "enter", "until:$CHAT", "tap:TẶNG QUÀ", "tap:20K", "until:cho DEALER",
    )

    /** What the screens of [menuChatAndTip] show, from [first] on (below the step's own line). */
    private fun assertMenuChatAndTip(screens: List<String>, first: Int, history: String, instructions: String) {
        fun shown(index: Int) = screens[index].substringAfter("\nactivity: ")
        assertTrue(screens[first + 2], "Lịch sử cược" in shown(first + 2) && history in shown(first + 2))
        assertTrue(screens[first + 7], instructions in shown(first + 7))
        assertTrue(screens[first + 12], "Giọng nói" in shown(first + 12) && "Hiệu ứng" in shown(first + 12))
        assertTrue(screens[first + 17], "Biểu tượng cảm xúc" in shown(first + 17) && "user-oken-1:" in shown(first + 17))
        assertTrue(screens[first + 20], CHAT in shown(first + 20))
        assertTrue(screens[first + 23], "cho DEALER" in shown(first + 23))
    }

    /** The balance the screen shows ("4.95 M", "300 K"). */
    private fun balance(screen: String): Double {
        val (number, unit) = Regex("Số dư\n([0-9.]+) ([KM])").find(screen)!!.destructured
        return number.toDouble() * if (unit == "M") 1_000_000 else 1_000
    }

    /**
     * Xoc dia jackpot played as a user plays it, every round four red (a jackpot round): the chat panel dragged up shows
     * the bets and the road's second tab; a chip on four red and on even (images, tapped by their place on the screen),
     * the stakes growing the grand pool, the jackpot win reaching the balance, bet again and double; the menu's settings,
     * my bet history (with the round's mini slot), the jackpot history and a jackpot round's winners, how to play; an
     * emoji and a chat line, a tip, the dealer's video page, and back.
     */
    @Test
    fun xocDiaJackpot() {
        val steps = listOf(
            "until:Chào mừng đến bàn Xóc Đĩa Jackpot", "drag:360,760,-200", "until:Chờ kết quả", "gone:Chờ kết quả", // 1-4
            "tap:2", // 5: the road's second tab (the clock shows the new round's full seconds, no 2)
            "tapAt:340,1027", "tapAt:523,825", "tapAt:90,790", // 6-8: the 50K chip, four red and even
            "until:50,001,000", // 9: each stake grows the grand pool by 1%
            "until:Hiện kết quả", "until:Chờ kết quả", "gone:Chờ kết quả", "tap:Lại", "tap:Gấp đôi", // 10-14
            "until:Hiện kết quả", "gone:Hiện kết quả", // 15-16: the doubled round's result (its win, over the video, takes the taps there until it goes)
        ) + jackpotMenu(232, "Cài đặt chung") + listOf(SCRIM, "gone:Cài đặt chung") + // 17-21: settings
            jackpotMenu(296, "Trả thưởng") + listOf(SCRIM, "gone:Lịch sử cược") + // 22-26: my bet history
            jackpotMenu(360, "Bảng vinh danh") + listOf("tap:Bảng vinh danh", "until:user-oken-1", // 27-31: jackpot history, winners
                SCRIM, "gone:Lịch sử cược") + // 32-33
            jackpotMenu(424, "Hướng dẫn") + listOf(SCRIM, "gone:Hướng dẫn") + // 34-38: how to play
            chatAndTip + "back" // 39-47, 48
        val outcome = withProperties(mapOf("stub.xd.betting" to "12", "stub.xd.reds" to "4")) {
            StartRunner("openLiveSteamGame", mapOf("garveLia" to "token-1", "game" to "XocDiaJP"), steps, File("target/start-live/XocDiaJP"),
                settleMillis = 500).run()
        }
        // What each screen shows, below the step's own line.
        val screens = outcome.screens.map { it.substringAfter("\nactivity: ") }
        assertOpened(outcome, XDJPActivity::class.java, XocDiaJpCalls.GAME_HOST, XocDiaJpCalls.CHAT_HOST, "Chào mừng đến bàn Xóc Đĩa Jackpot")
        // The pools as the round brings them; the two stakes grow the grand pool by 1% of each.
        assertTrue(screens[5], "50,000,000" in screens[5])
        assertTrue(screens[8], "Tổng cược\n100 K" in screens[8] && "Số dư\n4.9 M" in screens[8])
        assertTrue(screens[9], "50,001,000" in screens[9])
        // Four red: the grand pool on top of four red's and even's pay (15.5 and 1.95 times) reaches the balance.
        assertTrue(screens[10], "Số dư\n55.77 M" in screens[10])
        assertTrue(screens[13], "Tổng cược\n100 K" in screens[13])
        assertTrue(screens[14], "Tổng cược\n200 K" in screens[14])
        assertTrue(screens[19], "Cài đặt phỉnh" in screens[19] && "Giọng nói" in screens[19] && "Hiệu ứng" in screens[19])
        assertTrue(screens[24], "Lịch sử cược" in screens[24] && "Trả thưởng" in screens[24])
        // The round's mini slot: its three reels and the field the pool paid.
        assertTrue(screens[24], "-\n-\n-\n4 Đỏ\nMini slot" in screens[24])
        assertTrue(screens[29], "Lịch sử cược hũ thưởng" in screens[29] && "Kiểu thắng" in screens[29])
        // The round's winner: this player, his stake on four red and the pool he won.
        assertTrue(screens[31], Regex("user-oken-1\n(50|100)K\n5\\d(\\.\\d+)?M").containsMatchIn(screens[31]))
        assertTrue(screens[36], "Cách nhận thưởng" in screens[36])
        // The emoji and the chat line; the statistics: every round four red.
        assertTrue(screens[41], "Biểu tượng cảm xúc" in screens[41] && "user-oken-1:" in screens[41])
        assertTrue(screens[44], CHAT in screens[44] && "0%\n0%\n0%\n0%\n100%" in screens[44])
        assertTrue(screens[47], "cho DEALER" in screens[47])
        // The dealer's video: the player view loads the table's page on the live-stream host; once the table's bundle is
        // in, the lobby is told to close its loading screen.
        assertEquals(listOf("https://${XocDiaJpCalls.LIVE_HOST}/player/xd_${XocDiaJpCalls.TABLE_ID}"), outcome.webPages)
        assertEquals(listOf("native_bridge/closeLoading"), outcome.callsToDart)
        assertTrue(screens.last(), screens.last().startsWith("${MainActivity::class.java.name}\n"))
    }

    /**
     * Tai xiu jackpot played as a user plays it, every round three 1s under reels 1-1 (a jackpot round for small and
     * odd): the chat panel dragged up shows the bets and the road's trend tab; a chip on small and on odd, the jackpot
     * win reaching the balance, bet again and double, the stream's sound; the menu's settings, the jackpot history and a
     * round's winners, my bet history, how to play; an emoji and a chat line, a tip, and back.
     */
    @Test
    fun taiXiuJackpot() {
        val steps = listOf(
            "until:Chào mừng đến bàn Tài Xỉu Jackpot", "drag:360,700,-200", "until:Chờ kết quả", "gone:Chờ kết quả", // 1-4
            "tap:3", // 5: the road's trend tab (the clock shows the new round's full seconds, no 3)
            "tapAt:340,1027", "tapAt:190,740", "tapAt:530,890", // 6-8: the 50K chip, small and odd
            "until:Hiện kết quả", "until:Chờ kết quả", "gone:Chờ kết quả", "tap:Lại", "tap:Gấp đôi", // 9-13
            "until:Hiện kết quả", "gone:Hiện kết quả", // 14-15: the doubled round's result (its win, over the video, takes the taps there until it goes)
            "tapAt:584,168", // 16: the stream's sound
        ) + jackpotMenu(232, "Cài đặt chung") + listOf(SCRIM, "gone:Cài đặt chung") + // 17-21: settings
            jackpotMenu(296, "Bảng vinh danh") + listOf("tap:Bảng vinh danh", "until:user-oken-1", // 22-26: jackpot history, winners
                SCRIM, "gone:Lịch sử cược") + // 27-28
            jackpotMenu(360, "Trả thưởng") + listOf(SCRIM, "gone:Lịch sử cược") + // 29-33: my bet history
            jackpotMenu(424, "Hướng dẫn") + listOf(SCRIM, "gone:Hướng dẫn") + // 34-38: how to play
            chatAndTip + "back" // 39-47, 48
        val outcome = withProperties(mapOf("stub.txjp.betting" to "12", "stub.txjp.dice" to "1,1,1", "stub.txjp.reels" to "1,1")) {
            StartRunner("openLiveSteamGame", mapOf("garveLia" to "token-1", "game" to "TaiXiuJP"), steps, File("target/start-live/TaiXiuJP"),
                settleMillis = 500).run()
        }
        // What each screen shows, below the step's own line.
        val screens = outcome.screens.map { it.substringAfter("\nactivity: ") }
        assertOpened(outcome, TXJPActivity::class.java, TaiXiuJPCalls.GAME_HOST, TaiXiuJPCalls.CHAT_HOST, "Chào mừng đến bàn Tài Xỉu Jackpot")
        // The stream's token comes from the live-stream host.
        assertTrue(outcome.serverLog.toString(), outcome.serverLog.any { it.startsWith("POST ") && "${TaiXiuJPCalls.LIVE_HOST}/api/stream/token" in it && it.endsWith("200") })
        assertTrue(screens[8], "Tổng cược\n100 K" in screens[8] && "Số dư\n4.9 M" in screens[8])
        // Three 1s: odd and the pool reach the balance.
        assertTrue(screens[9], balance(screens[9]) > 100_000_000.0)
        assertTrue(screens[12], "Tổng cược\n100 K" in screens[12])
        assertTrue(screens[13], "Tổng cược\n200 K" in screens[13])
        assertTrue(screens[19], "Cài đặt phỉnh" in screens[19] && "Giọng nói" in screens[19] && "Hiệu ứng" in screens[19])
        assertTrue(screens[24], "Lịch sử cược hũ thưởng" in screens[24] && "Kiểu thắng" in screens[24])
        // The round's winner: this player, his stakes and the pool he won.
        assertTrue(screens[26], Regex("user-oken-1\n(100|200)K\n1\\d\\dM").containsMatchIn(screens[26]))
        assertTrue(screens[31], "Lịch sử cược" in screens[31] && "Trả thưởng" in screens[31])
        assertTrue(screens[36], "Hũ thưởng" in screens[36])
        assertTrue(screens[41], "Biểu tượng cảm xúc" in screens[41] && "user-oken-1:" in screens[41])
        assertTrue(screens[44], CHAT in screens[44])
        assertTrue(screens[47], "cho DEALER" in screens[47])
        assertTrue(screens.last(), screens.last().startsWith("${MainActivity::class.java.name}\n"))
        // Back from the table: the stream's communication mode and speakerphone are put back.
        val audio = ApplicationProvider.getApplicationContext<Context>().getSystemService(AudioManager::class.java)!!
        assertEquals(AudioManager.MODE_NORMAL to false, audio.mode to audio.isSpeakerphoneOn)
    }

    /**
     * Tai xiu jackpot, xoc dia and xoc dia jackpot opened while their table is under maintenance: the stand-in refuses the
     * join (403) as the sockets open, and the table tells the player.
     */
    @Test
    fun diceTablesUnderMaintenance() {
        val tables = listOf("TaiXiuJP" to "stub.txjp.maintenance", "XocDia" to "stub.xd.maintenance", "XocDiaJP" to "stub.xd.maintenance")
        for ((game, setting) in tables) {
            val outcome = withProperties(mapOf(setting to "true")) {
                StartRunner("openLiveSteamGame", mapOf("garveLia" to "token-1", "game" to game), listOf("until:Đang bảo trì"),
                    File("target/start-live/$game-maintenance"), settleMillis = 500).run()
            }
            assertTrue(outcome.screens[1], "Đang bảo trì" in outcome.screens[1].substringAfter("\nactivity: "))
        }
    }

    /** The jackpot tables' top-bar menu (its icon at 664,168) opened, its item at 664,[itemY] tapped once it has unfolded, until [shows]. */
    private fun jackpotMenu(itemY: Int, shows: String) = listOf("tapAt:664,168", "tapAt:664,$itemY,48", "until:$shows")

    /**
     * The emoji panel's first emoji sent; a chat line typed into the chat's field (found by its placeholder) and sent by
     * the keyboard's action key; a tip thanked in the chat.
     */
    private val chatAndTip = listOf(
        "tapAt:352,1456", "tapAt:56,1297,64", "until:user-oken-1:",
        "type:Nhập tin nhắn=xin chào", "enter", "until:$CHAT", "tap:TẶNG QUÀ", "tap:20K", "until:cho DEALER",
    )

    private fun assertOpened(outcome: StartRunner.Outcome, activity: Class<*>, gameHost: String, chatHost: String, notice: String) {
        assertEquals("success(null)", outcome.answer)
        assertEquals(activity.name, outcome.activities.last())
        assertTrue(outcome.serverLog.any { it.startsWith("WS ") && "$gameHost/ws" in it && it.endsWith("101") })
        assertTrue(outcome.serverLog.any { it.startsWith("WS ") && "$chatHost/" in it && it.endsWith("101") })
        assertTrue(outcome.screens[1], notice in outcome.screens[1].substringAfter("\nactivity: "))
    }

    /** Runs [block] with the stand-in's [properties] set, and puts back what they were. */
    private fun <T> withProperties(properties: Map<String, String>, block: () -> T): T {
        val before = properties.keys.associateWith { System.getProperty(it) }
        properties.forEach { (key, value) -> System.setProperty(key, value) }
        try {
            return block()
        } finally {
            before.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        }
    }
}
