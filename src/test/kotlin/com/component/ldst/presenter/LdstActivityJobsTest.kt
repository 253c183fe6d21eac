package com.component.ldst.presenter

import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ui.toast.ToastData
import ui.toast.ToastType

/**
 * The jobs of the game, each as a person does it: the lobby opens LDSTActivity with a token, the screens talk to
 * the stand-in server. Screenshots and screen texts of each step are in target/ldst/<job>.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LdstTestApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LdstActivityJobsTest {

    private val roundCode = Regex("\\d{8}-\\d{4}")

    private fun LdstScreen.serverCalls(path: String) = calls.count { path in it }

    @Test
    fun headerShowsCountdownRoundAndBalance() = LdstScreen("02-header").use { screen ->
        val text = screen.text()
        assertTrue(text + screen.calls, roundCode.containsMatchIn(text))
        assertTrue(text, "phút" in text && "giây" in text)
        assertTrue(text, "10,000" in text)
        assertTrue(screen.serverCalls("/time-left/60") > 0 && screen.serverCalls("/user?token=") > 0)
    }

    @Test
    fun switchGameFromTheHeader() = LdstScreen("03-switch").use { screen ->
        screen.tap("3 phút", seconds = 3)
        assertTrue(screen.calls.toString(), screen.serverCalls("/time-left/180") > 0)
        assertEquals(180, screen.app.game.gameRepository.currentGameId.value)
    }

    @Test
    fun placeABetAndTheBalanceFalls() = LdstScreen("04-bet").use { screen ->
        screen.tap("05")
        screen.tap("07")
        screen.tap("ĐẶT CƯỢC")
        screen.tap("XÁC NHẬN CƯỢC", seconds = 3)
        assertTrue(screen.text(), "ĐẶT CƯỢC THÀNH CÔNG" in screen.text().uppercase())
        // Two numbers of lô 2 số at 1 K each, times 27: 54 K.
        screen.tap("OK", seconds = 6)
        assertTrue(screen.text(), "9,946" in screen.text())
    }

    @Test
    fun rebetAnEarlierTicket() = LdstScreen("05-rebet").use { screen ->
        screen.tap("05")
        screen.tap("ĐẶT CƯỢC")
        screen.tap("XÁC NHẬN CƯỢC", seconds = 3)
        screen.tap("OK", seconds = 3)
        screen.tap("CƯỢC LẠI", seconds = 3)
        assertTrue(screen.text(), "CƯỢC GẦN ĐÂY" in screen.text())
        screen.tap("05", seconds = 1)
        screen.tap("CHỌN SỐ ĐỂ CƯỢC", seconds = 2)
        screen.tap("XÁC NHẬN CƯỢC", seconds = 3)
        assertTrue(screen.text(), "ĐẶT CƯỢC THÀNH CÔNG" in screen.text().uppercase())
        assertEquals(2, screen.serverCalls("/order/60"))
    }

    @Test
    fun resultsOfTheCurrentGamesRounds() = LdstScreen("06-results").use { screen ->
        screen.tap("Kết quả", seconds = 3)
        assertTrue(screen.calls.toString(), screen.serverCalls("/results/60?type=") > 0)
        assertTrue(screen.text(), roundCode.containsMatchIn(screen.text()))
    }

    @Test
    fun browseAllResultsByDateAndNumber() = LdstScreen("07-all-results").use { screen ->
        screen.tapIcon(1, seconds = 3)
        assertTrue(screen.text(), "TẤT CẢ KẾT QUẢ" in screen.text())
        screen.tap("Hôm qua", seconds = 3)
        assertTrue(screen.calls.toString(), screen.calls.any { "/results/60?type=2" in it })
    }

    @Test
    fun betHistoryWithTheStatusFilter() = LdstScreen("08-history").use { screen ->
        screen.tap("Lịch sử", seconds = 3)
        assertTrue(screen.calls.toString(), screen.serverCalls("/history/60?") > 0)
        screen.tap("Tất cả")
        screen.tap("Trúng thưởng", seconds = 3)
        assertTrue(screen.calls.toString(), screen.calls.any { "/history/60?" in it && "status=1" in it })
    }

    @Test
    fun numberStatisticsFor100And300Periods() = LdstScreen("09-statistics").use { screen ->
        screen.tap("Thống kê", seconds = 3)
        assertTrue(screen.calls.toString(), screen.calls.any { "/analytics/60?limit=100" in it })
        assertTrue(screen.text(), "Xuất hiện nhiều" in screen.text())
        screen.tap("100 kỳ")
        screen.tap("300 kỳ", seconds = 3)
        assertTrue(screen.calls.toString(), screen.calls.any { "/analytics/60?limit=300" in it })
    }

    @Test
    fun readTheGuide() = LdstScreen("10-guide").use { screen ->
        screen.tap("Hướng dẫn")
        assertTrue(screen.text(), "CÁCH CHƠI LÔ 2 SỐ" in screen.text())
        screen.tap("ĐÃ HIỂU")
        assertFalse(screen.text(), "CÁCH CHƠI" in screen.text())
    }

    @Test
    fun backFromTheHeaderClosesTheGame() = LdstScreen("11-back").use { screen ->
        screen.tapIcon(0)
        assertTrue(screen.activity.isFinishing)
    }

    @Test
    fun loggedInElsewhereShowsTheToastThenCloses() = LdstScreen("12-elsewhere").use { screen ->
        val toasts = Collections.synchronizedList(mutableListOf<ToastData>())
        CoroutineScope(Dispatchers.Unconfined).launch { screen.app.toastManager.toasts.collect { toasts += it } }
        screen.app.settings.setLoggedIn(false)
        screen.wait(1)
        assertEquals(listOf(ToastType.ERROR), toasts.map { it.type })
        assertTrue(screen.activity.isFinishing)
    }
}
