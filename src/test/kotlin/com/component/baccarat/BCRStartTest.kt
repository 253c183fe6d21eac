package com.component.baccarat

import android.os.Looper
import com.component.baccarat.presenter.BaccaratActivity
import com.synotec.app.MainActivity
import com.synotec.app.MainApplication
import com.synotec.app.StartRunner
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

/** The table opened as the lobby opens it (MainActivity's channel, `openLiveSteamGame` with game Baccarat), and left by back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BCRStartTest {

    @Before
    fun setUp() {
        // The start runner pauses frames to the clock and puts the device online; a frame every 16 ms, as a screen's.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    @After
    fun drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun openTable_fromTheLobbyShowsTheTableAndBackLeavesIt() {
        val outcome = StartRunner(
            "openLiveSteamGame", mapOf("garveLia" to "token-1", "game" to "Baccarat"), listOf("until:Số dư", "until:Chào mừng", "back"),
            File("target/start-bcr/open"), settleMillis = 1000,
        ).run()
        assertEquals("success(null)", outcome.answer)
        assertEquals(BaccaratActivity::class.java.name, outcome.activities.last())
        assertTrue(outcome.serverLog.any { it.startsWith("WS ") && "${BaccaratCalls.GAME_HOST}/ws" in it && it.endsWith("101") })
        assertTrue(outcome.serverLog.any { it.startsWith("WS ") && "${BaccaratCalls.CHAT_HOST}/" in it && it.endsWith("101") })
        // The table: the dealer, the round, the balance of the stand-in's player and the chat room's pinned notice.
        val table = outcome.screens[2]
        assertTrue(table, "Số dư\n5 M" in table && "Chào mừng đến bàn Baccarat" in table && "Gấp đôi" in table && "\nLinh\n" in table)
        // Back leaves the game for the lobby.
        assertTrue(outcome.screens.last(), outcome.screens.last().contains("activity: ${MainActivity::class.java.name}\n"))
    }
}
