package com.component.lodemd5.presenter

import com.component.lodemd5.network.model.request.BeNumberRequest
import com.component.lodemd5.network.model.request.BeOrderRequest
import com.component.lodemd5.presenter.ui.history.model.TicketStatus
import com.synotec.app.MainActivity
import com.synotec.app.MainApplication
import com.synotec.app.StartRunner
import core.api.a.mini.network.DataState
import java.io.File
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.server.calls.LodeMd5Calls

/**
 * The jobs of the game, each as a person does it: the lobby opens LDMD5Activity with a token (the opening from the
 * start, through the lobby's channel; the other jobs from the builder on the test application's components), the
 * screens talk to the stand-in server over HTTP and the socket. Screenshots and screen texts of each step are in
 * target/lodemd5/<job>.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Md5TestApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Md5ActivityJobsTest {

    private val roundCode = Regex("\\d{8}-\\d{4}")
    private val md5 = Regex("\\b[0-9a-f]{32}\\b")
    private val chain = Regex("\\d{5}(-\\d{5}){6}")

    private fun Md5Screen.serverCalls(path: String) = calls.count { path in it }

    /** The lobby's presentLodeMd5 call with [token], then the steps. */
    private fun openFromTheLobby(name: String, token: String, vararg steps: String) = StartRunner(
        "presentLodeMd5", mapOf("garveLia" to token, "agentId" to "1"), steps.toList(), File("target/lodemd5/$name"),
    ).run()

    @Test
    @Config(application = MainApplication::class)
    fun openTheGameWithItsTabsAndCloseItWithoutAToken() {
        val opened = openFromTheLobby("01-open", "token-01-open", "until:MD5 30 giây")
        val text = opened.screens.last()
        listOf("MD5 30 giây", "Lịch sử", "Kết quả", "Thống kê").forEach { assertTrue(text, it in text) }
        val log = opened.serverLog
        assertTrue(log.toString(), log.count { "/games ->" in it } == 1 && log.count { "/categories" in it } == 1)
        assertTrue(log.toString(), log.any { it.startsWith("WS ") && "token=token-01-open" in it })
        assertEquals(listOf(MainActivity::class.java.name, LDMD5Activity::class.java.name), opened.activities)

        val closed = openFromTheLobby("01-open-no-token", "", "wait:1")
        assertEquals(0, closed.serverLog.count { "/games" in it })
        assertFalse(closed.screens.last(), "Lịch sử" in closed.screens.last())
    }

    @Test
    fun liveRoundCountdownAndBalanceFromTheSocket() = Md5Screen("02-header").use { screen ->
        screen.waitUntil("round code") { roundCode.containsMatchIn(screen.text()) }
        val first = roundCode.find(screen.text())!!.value
        assertTrue(screen.text(), "giây" in screen.text() && md5.containsMatchIn(screen.text()))
        screen.waitFor("10,000")
        // The round ends: the socket draws it (201) and opens the next one (200).
        screen.setCycle(31)
        screen.waitUntil("next round") { roundCode.findAll(screen.text()).any { it.value > first } }
    }

    @Test
    fun switchGameSendsTheNewGameOverTheSocket() = Md5Screen("03-switch").use { screen ->
        screen.tap("MD5 30 giây")
        screen.tap("MD5 60 giây")
        screen.waitUntil("game 2 from the socket") { screen.app.game.wssManager.getGameDetail().value?.gameType?.id == 2 }
        // The header shows game 2's round (60 seconds long).
        screen.waitUntil("game 2's round") {
            val now = (System.currentTimeMillis() + LodeMd5Calls.clockOffsetMillis) / 1000
            LodeMd5Calls.roundAt(2, now).code in screen.text()
        }
    }

    @Test
    fun placeABetAndTheBalanceFalls() = Md5Screen("04-bet").use { screen ->
        screen.tap("05")
        screen.tap("07")
        screen.tap("ĐẶT CƯỢC")
        screen.tap("XÁC NHẬN CƯỢC")
        screen.waitUntil("success") { "ĐẶT CƯỢC THÀNH CÔNG" in screen.text().uppercase() }
        assertEquals(1, screen.serverCalls("/user/bet?token=token-04-bet"))
        // Two numbers at 1 K each.
        screen.tap("OK")
        screen.waitFor("9,998")
    }

    @Test
    fun rebetAnEarlierTicket() = Md5Screen("05-rebet").use { screen ->
        screen.tap("05")
        screen.tap("ĐẶT CƯỢC")
        screen.tap("XÁC NHẬN CƯỢC")
        screen.tap("OK")
        screen.tap("CƯỢC LẠI")
        screen.waitUntil("history") { screen.serverCalls("/user/history?") > 0 }
        screen.tap("05")
        screen.tap("CHỌN SỐ ĐỂ CƯỢC")
        screen.tap("XÁC NHẬN CƯỢC")
        screen.waitUntil("second ticket") { screen.serverCalls("/user/bet?") == 2 }
        screen.waitUntil("success") { "ĐẶT CƯỢC THÀNH CÔNG" in screen.text().uppercase() }
    }

    @Test
    fun resultsOfRecentRoundsWithTheirMd5Proof() = Md5Screen("06-results").use { screen ->
        screen.tap("Kết quả")
        screen.waitUntil("a drawn round's chain") { chain.containsMatchIn(screen.text()) }
        val text = screen.text()
        // The shown MD5 is the MD5 of the shown chain (the round's origin), which starts with its special prize.
        val origin = chain.find(text)!!.value
        assertTrue(text, LodeMd5Calls.md5(origin) in md5.findAll(text).map { it.value }.toList())
    }

    @Test
    fun browseAllResultsByDateAndNumber() = Md5Screen("07-all-results").use { screen ->
        screen.tapIcon(1)
        screen.waitFor("TẤT CẢ KẾT QUẢ")
        screen.waitUntil("today's results") { screen.calls.any { "/games/1/results?type=1" in it } }
        screen.tap("Hôm qua")
        screen.waitUntil("yesterday's results") { screen.calls.any { "/games/1/results?type=2" in it } }
    }

    @Test
    fun betHistoryWithTheStatusFilter() = Md5Screen("08-history").use { screen ->
        // A ticket of this player on game 1 (lô 3 số, rate 900, on 123), drawn at once.
        val repository = screen.app.game.homeRepository
        val order = BeOrderRequest(2, 1, "1", 5_000, listOf(BeNumberRequest("123", 5_000.0)))
        runBlocking { repository.confirmBe(screen.token, order).single() }
        screen.endRound()
        fun ticket() = runBlocking { (repository.getHistories(screen.token, 1, 30, 1, null).single() as DataState.Success).data }
            .tickets.single()
        screen.waitUntil("the draw") { ticket().status != TicketStatus.Running }
        val won = ticket().status == TicketStatus.Win
        screen.tap("Lịch sử")
        screen.waitUntil("history") { screen.calls.any { "/user/history?" in it && "id=1" in it } }
        screen.waitUntil("the ticket") { "Tỉ lệ x900" in screen.text() && "123" in screen.text().lines() }
        screen.tap("Tất cả")
        screen.tap("Trúng thưởng")
        screen.waitUntil("won tickets") { screen.calls.any { "/user/history?" in it && "status=WIN" in it } }
        screen.waitUntil("the ticket shown only if it won") { ("Tỉ lệ x900" in screen.text()) == won }
    }

    @Test
    fun numberStatisticsFor100And300Periods() = Md5Screen("09-statistics").use { screen ->
        screen.tap("Thống kê")
        screen.waitUntil("100 rounds") { screen.calls.any { "/games/1/stats?size=100" in it } }
        screen.tap("100 kỳ")
        screen.tap("300 kỳ")
        screen.waitUntil("300 rounds") { screen.calls.any { "/games/1/stats?size=300" in it } }
    }

    @Test
    fun readTheGuideThenBackClosesTheGame() = Md5Screen("10-guide").use { screen ->
        screen.tap("Hướng dẫn")
        // The selected bet type's guide, as the categories call gave it.
        screen.waitFor("Hướng dẫn: Lô 2 số")
        screen.tap("ĐÃ HIỂU")
        screen.waitUntil("guide closed") { "Hướng dẫn: Lô 2 số" !in screen.text() }
        screen.tapIcon(0)
        screen.waitUntil("closed") { screen.activity.isFinishing }
    }
}
