package com.app.native_bridge

import android.component.lode3m.presenter.LD3MActivity
import com.synotec.app.MainActivity
import com.synotec.app.MainApplication
import com.synotec.app.StartRunner
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The lobby's calls that open no game as asked, from the start: each answered as the channel's handler answers it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MistakenCallsTest {

    private fun call(name: String, method: String, arguments: Map<String, Any?>?, vararg steps: String) =
        StartRunner(method, arguments, steps.toList(), File("target/start-channel/$name"), settleMillis = 500).run()

    @Test
    fun unknownMethodsSplashAndCallsWithoutTheirArguments() {
        val main = MainActivity::class.java.name

        // An unknown method is not implemented; openSplash is answered and opens nothing.
        val unknown = call("unknown", "openCasino", mapOf("garveLia" to "token-1"))
        assertEquals("notImplemented", unknown.answer)
        assertEquals(listOf(main), unknown.activities)
        val splash = call("splash", "openSplash", null)
        assertEquals("success(null)", splash.answer)
        assertEquals(listOf(main), splash.activities)

        // A live game that is missing or unknown opens nothing, and the call is still answered.
        val noGame = call("no-game", "openLiveSteamGame", mapOf("garveLia" to "token-1"))
        assertEquals("success(null)", noGame.answer)
        assertEquals(listOf(main), noGame.activities)
        assertEquals(listOf(main), call("unknown-game", "openLiveSteamGame", mapOf("garveLia" to "token-1", "game" to "Poker")).activities)

        // Without a token the lottery opens with the text "null" as its token.
        val noToken = call("no-token", "presentLode3m", mapOf("agentId" to "1"), "wait:3")
        assertEquals("success(null)", noToken.answer)
        assertEquals(listOf(main, LD3MActivity::class.java.name), noToken.activities)
        assertTrue(noToken.serverLog.toString(), noToken.serverLog.any { "/user?token=null" in it })
    }
}
