package com.component.lodemd5.presenter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.synotec.app.MainActivity
import com.synotec.app.MainApplication
import com.synotec.app.StartRunner
import java.io.File
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.server.calls.LodeMd5Calls
import stub.server.calls.LodeMd5Calls.Round

/**
 * The jobs of the game, each as a person does it, from the start: the lobby's presentLodeMd5 call opens
 * LDMD5Activity, whose screens talk to the stand-in server over HTTP and the socket. The stand-in's clock stands
 * at 12:00:01 of a day (one second into a round of every game) and moves only when a step moves it, so each round,
 * its code and its draw are known; the game counts down from the seconds the socket gives. The header's icons have
 * no label: a finger taps them at their place. Steps the start runner has no words for (the keyboard's Done, a
 * finger on a button that may be disabled, the clock) are broadcasts this test answers.
 * Screenshots and screen texts of each run are in target/lodemd5/<run>.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Md5ActivityJobsTest {

    private val start = Instant.parse("2026-06-15T05:00:01Z").toEpochMilli()
    private val startSecond = start / 1000
    private val md5 = Regex("\\b[0-9a-f]{32}\\b")
    private val chain = Regex("\\d{5}(-\\d{5}){6}")
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private val steps = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val now = LodeMd5Calls.stoppedClockMillis!! / 1000
            when (intent.action) {
                // One second into the 90-second game's next round.
                NEXT_ROUND -> LodeMd5Calls.stoppedClockMillis = (now / 90 + 1) * 90_000 + 1_000
                // Four seconds before the end of the 90-second game's next round.
                LAST_SECONDS -> LodeMd5Calls.stoppedClockMillis = (now / 90 + 2) * 90_000 - 4_000
                KEYBOARD_DONE -> nodes().firstNotNullOf { it.config.getOrNull(SemanticsActions.OnImeAction) }.action?.invoke()
                // A finger on the bet button: a disabled button takes no tap (the runner's tap:TEXT calls it all the same).
                FINGER_ON_BET -> nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("ĐẶT CƯỢC") }
                    .takeIf { it.config.getOrNull(SemanticsProperties.Disabled) == null }
                    ?.let { it.config[SemanticsActions.OnClick].action?.invoke() }
            }
        }
    }

    @Before
    fun setUp() {
        LodeMd5Calls.stoppedClockMillis = start
        context.registerReceiver(steps, IntentFilter().apply {
            listOf(NEXT_ROUND, LAST_SECONDS, KEYBOARD_DONE, FINGER_ON_BET).forEach(::addAction)
        }, Context.RECEIVER_EXPORTED)
    }

    @After
    fun tearDown() {
        context.unregisterReceiver(steps)
        LodeMd5Calls.stoppedClockMillis = null
    }

    /** The nodes of the game's own screen (not of a sheet over it). */
    private fun nodes(): List<SemanticsNode> {
        val global = WindowManagerGlobal.getInstance()
        val views = mutableListOf<View>()
        fun walk(view: View) {
            views.add(view)
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        global.viewRootNames.mapNotNull { global.getRootView(it) }.filter { it.isShown }.forEach(::walk)
        return views.filter { it is RootForTest && it.context is LDMD5Activity }
            .flatMap { (it as RootForTest).semanticsOwner.getAllSemanticsNodes(true) }
    }

    /**
     * The lobby's presentLodeMd5 call with [token], then the steps. A step may be a function: its text is made when
     * the run reaches it (what the stand-in draws is known once it has taken its seed).
     */
    private fun run(name: String, token: String, vararg steps: Any) = StartRunner(
        "presentLodeMd5", mapOf("garveLia" to token, "agentId" to "1"),
        object : AbstractList<String>() {
            override val size = steps.size
            override fun get(index: Int) = steps[index].let { if (it is Function0<*>) it().toString() else it.toString() }
        },
        File("target/lodemd5/$name"), settleMillis = 500,
    ).run()

    private fun code(gameId: Int, epochSecond: Long) = LodeMd5Calls.roundAt(gameId, epochSecond).code

    private fun StartRunner.Outcome.screenAfter(step: String) = screens.first { it.startsWith("step: $step\n") }

    private fun StartRunner.Outcome.calls(path: String) = serverLog.count { path in it }

    /**
     * Opens the game, switches to the 90-second game, bets (the confirm sheet's total, the balance
     * taken and the history's stake agree), sees the next round come with the ticket's draw and the new balance,
     * finds the drawn ticket in the history and filters it out, bets it again, and finds betting locked in
     * the round's last seconds.
     */
    @Test
    fun openSwitchBetNextRoundHistoryRebetAndTheLock() {
        val outcome = run(
            "play", "token-play",
            "until:${code(1, startSecond)}",
            "tap:MD5 90 giây", "until:${code(3, startSecond)}",
            "tap:05", "tap:07", "until:2/10", "broadcast:$FINGER_ON_BET", "until:XÁC NHẬN CƯỢC", "tap:XÁC NHẬN CƯỢC", "until:ĐẶT CƯỢC THÀNH CÔNG",
            "tap:OK", "until:9,946,000",
            "broadcast:$NEXT_ROUND", "until:${code(3, startSecond + 90)}",
            "tap:Lịch sử", "until:880000#", "tap:Tất cả", "until:LỌC THEO TRẠNG THÁI", "tap:Chờ kết quả", "until:Chưa có cược",
            "tap:Đánh đề", "until:CƯỢC LẠI", "tap:CƯỢC LẠI", "until:CƯỢC GẦN ĐÂY", "until:880000#", "tap:05", "tap:CHỌN SỐ ĐỂ CƯỢC",
            "until:XÁC NHẬN CƯỢC", "tap:XÁC NHẬN CƯỢC", "until:ĐẶT CƯỢC THÀNH CÔNG", "tap:OK",
            "broadcast:$LAST_SECONDS", "until:${code(3, startSecond + 180)}", LOCKED_COUNTDOWN, "tap:05", "until:1/10",
            "broadcast:$FINGER_ON_BET",
        )
        val log = outcome.serverLog
        assertEquals(listOf(MainActivity::class.java.name, LDMD5Activity::class.java.name), outcome.activities)
        assertTrue(log.toString(), outcome.calls("/games ->") == 1 && outcome.calls("/categories") == 1)
        assertTrue(log.toString(), log.any { it.startsWith("WS ") && "token=token-play" in it })
        // The header, tabs and game 3's round from the socket's answer to the switch.
        val switched = outcome.screenAfter("until:${code(3, startSecond)}")
        listOf("MD5 30 giây", "Lịch sử", "Kết quả", "Thống kê", "Người chơi", "10,000,000").forEach { assertTrue(switched, it in switched) }
        // Two numbers of lô 2 số at 1 K each, times its pay number 27: the sheet's total, the balance taken and the
        // history's stake are all 54 K.
        val sheet = outcome.screenAfter("until:XÁC NHẬN CƯỢC")
        assertTrue(sheet, "Tổng cược\n54 K" in sheet)
        assertTrue(outcome.screenAfter("until:9,946,000"), "9,946,000" in outcome.screenAfter("until:9,946,000"))
        // The next round comes with its MD5, given before its draw; the drawn ticket's win (if any) is in the balance.
        val seed = LodeMd5Calls.seed
        val first = Round(3, startSecond / 90)
        val second = Round(3, first.number + 1)
        val next = outcome.screenAfter("until:${second.code}")
        assertTrue(next, LodeMd5Calls.md5(LodeMd5Calls.origin(LodeMd5Calls.draw(seed, second))) in next)
        val hits = LodeMd5Calls.hits(LodeMd5Calls.lo[0], listOf("05", "07"), LodeMd5Calls.draw(seed, first).first)
        val history = outcome.screenAfter("until:880000#")
        assertTrue(history, (if (hits.isEmpty()) "Không trúng" else "Trúng thưởng") in history)
        assertTrue(history, "Tổng tiền cược\n54 K" in history)
        assertTrue(log.toString(), log.any { "/user/history?" in it && "id=3" in it && "status=RUNNING" in it })
        // The first ticket again, then none in the last seconds: the bet button is locked.
        val successes = outcome.screens.filter { it.startsWith("step: until:ĐẶT CƯỢC THÀNH CÔNG\n") }
        successes.forEach { assertTrue(it, "ĐẶT CƯỢC THÀNH CÔNG" in it) }
        assertEquals(log.toString(), 2, outcome.calls("/user/bet?token=token-play"))
        val locked = outcome.screens.last()
        assertTrue(locked, "1/10" in locked)
        assertFalse(locked, "XÁC NHẬN CƯỢC" in locked)

        val closed = run("no-token", "", "until:${MainActivity::class.java.name}")
        assertEquals(0, closed.calls("/games"))
        assertTrue(closed.screens.last(), "activity: ${MainActivity::class.java.name}" in closed.screens.last())
    }

    /**
     * Results of the recent rounds with their MD5 proof, the number statistics for 100 and 300 rounds,
     * all results by date and by round code from a finger on the header's icon, the guide, and a finger on the
     * header's back that closes the game: the header is the top of the screen, with no action bar over it.
     */
    @Test
    fun resultsStatisticsAllResultsGuideAndBack() {
        val latest = Round(1, startSecond / 30 - 1)
        val yesterday = Instant.ofEpochSecond(startSecond).atZone(LodeMd5Calls.zone).toLocalDate().minusDays(1)
        val lastOfYesterday = Round(1, LodeMd5Calls.zone.let { yesterday.plusDays(1).atStartOfDay(it).toEpochSecond() } / 30 - 1)
        val searched = Round(1, lastOfYesterday.number - 2_000)
        val origin = { LodeMd5Calls.origin(LodeMd5Calls.draw(LodeMd5Calls.seed, latest)) }
        // The count of the number that came most often in the last 300 draws (about three times any count of 100 draws).
        val mostIn300 = {
            val draws = (0 until 300).map { LodeMd5Calls.endings(LodeMd5Calls.draw(LodeMd5Calls.seed, Round(1, latest.number - it)).first) }
            (0..99).maxOf { n -> draws.sumOf { draw -> draw.count { it == "%02d".format(n) } } }.toString() + " kỳ"
        }
        val outcome = run(
            "browse", "token-browse",
            "until:${code(1, startSecond)}",
            "tap:Kết quả", { "until:" + origin() },
            "tap:Thống kê", "until:100 kỳ", "tap:100 kỳ", "until:300 kỳ", "tap:300 kỳ", { "until:" + mostIn300() },
            "tapAt:667,30", "until:TẤT CẢ KẾT QUẢ", "until:${latest.code}",
            "tap:Hôm qua", "until:${lastOfYesterday.code}",
            "type:${searched.code.replace("-", "")}", "broadcast:$KEYBOARD_DONE", "until:${searched.code}",
            "back", "until:Đánh đề", "tap:Đánh đề", "until:Hướng dẫn", "tap:Hướng dẫn", "until:Hướng dẫn: Lô 2 số", "tap:ĐÃ HIỂU",
            "tapAt:47,30",
        )
        val log = outcome.serverLog.toString()
        // The shown MD5 is that of the shown chain (the round's origin), which starts with its special prize.
        val results = outcome.screenAfter("until:${origin()}")
        assertTrue(results, LodeMd5Calls.md5(origin()) in md5.findAll(results).map { it.value }.toList())
        assertTrue(results, chain.containsMatchIn(results))
        assertTrue(log, "/games/1/stats?size=100" in log && "/games/1/stats?size=300" in log)
        assertTrue(log, "/games/1/results?type=1" in log && "/games/1/results?type=2" in log)
        assertTrue(log, "/games/1/search?code=${searched.code.replace("-", "")}" in log)
        assertTrue(outcome.screenAfter("until:Hướng dẫn: Lô 2 số"), "ĐÃ HIỂU" in outcome.screenAfter("until:Hướng dẫn: Lô 2 số"))
        assertTrue(outcome.screens.last(), "activity: ${MainActivity::class.java.name}" in outcome.screens.last())
    }

    /** A finger on the home's special play mode shows that mode's bets: the double odds and the first digit. */
    @Test
    fun specialPlayMode() {
        val outcome = run("special", "token-special", "until:${code(1, startSecond)}", "tap:CHẾ ĐỘ ĐẶC BIỆT", "until:Đã chọn tỉ lệ gấp đôi")
        val special = outcome.screenAfter("until:Đã chọn tỉ lệ gấp đôi")
        assertTrue(special, "Tài\nXỉu\nChẵn\nLẻ" in special && "Số đầu" in special)
    }

    /** A finger on a ticket's numbers in the history opens the table of each number's stake and win. */
    @Test
    fun historyTicketTable() {
        val outcome = run(
            "ticket-table", "token-table",
            "until:${code(1, startSecond)}",
            "tap:05", "tap:07", "until:2/10", "broadcast:$FINGER_ON_BET", "until:XÁC NHẬN CƯỢC", "tap:XÁC NHẬN CƯỢC",
            "until:ĐẶT CƯỢC THÀNH CÔNG", "tap:OK",
            "tap:Lịch sử", "until:05, 07", "tap:05, 07", "until:Số cược",
        )
        val table = outcome.screenAfter("until:Số cược")
        assertTrue(table, "Số cược\nTiền cược\nTiền thắng\n05\n1 K" in table)
    }

    private companion object {
        const val NEXT_ROUND = "lodemd5.test.NEXT_ROUND"
        const val LAST_SECONDS = "lodemd5.test.LAST_SECONDS"
        const val KEYBOARD_DONE = "lodemd5.test.KEYBOARD_DONE"
        const val FINGER_ON_BET = "lodemd5.test.FINGER_ON_BET"
        /** The header's countdown at no minutes and less than ten seconds. */
        const val LOCKED_COUNTDOWN = "until:Chuỗi MD5\n00\n0"
    }
}
