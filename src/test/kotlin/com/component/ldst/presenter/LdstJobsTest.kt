package com.component.ldst.presenter

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.di.viewmodel.ApplicationComponent
import com.component.ldst.presenter.ui.result.components.SelectRoundContent
import com.component.ldst.presenter.ui.statistic.components.ChoosePeriodViewLambda
import com.synotec.app.MainApplication
import com.synotec.app.StartRunner
import java.io.File
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import settings.SettingRepository
import stub.server.calls.LdstCalls
import ui.toast.ToastData
import ui.toast.ToastManager
import ui.toast.ToastType

/**
 * The game's jobs, run from the start (the lobby's openLiveSteamGame with game Lodesieutoc) against the stand-in
 * server; screenshots and screen texts of each step are in target/ldst/<run>.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LdstJobsTest {

    private val game = "com.component.ldst.presenter.LDSTActivity"
    private val roundCode = Regex("\\d{8}-\\d{4}")

    @After
    fun resetClock() {
        LdstCalls.clockOffsetMillis = 0
    }

    /** Opens the game with [token] and does [steps]; `do:` steps are a sign-out elsewhere and the test's own. */
    private fun run(
        name: String, token: String?, vararg steps: String, settle: Long = 2000, more: Map<String, (Activity) -> String> = emptyMap(),
    ) = StartRunner(
        "openLiveSteamGame", mapOf("garveLia" to token, "game" to "Lodesieutoc").filterValues { it != null },
        steps.toList(), File("target/ldst/$name"), settleMillis = settle,
        actions = mapOf<String, (Activity) -> String>("signed out elsewhere" to { _ ->
            settings().setLoggedIn(false)
            "signed out"
        }) + more,
    ).run()

    /** The stand-in server's clock [seconds] into a five-minute cycle (so into a 1-, 3- and 5-minute round alike). */
    private fun secondsIntoRound(seconds: Int) {
        LdstCalls.clockOffsetMillis = (seconds * 1000L + 300_000 - System.currentTimeMillis() % 300_000) % 300_000
    }

    private fun component() = ApplicationProvider.getApplicationContext<MainApplication>().generatedComponent() as ApplicationComponent

    private fun settings() = component().settingRepositoryProvider.get() as SettingRepository

    /** The merged semantics nodes of [windows]: by default every window (the activity's, the sheets' and dialogs'). */
    private fun semanticsNodes(windows: List<View> = WindowManagerGlobal.getInstance().let { global ->
        global.viewRootNames.mapNotNull { global.getRootView(it) }.filter { it.isShown }
    }): List<SemanticsNode> {
        val roots = mutableListOf<RootForTest>()
        fun walk(view: View) {
            if (view is RootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        windows.forEach { walk(it) }
        return roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    /**
     * The game opens on its header (round, countdown, balance) and four tabs; the
     * results of the current game's rounds, whole and by their last two digits ("2 số"), the statistics for 100 and
     * 300 periods, all results by date, the guide; a finger on the header's all-results icon opens them and on its
     * back closes the game (the header is the top of the screen, with no action bar over it). With no token the
     * game closes at once.
     */
    @Test
    fun opensOnItsHeaderAndTabsThenShowsResultsStatisticsAndGuideAndClosesFromTheHeader() {
        val open = run(
            "01-open", "token-open",
            "until:1 phút", "tap:Kết quả", "until:Giải đặc biệt", "tap:2 số", "tap:Thống kê", "until:Xuất hiện nhiều", "tap:100 kỳ",
            "tap:300 kỳ", "tapAt:667,30", "until:TẤT CẢ KẾT QUẢ", "tap:Hôm qua", "back", "tap:Đánh đề", "tap:Hướng dẫn",
            "tap:ĐÃ HIỂU", "tapAt:47,30",
        )
        val log = open.serverLog.joinToString("\n")
        assertEquals(open.activities.toString(), game, open.activities.last())
        val home = open.screens[1]
        listOf("activity: $game", "Đánh đề", "Lịch sử", "Kết quả", "Thống kê", "1 phút", "phút", "giây", "10,000")
            .forEach { assertTrue(home, it in home) }
        assertTrue(home, roundCode.containsMatchIn(home))
        assertTrue(log, "/time-left/60" in log && "/user?token=token-open" in log)
        // Results of the current game's rounds.
        assertTrue(log, "/results/60?type=" in log)
        val full = open.screens[3]
        assertTrue(full, "Giải đặc biệt" in full)
        // "2 số": each prize by its last two digits (the special prize's five cut to two).
        val two = open.screens[4]
        fun special(screen: String) = screen.lines().dropWhile { it != "Giải đặc biệt" }[1]
        assertEquals(full, 5, special(full).length)
        assertEquals(two, special(full).takeLast(2), special(two))
        assertTrue(two, two.lines().filter { it.isNotEmpty() && it.all(Char::isDigit) }.all { it.length <= 2 })
        // Statistics for 100, then 300 periods.
        assertTrue(log, "/analytics/60?limit=100" in log && "/analytics/60?limit=300" in log)
        assertTrue(open.screens[6], "Xuất hiện nhiều" in open.screens[6])
        // All results, yesterday's.
        assertTrue(open.screens[10], "TẤT CẢ KẾT QUẢ" in open.screens[10])
        assertTrue(log, "/results/60?type=2" in log)
        // The guide opens and closes.
        assertTrue(open.screens[14], "CÁCH CHƠI LÔ 2 SỐ" in open.screens[14])
        assertFalse(open.screens[15], "CÁCH CHƠI" in open.screens[15])
        // The header's back closes the game.
        assertTrue(open.screens[16], "activity: com.synotec.app.MainActivity" in open.screens[16])

        val noToken = run("01-no-token", null, "until:com.synotec.app.MainActivity")
        assertTrue(noToken.activities.toString(), game in noToken.activities)
        assertTrue(noToken.screens.last(), "activity: com.synotec.app.MainActivity" in noToken.screens.last())
        assertTrue(noToken.serverLog.toString(), noToken.serverLog.none { "/game-list" in it })
    }

    /**
     * Switch to the 5-minute game, bet on two numbers (the balance falls by 54 K), bet again
     * on an earlier ticket, see the history with its status filter; a sign-in elsewhere shows the toast and closes
     * the game.
     */
    @Test
    fun switchesGameBetsBetsAgainListsTheHistoryAndClosesWhenSignedInElsewhere() {
        secondsIntoRound(10)
        settings().setLoggedIn(true)
        val toasts = Collections.synchronizedList(mutableListOf<ToastData>())
        CoroutineScope(Dispatchers.Unconfined).launch {
            (component().toastManagerProvider.get() as ToastManager).toasts.collect { toasts += it }
        }
        val bet = run(
            "04-bet", "token-bet",
            "until:1 phút", "tap:5 phút", "tap:05", "tap:07", "tap:ĐẶT CƯỢC", "tap:XÁC NHẬN CƯỢC", "until:ĐẶT CƯỢC THÀNH CÔNG",
            "tap:OK", "until:9,946", "tap:CƯỢC LẠI", "until:CƯỢC GẦN ĐÂY", "tap:05", "tap:CHỌN SỐ ĐỂ CƯỢC",
            "tap:XÁC NHẬN CƯỢC", "until:ĐẶT CƯỢC THÀNH CÔNG", "tap:OK", "tap:Lịch sử", "until:05 - 07", "tap:Tất cả", "tap:Trúng thưởng",
            "do:signed out elsewhere",
        )
        val log = bet.serverLog.joinToString("\n")
        // Switched: the round of the 5-minute game.
        assertTrue(log, "/time-left/300" in log)
        // Two numbers of lô 2 số at 1 K each, times 27: 54 K.
        assertTrue(bet.screens[7], "ĐẶT CƯỢC THÀNH CÔNG" in bet.screens[7])
        assertTrue(bet.screens[9], "9,946" in bet.screens[9])
        // The earlier ticket again.
        assertTrue(bet.screens[11], "CƯỢC GẦN ĐÂY" in bet.screens[11])
        assertTrue(bet.screens[15], "ĐẶT CƯỢC THÀNH CÔNG" in bet.screens[15])
        assertEquals(log, 2, bet.serverLog.count { "/order/300" in it })
        // The history, then its won tickets.
        assertTrue(bet.screens[18], "54 K" in bet.screens[18])
        assertTrue(log, bet.serverLog.any { "/history/300?" in it && "status=1" in it })
        // Signed in elsewhere: the toast, and the game closes.
        assertEquals(listOf(ToastType.ERROR), toasts.map { it.type })
        assertTrue(bet.screens[21], "activity: com.synotec.app.MainActivity" in bet.screens[21])
    }

    /** The bet's confirm sheet: its total stake is the stake times payNumber of each number (1 K × 27 on lô 2 số). */
    @Test
    fun theConfirmSheetShowsTheTotalStake() {
        secondsIntoRound(10)
        val sheet = run("04-total", "token-total", "until:1 phút", "tap:05", "tap:ĐẶT CƯỢC", "until:XÁC NHẬN CƯỢC")
        val screen = sheet.screens.last()
        assertEquals(screen, "27 K", screen.lines().dropWhile { it != "Tổng cược" }[1])
    }

    /** A finger on a picked number in the confirm sheet takes it off the ticket. */
    @Test
    fun aPickedNumberTappedInTheConfirmSheetIsRemoved() {
        secondsIntoRound(10)
        val sheet = run("04-remove", "token-remove", "until:1 phút", "tap:05", "tap:07", "tap:ĐẶT CƯỢC", "until:XÁC NHẬN CƯỢC", "tap:05")
        val screen = sheet.screens.last()
        assertTrue(screen, "Số đã chọn: 1/10" in screen && "1  /10" in screen)
        assertEquals(screen, "27 K", screen.lines().dropWhile { it != "Tổng cược" }[1])
    }

    /** The bet's play modes: a finger on the special mode shows its double odds, and on the common mode its lotteries. */
    @Test
    fun thePlayModeChangesFromCommonToSpecialAndBack() {
        val modes = run("04-modes", "token-modes", "until:1 phút", "tap:CHẾ ĐỘ ĐẶC BIỆT", "tap:CHẾ ĐỘ THƯỜNG")
        assertTrue(modes.screens[2], "Xỉu" in modes.screens[2] && "Lô 2 số" !in modes.screens[2])
        assertTrue(modes.screens[3], "Lô 2 số" in modes.screens[3])
    }

    /**
     * The bet's lock: with 5 seconds or less left, the header shows the lock and the confirm sheet's button takes no
     * tap, so no ticket is sent.
     */
    @Test
    fun bettingLocksAtFiveSecondsOrLess() {
        // Thirty seconds before a 1-minute round ends; should the game open later than that, the next round's lock
        // is waited for.
        secondsIntoRound(30)
        var seen = "the sheet's lock not seen"
        val lock = run("rules-lock", "token-lock", "until:1 phút", "tap:05", "tap:ĐẶT CƯỢC", "until:XÁC NHẬN CƯỢC",
            "do:confirm while locked", settle = 500, more = mapOf("confirm while locked" to { _ ->
                // Lets the program run until the header and the sheet's countdown both show the lock (70 s at most),
                // then, in the same frame, reads the confirm button's state and taps it as a person would.
                val deadline = System.currentTimeMillis() + 70_000
                while (System.currentTimeMillis() < deadline) {
                    val shown = semanticsNodes().associateWith { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
                    if (shown.values.any { "Đã khóa cược" in it } && shown.values.any { t -> t.any { it.matches(Regex("00 : 0[0-5]")) } }) {
                        var confirm: SemanticsNode? = shown.entries.first { "XÁC NHẬN CƯỢC" in it.value }.key
                        while (confirm!!.config.getOrNull(SemanticsActions.OnClick) == null) confirm = confirm.parent
                        val disabled = confirm.config.getOrNull(SemanticsProperties.Disabled) != null
                        if (!disabled) confirm.config[SemanticsActions.OnClick].action?.invoke()
                        seen = "locked; confirm disabled: $disabled"
                        break
                    }
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                    Thread.sleep(16)
                }
                seen
            }))
        assertEquals("locked; confirm disabled: true", seen)
        val after = lock.screens[5]
        assertTrue(after, "1  /10" in after)
        assertTrue(lock.serverLog.toString(), lock.serverLog.none { "/order/" in it })
    }

    /** The period field's restart callback draws the period field again: "30 kỳ quay" for 30 periods. */
    @Test
    fun thePeriodFieldsRestartCallbackDrawsTheField() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ChoosePeriodViewLambda(Modifier, 30, listOf(10, 30), { _: Any? -> }, { _: Any? -> }, 0, 0, 0).invoke(currentComposer, 1) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("30 kỳ quay" in texts(activity))
    }

    /** The round list's restart callback draws the round list again, with each of its rounds. */
    @Test
    fun theRoundListsRestartCallbackDrawsItsRounds() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SelectRoundContent("20260101-0001", listOf("20260101-0001", "20260101-0002"), { _: Any? -> }, {}, 0, 0, 1).invoke(currentComposer, 1) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(activity).containsAll(listOf("20260101-0001", "20260101-0002")))
    }

    /** The texts Compose shows in [activity]'s window. */
    private fun texts(activity: Activity) = semanticsNodes(listOf(activity.window.decorView))
        .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
