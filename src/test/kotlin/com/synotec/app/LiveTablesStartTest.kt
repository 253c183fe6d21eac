package com.synotec.app

import android.os.Looper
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
 * `openLiveSteamGame`): the table joins both sockets and shows its chat room's pinned notice; back leaves it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveTablesStartTest {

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
    fun sicbo() = openTable("SicBo", SBActivity::class.java, SicboCalls.GAME_HOST, SicboCalls.CHAT_HOST, "Chào mừng đến bàn Sicbo")

    @Test
    fun xocDia() = openTable("XocDia", XDActivity::class.java, XocDiaCalls.GAME_HOST, XocDiaCalls.CHAT_HOST, "Chào mừng đến bàn Xóc Đĩa")

    @Test
    fun xocDiaJackpot() =
        openTable("XocDiaJP", XDJPActivity::class.java, XocDiaJpCalls.GAME_HOST, XocDiaJpCalls.CHAT_HOST, "Chào mừng đến bàn Xóc Đĩa Jackpot")

    @Test
    fun taiXiuJackpot() =
        openTable("TaiXiuJP", TXJPActivity::class.java, TaiXiuJPCalls.GAME_HOST, TaiXiuJPCalls.CHAT_HOST, "Chào mừng đến bàn Tài Xỉu Jackpot")

    private fun openTable(game: String, activity: Class<*>, gameHost: String, chatHost: String, notice: String) {
        val outcome = StartRunner(
            "openLiveSteamGame", mapOf("garveLia" to "token-1", "game" to game), listOf("until:$notice", "back"),
            File("target/start-live/$game"), settleMillis = 1000,
        ).run()
        assertEquals("success(null)", outcome.answer)
        assertEquals(activity.name, outcome.activities.last())
        assertTrue(outcome.serverLog.any { it.startsWith("WS ") && "$gameHost/ws" in it && it.endsWith("101") })
        assertTrue(outcome.serverLog.any { it.startsWith("WS ") && "$chatHost/" in it && it.endsWith("101") })
        assertTrue(outcome.screens[1], notice in outcome.screens[1])
        // Back leaves the game for the lobby.
        assertTrue(outcome.screens.last(), outcome.screens.last().contains("activity: ${MainActivity::class.java.name}\n"))
    }
}
