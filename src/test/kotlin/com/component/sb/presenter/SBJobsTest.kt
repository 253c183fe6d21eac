package com.component.sb.presenter

import android.os.Looper
import com.synotec.app.MainApplication
import com.synotec.app.StartRunner
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The sportsbook's jobs, run from the start: the lobby's `presentGame` call opens it against the stand-in server
 * (every token's account starts with 5,000,000 VND).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SBJobsTest {

    @After
    fun drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun run(name: String, arguments: Map<String, Any?>, vararg steps: String) = StartRunner(
        "presentGame", arguments, steps.toList(), File("target/start-sb/$name"),
    ).run()

    /**
     * Job 1: presentGame opens the sportsbook, which loads the account by its token and then its home; job 3: the
     * home shows the pinned leagues of the stand-in with their event counts; job 7: a pinned league opens its detail
     * (events by date, teams, statistics tabs) with the league's events; back on the home, "all" of the hot matches
     * lists the hot events with their live prices.
     */
    @Test
    fun presentGameOpensTheSportsbookWithTheAccount() {
        val outcome = run("start", mapOf("garveLia" to "token-1", "agentId" to 4, "meta" to mapOf("language" to "vi")), "wait:3", "tap:Ngoại Hạng Anh", "wait:2", "back", "tap:Tất cả", "wait:2")
        val log = outcome.serverLog.joinToString("\n")
        assertTrue(outcome.activities.toString(), outcome.activities.any { it == ComponentActivity::class.java.name })
        assertTrue(log, outcome.serverLog.any { "/api/app/get-user-by-token?token=token-1&agentId=4" in it && it.endsWith("200") })
        assertTrue(log, outcome.serverLog.any { it.startsWith("WS ") && "app.prod.example" in it && it.endsWith("101") })
        assertTrue(log, outcome.serverLog.any { "/api/app/leagues/pin" in it && it.endsWith("200") })
        val home = outcome.screens[1]
        assertTrue(home, "TOP giải đấu" in home && "Ngoại Hạng Anh" in home && "La Liga" in home)
        val league = outcome.screens[3]
        assertTrue(league, "Trận đấu" in league && "Đội bóng" in league && "Thống kê" in league && "La Liga" !in league)
        assertTrue(log, outcome.serverLog.any { "/api/app/events?" in it && "leagueIds=76" in it && it.endsWith("200") })
        val hot = outcome.screens.last()
        assertTrue(hot, "TT. Kèo chấp" in hot && "TT. Tài/Xỉu" in hot && "Ngoại Hạng Anh" in hot)
    }
}
