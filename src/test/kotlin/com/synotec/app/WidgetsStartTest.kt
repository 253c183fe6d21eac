package com.synotec.app

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.component.baccarat.presenter.widget.BCRWidgetViewModel
import com.component.baucua.presenter.ui.widget.BCWidgetViewModel
import com.component.rongho.presenter.widget.RHWidgetViewModel
import com.component.sicbo.presenter.ui.widget.SBWidgetViewModel
import com.component.taixiujp.presenter.widget.TXJPWidgetViewModel
import com.component.xocdia.presenter.ui.widget.XDWidgetViewModel
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetViewModel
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
import stub.server.calls.BaccaratCalls
import stub.server.calls.BauCuaCalls
import stub.server.calls.RongHoCalls
import stub.server.calls.SicboCalls
import stub.server.calls.TaiXiuJPCalls
import stub.server.calls.XocDiaCalls
import stub.server.calls.XocDiaJpCalls

/**
 * The live tables' widgets hosted as the lobby embeds them (`start.widget`), each played as a user plays it: it shows
 * its table's rounds from the stand-in (with no lost connection while its socket is up), takes the 50K chip and a bet
 * on a field (images, tapped by their place on the screen: the stake shows on the field, and the balance the widget
 * holds falls by it), refuses the 5M chip above what is left and asks the lobby to top up, asks it to launch the full
 * table, and follows the round to its result; with no token, a tap on a field asks the lobby to log in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetsStartTest {


    @Before
    fun setUp() {
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    @After
    fun drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun baccarat() = play("BCRWidget", "stub.bcr.betting", BaccaratCalls.GAME_HOST, 951, "tapAt:445,700") { it[BCRWidgetViewModel::class.java].state.balance }

    @Test
    fun bauCua() = play("BCWidget", "stub.bc.betting", BauCuaCalls.GAME_HOST, 948, "tapAt:446,642") { it[BCWidgetViewModel::class.java].state.balance }

    @Test
    fun rongHo() = play("RHWidget", "stub.rh.betting", RongHoCalls.GAME_HOST, 951, "tapAt:445,700") { it[RHWidgetViewModel::class.java].state.balance }

    @Test
    fun sicbo() = play("SBWidget", "stub.sb.betting", SicboCalls.GAME_HOST, 951, "tapAt:449,673") { it[SBWidgetViewModel::class.java].state.balance }

    @Test
    fun taiXiuJackpot() {
        play("TXJPWidget", "stub.txjp.betting", TaiXiuJPCalls.GAME_HOST, 953, "tapAt:400,650") { it[TXJPWidgetViewModel::class.java].state.balance }
        // The stream's communication mode and speakerphone, switched on as the lobby resumed, are put back as it pauses.
        val audio = ApplicationProvider.getApplicationContext<Context>().getSystemService(AudioManager::class.java)!!
        assertEquals(AudioManager.MODE_NORMAL to false, audio.mode to audio.isSpeakerphoneOn)
    }

    @Test
    fun xocDia() = play("XDWidget", "stub.xd.betting", XocDiaCalls.GAME_HOST, 950, "tapAt:416,673") { it[XDWidgetViewModel::class.java].state.balance }

    @Test
    fun xocDiaJackpot() = play("XDJPWidget", "stub.xd.betting", XocDiaJpCalls.GAME_HOST, 951, "tapAt:416,673") { it[XDJPWidgetViewModel::class.java].state.balance }

    /**
     * Plays [widget] against the stand-in's table on [gameHost], its chip row at [chipsY] and a field at [field] (in the
     * screenshots' pixels); [balanceOf] reads the balance the widget holds (it draws none) from the view model the
     * graph made for it. The table's [betting] setting gives its rounds 40 s of bets, so that the steps of one round,
     * each drawn on a loaded machine, end before its bets close.
     */
    private fun play(widget: String, betting: String, gameHost: String, chipsY: Int, field: String, balanceOf: (ViewModelProvider) -> Long) {
        val steps = listOf(
            "until:Hiện kết quả", "gone:Hiện kết quả", "wait:3", // 1-3: a new round opens for bets
            "tapAt:${FIRST_CHIP_X + CHIP_PIXELS},$chipsY", field, "wait:1", "do:balance", // 4-7: the 50K chip on a field
            // 8-14: the row moved on by four chips, the 5M chip third, above the balance left: the lobby is asked to top up
            "tapAt:$NEXT_CHIPS_X,$chipsY", "tapAt:$NEXT_CHIPS_X,$chipsY", "tapAt:$NEXT_CHIPS_X,$chipsY", "tapAt:$NEXT_CHIPS_X,$chipsY",
            "tapAt:${FIRST_CHIP_X + 2 * CHIP_PIXELS},$chipsY", field, "tap:Nạp tiền",
            FULL_BET, // 15: the lobby is asked to launch the full table
            "until:Hiện kết quả", // 16: the round's result
        )
        var balance = 0L
        System.setProperty(betting, "40")
        val outcome = try { StartRunner(
            widget, mapOf("token" to "token-1", "isReady" to true), steps, File("target/start-widget/$widget"), settleMillis = 500,
            actions = mapOf("balance" to { activity -> balanceOf(ViewModelProvider(activity as ComponentActivity)).also { balance = it }.toString() }),
            widget = widget,
        ).run() } finally { System.clearProperty(betting) }
        val screens = outcome.screens
        assertEquals("shown", outcome.answer)
        assertTrue(outcome.serverLog.toString(), outcome.serverLog.any { it.startsWith("WS ") && "$gameHost/ws" in it && it.endsWith("101") })
        assertTrue(screens[1], "Hiện kết quả" in screens[1])
        assertTrue(screens[6], "50K" in screens[6])
        assertEquals(START_BALANCE - 50_000, balance)
        assertTrue(screens[13], "Số dư không đủ" in screens[13])
        assertTrue(screens[16], "Hiện kết quả" in screens[16])
        assertTrue(screens.joinToString(), screens.none { "Mất kết nối máy chủ" in it }) // connected all along
        assertEquals(listOf("$widget/onTopUp", "$widget/onLaunchApp"), outcome.callsToDart)

        val guest = StartRunner(
            widget, mapOf("token" to "", "isReady" to true), listOf("wait:2", field, "tap:Đăng nhập"),
            File("target/start-widget/$widget-guest"), settleMillis = 500, widget = widget,
        ).run()
        assertTrue(guest.screens[2], "Cần đăng nhập" in guest.screens[2])
        assertEquals(listOf("$widget/onLoginRequired"), guest.callsToDart)
    }

    private companion object {
        /** Every stand-in table's starting balance. */
        const val START_BALANCE = 5_000_000L

        /** The widgets' chip row: its first chip, from one chip to the next (32 dp and a 4 dp gap), its next-chips arrow. */
        const val FIRST_CHIP_X = 431
        const val CHIP_PIXELS = 72
        const val NEXT_CHIPS_X = 700

        /** The full-table icon of the widgets' top bar. */
        const val FULL_BET = "tapAt:327,603"
    }
}
