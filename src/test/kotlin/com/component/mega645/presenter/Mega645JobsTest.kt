package com.component.mega645.presenter

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.viewmodel.ApplicationComponent
import com.component.mega645.data.manager.CallbackAction
import com.component.mega645.data.manager.Mega645ActionManager
import com.component.mega645.utils.remote_resources.AssetManager
import com.synotec.app.MainApplication
import com.synotec.app.StartRunner
import java.io.File
import java.time.Duration
import java.time.format.DateTimeFormatter
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.server.calls.Mega645Calls

/**
 * The lottery's jobs, run from the start (the lobby's openLiveSteamGame with game Mega645 and the player's token)
 * against the stand-in server, on a device that is online. Each player starts with 500,000 and two tickets of the last draw.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Mega645JobsTest {

    @Before
    fun setUp() {
        // The lottery's own bundle manager is a process singleton (StartRunner resets only the live tables' one); each
        // test is a new install of the app.
        AssetManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Lets the main looper run out once the runner has closed the activities: Compose's UI dispatcher keeps a frame
     * it asked for as pending, and a frame left queued at the end of a test would stall the next test's effects.
     */
    @After
    fun drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun run(name: String, token: String, vararg steps: String, settle: Long = 2000) = StartRunner(
        "openLiveSteamGame", mapOf("garveLia" to token, "game" to "Mega645"), steps.toList(), File("target/start-mega645/$name"),
        settleMillis = settle,
    ).run()

    /** A finger that scrolls the purchase tab up to its number table and the table's "Mua vé" (below the fold). */
    private val toTheTable = "drag:360,1300,-1000"

    /** The chip of a draw on the home screen. */
    private fun chip(period: Int) =
        "#0$period - " + Mega645Calls.date(period).format(DateTimeFormatter.ofPattern("dd/MM/yy"))

    /** Steps that leave one draw selected whose tickets stay open for the run (the next one if the first closes soon). */
    private fun openDraw(): List<String> {
        val (first, second) = Mega645Calls.upcoming(7)
        val closesAt = Mega645Calls.date(first).atTime(Mega645Calls.cutoff).atZone(Mega645Calls.now().zone)
        return if (Mega645Calls.now().plusMinutes(10).isBefore(closesAt)) emptyList() else listOf("tap:${chip(first)}", "tap:${chip(second)}")
    }

    @Test
    fun opensTheGame() {
        val outcome = run("open", "token-open", "wait:2")
        val log = outcome.serverLog.joinToString("\n")
        listOf(
            "cdn.games.example/minigames/bundle/mega645_asset.zip -> 200", "assets.games.example/assets/ld-m645/",
            "api.ld-m645.example/user -> 200", "api.ld-m645.example/data/systems -> 200",
            "api.ld-m645.example/data/periods?offset=7 -> 200", "api.ld-m645.example/data/periods?offset=-20 -> 200",
        ).forEach { assertTrue(log, it in log) }
        val home = outcome.screens[1]
        listOf("500,000", "Đơn", "Bao 05", chip(Mega645Calls.upcoming(7).first())).forEach { assertTrue(home, it in home) }
    }

    @Test
    fun showsTheShellAndSwitchesTabs() {
        val outcome = run("shell", "token-shell", "until:500,000", "tap:Thống kê", "tap:Mua vé")
        val home = outcome.screens[1]
        listOf("[Quay lại]", "[Nạp tiền]", "500,000", "KẾT QUẢ QUAY SỐ", "#0${Mega645Calls.lastDrawn()}", "Lịch sử vé", "Giới thiệu")
            .forEach { assertTrue(home, it in home) }
        assertTrue(outcome.screens[2], "Số xuất hiện nhiều" in outcome.screens[2])
        assertTrue(outcome.screens[3], "Kiểu chơi" in outcome.screens[3])
    }

    @Test
    fun depositAsksTheLobbyAndCloses() {
        // The lobby's bridge keeps the first app's components for the whole JVM, so this reads the deposit from
        // the action stream of this test's app, which the bridge hands to the lobby as openDeposit.
        val singleton = ApplicationProvider.getApplicationContext<MainApplication>().generatedComponent() as ApplicationComponent
        val manager = singleton.mega645ActionManagerProvider.get() as Mega645ActionManager
        val actions = Collections.synchronizedList(mutableListOf<CallbackAction>())
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch(start = CoroutineStart.UNDISPATCHED) { manager.actions.collect { actions += it } }
        try {
            val outcome = run("deposit", "token-deposit", "until:500,000", "tap:Nạp tiền", "wait:1")
            assertEquals(listOf(CallbackAction.DEPOSIT), actions.toList())
            assertFalse(outcome.screens[3], "Kiểu chơi" in outcome.screens[3])
        } finally {
            scope.cancel()
        }
    }

    @Test
    fun picksThePlayTypeAndNumbers() {
        val outcome = run(
            "pick", "token-pick", "wait:3", "drag:360,1300,-600",
            "tap:40", "tap:41", "tap:42", "tap:43", "tap:44", "tap:45", "tap:39",
            "tap:Bao 05", "tap:Icon Random",
            // Toasts last 2.5 s of the looper's clock, which runs ahead of the wall clock.
            settle = 1000,
        )
        assertTrue(outcome.screens[8], "6 / 6" in outcome.screens[8])
        // A seventh number is refused with the maximum.
        assertTrue(outcome.screens[9], "Chọn tối đa 6 số" in outcome.screens[9])
        assertTrue(outcome.screens[11], "5 / 5" in outcome.screens[11])
    }

    @Test
    fun buysATicketAndRefusesOneOverTheBalance() {
        val outcome = run(
            "buy", "token-buy", "until:500,000", *openDraw().toTypedArray(),
            "tap:Icon Random", toTheTable, "tap:Mua vé", "wait:1", "tap:Xác nhận mua vé", "wait:2",
        )
        val log = outcome.serverLog.joinToString("\n")
        assertEquals(log, 1, outcome.serverLog.count { "POST https://api.ld-m645.example/tickets/purchase -> 200" in it })
        val done = outcome.screens.last()
        assertTrue(done, "Vé của bạn đã được mua thành công" in done)
        assertTrue(done, "490,000" in done)

        // Eight numbers on every open draw cost 280,000 a draw, over the balance.
        val refused = run(
            "buy-refused", "token-refused", "until:500,000", "tap:Bao 08", "tap:Tất cả", "tap:Icon Random", toTheTable, "tap:Mua vé",
            "wait:1",
            "tap:Xác nhận mua vé", "wait:1",
        )
        assertTrue(refused.screens.last(), "Số dư không đủ" in refused.screens.last())
        assertFalse(refused.serverLog.any { "/tickets/purchase" in it })
    }

    @Test
    fun listsTheTicketsWaitingForADraw() {
        val outcome = run(
            "waiting", "token-waiting", "until:500,000", *openDraw().toTypedArray(),
            "tap:Icon Random", toTheTable, "tap:Mua vé", "wait:1", "tap:Xác nhận mua vé", "wait:2", "tap:Xác nhận", "tap:Lịch sử vé",
            "wait:2",
        )
        assertTrue(outcome.serverLog.any { "POST https://api.ld-m645.example/tickets/my-tickets -> 200" in it })
        val waiting = outcome.screens.last()
        // The ticket just bought is waiting, with its numbers on its first display; the player's drawn tickets are
        // not listed here.
        assertTrue(waiting, "CHỜ QUAY SỐ" in waiting)
        assertTrue(waiting, "Vé đơn" in waiting)
        val sheet = outcome.screens.first { it.startsWith("step: wait:1\n") }
        val picked = sheet.lines().dropWhile { it != "Vé đơn" }.drop(1).take(6).toSet()
        assertEquals(sheet, 6, picked.count { it.matches(Regex("\\d\\d")) })
        assertTrue(waiting, waiting.lines().dropWhile { it != "CHỜ QUAY SỐ" }.windowed(6).any { it.toSet() == picked })
    }

    @Test
    fun listsTheDrawnTicketsWithTheirWinnings() {
        val outcome = run("drawn", "token-drawn", "until:500,000", "tap:Lịch sử vé", "wait:2", "tap:Đã quay", "wait:2")
        val drawn = outcome.screens.last()
        assertTrue(drawn, "TRÚNG THƯỞNG" in drawn)
        assertTrue(drawn, "+300,000" in drawn)
        assertTrue(drawn, "KHÔNG TRÚNG" in drawn)
    }

    @Test
    fun showsTheRecentResultsFromTheBanner() {
        val last = Mega645Calls.lastDrawn()
        val outcome = run("results", "token-results", "until:500,000", "tap:KẾT QUẢ QUAY SỐ", "wait:1", "tap:#0${last - 1}", "wait:1")
        val sheet = outcome.screens[3]
        assertTrue(sheet, "Kết quả quay số" in sheet)
        assertTrue(sheet, "#0${last - 1}" in sheet)
        // The draw picked in the sheet goes to the banner.
        assertTrue(outcome.screens.last(), "#0${last - 1}" in outcome.screens.last())
    }

    @Test
    fun showsTheNumberStatisticsAndItsFilter() {
        val outcome = run("statistics", "token-stats", "until:500,000", "tap:Thống kê", "wait:1", "tap:10 kỳ gần nhất", "tap:20 kỳ gần nhất", "wait:1")
        val log = outcome.serverLog.joinToString("\n")
        assertTrue(log, "/data/wining_stats?offset=10 -> 200" in log)
        assertTrue(log, "/data/wining_stats?offset=20 -> 200" in log)
        assertTrue(outcome.screens.last(), "20 kỳ gần nhất" in outcome.screens.last())
    }

    @Test
    fun showsTheRulesAndInformation() {
        val outcome = run("information", "token-info", "until:500,000", "tap:Giới thiệu", "wait:1", "tap:Cách chơi", "wait:1")
        assertTrue(outcome.screens[3], "Mega 6/45" in outcome.screens[3])
        assertTrue(outcome.screens[4], "Cách chơi" in outcome.screens[4])
    }
}
