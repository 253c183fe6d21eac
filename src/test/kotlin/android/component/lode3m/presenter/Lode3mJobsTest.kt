package android.component.lode3m.presenter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.synotec.app.MainApplication
import com.synotec.app.StartRunner
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.TimeZone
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The lottery's jobs, run from the start (the lobby's presentLode3m call) against the stand-in server, on a device in
 * Vietnam at 09:00 of today, before the day's draws (16:15, 17:15, 18:15), the stand-in's clock set alike.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Lode3mJobsTest {

    private val vietnam = ZoneId.of("Asia/Ho_Chi_Minh")
    private val today = LocalDate.now(vietnam)
    private val dates = DateTimeFormatter.ofPattern("dd-MM-yyyy")
    private val shown = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    private lateinit var zone: TimeZone

    @Before
    fun setUp() {
        zone = TimeZone.getDefault()
        // The start runs the device and the stand-in on this clock.
        System.setProperty("stub.now", today.atTime(9, 0).atZone(vietnam).toInstant().toString())
        // Frames come as the clock moves on, so the screens' endless animations (the loading spinners) leave the
        // steps' waits room to end.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // The device's network reaches the internet (the emulated one only names its transport).
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        System.clearProperty("stub.now")
    }

    /** Calls presentLode3m with the token and runs the steps once the game has opened (the first step waits for the splash). */
    private fun run(name: String, token: String, vararg steps: String) = StartRunner(
        "presentLode3m", mapOf("garveLia" to token, "agentId" to "1"), listOf("wait:3") + steps, File("target/start-lode3m/$name"),
    ).run()

    /** The screen's text after the given step (0: once the game has opened). */
    private fun screen(outcome: StartRunner.Outcome, step: Int) = outcome.screens[step + 1]

    @Test
    fun opensTheGameAndAnEmptyTokenClosesIt() {
        val outcome = run("open", "token-open")
        val log = outcome.serverLog.joinToString("\n")
        assertTrue(log, "assets-cdn.example/assets/ld-ld3m/" in log)
        assertTrue(log, "/user?token=token-open" in log)
        assertTrue(log, "/lotte/cities?date=${today.format(dates)}" in log)
        assertTrue(log, "/lotte/categories/nam?region=nam" in log)
        val home = screen(outcome, 0)
        listOf("500,000", "Lô 2 số", "Đề đặc biệt", "Đánh đề").forEach { assertTrue(home, it in home) }
        // The type the app leaves out is not offered.
        assertFalse(home, "Fan tan" in home)

        val closed = run("open-empty-token", "")
        assertFalse(closed.serverLog.joinToString(), closed.serverLog.any { "/user" in it })
        assertFalse("Lô 2 số" in screen(closed, 0))
    }

    /**
     * With no clock set, as the README's command runs it: the device is on today in Vietnam, like the stand-in. Two
     * numbers are bet on the draw still open (today's before the north's 18:15, else tomorrow's), the history of that date lists them
     * and the results show the last draw.
     */
    @Test
    fun runsOnTheRealDateWithNoSetting() {
        System.clearProperty("stub.now")
        val now = java.time.ZonedDateTime.now(vietnam)
        val today = now.toLocalDate()
        val drawn = now.toLocalTime() >= java.time.LocalTime.of(18, 15)
        val betDate = if (drawn) today.plusDays(1) else today
        val pickBetDate = if (!drawn) emptyList() else listOf("tap:${today.format(shown)}") +
            listOfNotNull("tapAt:553,930".takeIf { betDate.month != today.month }) + listOf("tap:${betDate.dayOfMonth}", "wait:2")
        val outcome = run(
            "real-clock", "token-clock", "drag:360,1200,-500", "tap:1", "tap:2", "tap:3", "tap:4", "tap:ĐẶT CƯỢC", "tap:XÁC NHẬN",
            "wait:1", "tap:OK", "tap:Lịch sử", "wait:2", *pickBetDate.toTypedArray(), "tap:Kết quả", "wait:2",
        )
        val log = outcome.serverLog.joinToString("\n")
        assertTrue(log, "/lotte/cities?date=${today.format(dates)}" in log)
        assertTrue(screen(outcome, 8), "ĐẶT CƯỢC THÀNH CÔNG" in screen(outcome, 8))
        assertTrue(log, "/user/history-by-date?token=token-clock&date=${betDate.format(dates)}" in log)
        val history = outcome.screens[outcome.screens.size - 3]
        assertTrue(history, "12, 34" in history && betDate.format(shown) in history)
        val results = outcome.screens.last()
        assertTrue(results, "KẾT QUẢ" in results)
        assertTrue(log, listOf(today, today.minusDays(1)).any { "/lotte/results?city=" in log && "date=${it.format(dates)}" in log.substringAfter("/lotte/results?") })
    }

    @Test
    fun placesABetAndRefusesOneOverTheBalance() {
        val outcome = run(
            "bet", "token-bet",
            "tap:1", "tap:2", "tap:ĐẶT CƯỢC",
            // 19K a number on 12 (paid 18 times in the south) is 342K; 199K would be 3,582K, over the balance of 500K:
            // refused, the amount stays 19K.
            "tap:9", "tap:9",
            "tap:XÁC NHẬN", "wait:1",
        )
        val refused = screen(outcome, 5)
        assertTrue(refused, "Số dư không đủ" in refused)
        assertTrue(refused, "342 K" in refused)
        assertEquals(outcome.serverLog.joinToString("\n"), 1,
            outcome.serverLog.count { "POST https://api.ld-ld3m.example/lotte/order?token=token-bet -> 200" in it })
        val done = screen(outcome, 7)
        assertTrue(done, "ĐẶT CƯỢC THÀNH CÔNG" in done)
        assertTrue(done, "158,000" in done)
    }

    /** At 16:30 the southern draw has closed: the game opens on a city whose draw is still open, and takes the bet. */
    @Test
    fun opensOnADrawStillOpen() {
        System.setProperty("stub.now", today.atTime(16, 30).atZone(vietnam).toInstant().toString())
        // The keypad may show only after the first wait on a slower machine.
        val outcome = run("open-draw", "token-open-draw", "until:ĐẶT CƯỢC", "tap:1", "tap:2", "tap:ĐẶT CƯỢC", "tap:XÁC NHẬN", "wait:1")
        val log = outcome.serverLog.joinToString("\n")
        assertFalse(log, "/lotte/categories/nam" in log)
        assertTrue(screen(outcome, 6), "ĐẶT CƯỢC THÀNH CÔNG" in screen(outcome, 6))
    }

    @Test
    fun listsTheBetsOfTheDay() {
        val outcome = run("history", "token-history", "tap:3", "tap:4", "tap:ĐẶT CƯỢC", "tap:XÁC NHẬN", "wait:1", "tap:OK", "tap:Lịch sử", "wait:2")
        assertTrue(outcome.serverLog.any { "/user/history-by-date?token=token-history&date=${today.format(dates)}&page=0&limit=30" in it })
        val history = screen(outcome, 8)
        assertTrue(history, "34" in history)
        assertTrue(history, "Lô 2 số" in history)
    }

    @Test
    fun showsTheLastDrawAndFiltersItsNumbers() {
        val outcome = run("results", "token-results", "tap:Kết quả", "wait:1", "tap:2 số")
        val yesterday = today.minusDays(1).format(dates)
        val log = outcome.serverLog.joinToString("\n")
        assertTrue(log, "/lotte/lastdate" in log)
        assertTrue(log, "/lotte/cities?date=$yesterday" in log)
        assertTrue(log, outcome.serverLog.any { "/lotte/results?city=" in it && "date=$yesterday" in it })
        val table = screen(outcome, 2)
        assertTrue(table, "Giải đặc biệt" in table)
    }

    @Test
    fun showsTheStatisticsOfACity() {
        val outcome = run("statistics", "token-stats", "tap:Thống kê", "wait:2")
        val log = outcome.serverLog.joinToString("\n")
        assertTrue(log, "/lotte/all-provinces" in log)
        assertTrue(log, "/lotte/stats?city_id=1&size=50" in log)
        val stats = screen(outcome, 2)
        assertTrue(stats, "Xuất hiện nhiều" in stats)
    }

    @Test
    fun depositAsksTheLobbyAndCloses() {
        val outcome = run("deposit", "token-deposit", "tap:Nạp tiền", "wait:1")
        assertEquals(listOf("native_bridge/openDeposit"), outcome.callsToDart)
        assertFalse("Đánh đề" in screen(outcome, 2))
    }

    @Test
    fun backLeavesTheGame() {
        val outcome = run("back", "token-back", "tap:Quay lại")
        assertTrue("Đánh đề" in screen(outcome, 0))
        assertFalse("Đánh đề" in screen(outcome, 1))
    }

    @Test
    fun aTimeZoneChangeResetsTheDateAndRefetches() {
        // The device's zone is changed in its settings (here: to Honolulu, where it is still yesterday), and the
        // system then tells the apps.
        val context = ApplicationProvider.getApplicationContext<Context>()
        val settings = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Honolulu"))
                context.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", "Pacific/Honolulu"))
            }
        }
        context.registerReceiver(settings, IntentFilter(ZONE_SETTING), Context.RECEIVER_EXPORTED)
        try {
            val outcome = run("time-zone", "token-zone", "tap:Lịch sử", "wait:1", "broadcast:$ZONE_SETTING", "wait:2")
            val log = outcome.serverLog.joinToString("\n")
            assertTrue(log, "/user/history-by-date?token=token-zone&date=${today.format(dates)}" in log)
            assertTrue(log, "/user/history-by-date?token=token-zone&date=${today.minusDays(1).format(dates)}" in log)
        } finally {
            context.unregisterReceiver(settings)
        }
    }

    private companion object {
        const val ZONE_SETTING = "lode3m.test.CHANGE_TIME_ZONE"
    }
}
