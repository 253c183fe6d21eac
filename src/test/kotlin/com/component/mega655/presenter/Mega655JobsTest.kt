package com.component.mega655.presenter

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.viewmodel.ApplicationComponent
import com.component.mega655.data.manager.CallbackAction
import com.component.mega655.data.manager.Power655ActionManager
import com.component.mega655.utils.remote_resources.AssetManager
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
import stub.server.calls.Mega655Calls

/**
 * The lottery's jobs, run from the start (the lobby's openLiveSteamGame with game Power655 and the player's token)
 * against the stand-in server, on a device that is online. Each player starts with 500,000 and two tickets of the last draw.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Mega655JobsTest {

    @Before
    fun setUp() {
        // The lottery's own bundle manager is a process singleton (StartRunner resets only the live tables' one); each
        // test is a new install of the app.
        AssetManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Lets the main looper run out once the runner has closed the activities, so no frame is left for the next test. */
    @After
    fun drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun run(name: String, token: String, vararg steps: String, settle: Long = 2000) = StartRunner(
        "openLiveSteamGame", mapOf("garveLia" to token, "game" to "Power655"), steps.toList(), File("target/start-mega655/$name"),
        settleMillis = settle,
    ).run()

    /** The chip of a draw on the home screen. */
    private fun chip(period: Int) =
        "#0$period - " + Mega655Calls.date(period).format(DateTimeFormatter.ofPattern("dd/MM/yy"))

    /** The screen after the first step [step] of [outcome]. */
    private fun screen(outcome: StartRunner.Outcome, step: String) = outcome.screens.first { it.startsWith("step: $step\n") }

    /** Steps that leave one draw selected whose tickets stay open for the run (the next one if the first closes soon). */
    private fun openDraw(): List<String> {
        val (first, second) = Mega655Calls.upcoming(7)
        val closesAt = Mega655Calls.date(first).atTime(Mega655Calls.cutoff).atZone(Mega655Calls.now().zone)
        return if (Mega655Calls.now().plusMinutes(10).isBefore(closesAt)) emptyList() else listOf("tap:${chip(first)}", "tap:${chip(second)}")
    }

    /**
     * The opening, then the shell's tabs: statistics with its filter, the rules, back to the purchase tab, and the
     * recent results from the banner.
     */
    @Test
    fun opensTheGameAndItsTabs() {
        val last = Mega655Calls.lastDrawn()
        val outcome = run(
            "open", "token-open", "until:500,000", "tap:Thống kê", "until:10 kỳ gần nhất", "tap:10 kỳ gần nhất",
            "tap:20 kỳ gần nhất", "tap:Giới thiệu", "tap:Cách chơi", "tap:Mua vé",
            "tap:#0$last", "until:Kết quả quay số",
        )
        val log = outcome.serverLog.joinToString("\n")
        listOf(
            "cdn.example/minigames/bundle/power655_asset.zip -> 200", "content.example/assets/ld-p655/",
            "api.ld-p655.example/user -> 200", "api.ld-p655.example/data/systems -> 200",
            "api.ld-p655.example/data/periods?offset=7 -> 200", "api.ld-p655.example/data/periods?offset=-20 -> 200",
            "/data/wining_stats?offset=10 -> 200", "/data/wining_stats?offset=20 -> 200",
        ).forEach { assertTrue(log, it in log) }
        val home = outcome.screens[1]
        listOf("#0${Mega655Calls.lastDrawn()}", "Lịch sử vé", "Giới thiệu").forEach { assertTrue(home, it in home) }
        assertTrue(outcome.screens[2], "Số xuất hiện nhiều" in outcome.screens[2])
        assertTrue(screen(outcome, "tap:20 kỳ gần nhất"), "20 kỳ gần nhất" in screen(outcome, "tap:20 kỳ gần nhất"))
        assertTrue(screen(outcome, "tap:Giới thiệu"), "Power 6/55" in screen(outcome, "tap:Giới thiệu"))
        assertTrue(screen(outcome, "tap:Cách chơi"), "Cách chơi" in screen(outcome, "tap:Cách chơi"))
        val purchase = screen(outcome, "tap:Mua vé")
        listOf("Kiểu chơi", "Đơn", "Bao 05", chip(Mega655Calls.upcoming(7).first())).forEach { assertTrue(purchase, it in purchase) }
        val sheet = outcome.screens.last()
        assertTrue(sheet, "#0${last - 1}" in sheet)
    }

    /**
     * A finger that scrolls the purchase tab up to the end of its number table (below the fold), then taps on the
     * numbers 31..[count] + 30 there: a number the banner shows as drawn is found there first and taps nothing, and
     * taps past the play type's count are refused, so tapping a few more than it needs fills it.
     */
    private fun numbers(count: Int) = (listOf("drag:360,1300,-1000") + (31..30 + count).map { "tap:$it" }).toTypedArray()

    /**
     * A purchase, the ticket history's two tabs (the ticket just bought waits for its draw; the player's drawn
     * tickets show their winnings), then a purchase over the balance that is refused.
     */
    @Test
    fun buysATicketListsTheHistoryAndRefusesOneOverTheBalance() {
        val outcome = run(
            "buy", "token-buy", "until:500,000", *openDraw().toTypedArray(),
            *numbers(10), "tap:Mua vé", "until:Xác nhận mua vé", "tap:Xác nhận mua vé", "until:Mua vé Power 6/55 thành công",
            "tap:Xác nhận", "tap:Lịch sử vé", "until:CHỜ QUAY SỐ", "tap:Đã quay",
            // Eight numbers on every open draw cost 280,000 a draw, over the balance. Back on the purchase tab, still
            // scrolled to the table's end, a finger scrolls back up to the draws' row.
            "tap:Mua vé", "drag:360,1100,400", "drag:360,1100,400", "tap:Bao 08", "tap:Tất cả", *numbers(12), "tap:Mua vé",
            "until:Xác nhận mua vé", "tap:Xác nhận mua vé", "until:Số dư không đủ",
        )
        val log = outcome.serverLog.joinToString("\n")
        assertEquals(log, 1, outcome.serverLog.count { "POST https://api.ld-p655.example/tickets/purchase -> 200" in it })
        assertTrue(log, "POST https://api.ld-p655.example/tickets/my-tickets -> 200" in log)
        val waiting = screen(outcome, "until:CHỜ QUAY SỐ")
        assertTrue(waiting, Mega655Calls.upcoming(7).take(2).any { "#0$it" in waiting })
        // The ticket's numbers show on its first display.
        val picked = screen(outcome, "tap:40").lines().dropWhile { it != "Số đã chọn:" }.drop(1).filter { it != "6 / 6" }.take(6).toSet()
        assertEquals(picked.toString(), 6, picked.count { it.matches(Regex("\\d\\d")) })
        assertTrue(waiting, waiting.lines().dropWhile { it != "CHỜ QUAY SỐ" }.windowed(6).any { it.toSet() == picked })
        val drawn = screen(outcome, "tap:Đã quay")
        listOf("490,000", "TRÚNG THƯỞNG", "+500,000").forEach { assertTrue(drawn, it in drawn) }
        // The history's loading cover has gone once its draws came.
        assertFalse(drawn, "Đang tải" in drawn)
        assertTrue(outcome.screens.last(), "Số dư không đủ" in outcome.screens.last())
    }

    /** The header's deposit icon (no label: tapped by its place) sends DEPOSIT to the lobby and closes the game. */
    @Test
    fun depositAsksTheLobby() {
        val singleton = ApplicationProvider.getApplicationContext<MainApplication>().generatedComponent() as ApplicationComponent
        val actionManager = singleton.power655ActionManagerProvider.get() as Power655ActionManager
        val actions = Collections.synchronizedList(mutableListOf<CallbackAction>())
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch(start = CoroutineStart.UNDISPATCHED) { actionManager.actions.collect { actions += it } }
        try {
            val outcome = run("deposit", "token-deposit", "until:500,000", "tapAt:668,163", "until:com.synotec.app.MainActivity")
            assertEquals(listOf(CallbackAction.DEPOSIT), actions.toList())
            assertFalse(outcome.screens.last(), "Kiểu chơi" in outcome.screens.last())
        } finally {
            scope.cancel()
        }
    }
}
