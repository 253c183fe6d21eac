/*
 * Tests the game loading screen in two ways. Hosted directly in a plain ComponentActivity with the
 * local BundleServer, it is checked for which engine activity it starts for each Cocos version and
 * screen type. Through StartRunner's lobby openGame call, it is checked for the download, the
 * checksum refusal, the retry and the extras the engine receives. open() clears the cache, seeds
 * it with the bundle, and waits for the screen to call onBackPressed before reading the started
 * intent. gameData always carries the bundle's real checksum.
 */
package org.calmebex.cocos

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.n.api.network.model.game.LobbyGameData
import com.n.api.network.model.game.VersionGameUI
import com.synotec.app.MainActivity
import com.synotec.app.MainApplication
import com.synotec.app.StartRunner
import java.io.File
import org.calmebex.model.CocosMetadata
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.server.calls.CocosGameCalls

@RunWith(RobolectricTestRunner::class)
class GameLoadingScreenTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which
     * stopServer closes.
     */
    private val server = BundleServer()
    /**
     * A one-entry archive whose SHA-256 goes into gameData, so its checksum matches.
     */
    private val bundle = zipOf("main.js" to "game")

    @After
    fun stopServer() = server.stop()

    /**
     * The uid limbo matches the limbo.zip file that open writes into the cache.
     */
    private fun gameData(cocosVersion: String?, screenType: String?, imageFloating: String? = null) =
        LobbyGameData(
            uid = "limbo",
            screenType = screenType,
            cocosVersion = cocosVersion,
            exitGameName = "lobby",
            floatingButton = true,
            imageFloating = imageFloating,
            versionGame = VersionGameUI(
                bundle_file_url = server.url("/limbo.zip"),
                checksum_sha256 = sha256(bundle),
                version_game = "3"
            )
        )

    private val meta = CocosMetadata(userToken = "token-1", imei = "imei-1", language = "vi")

    /**
     * Shows the loading screen for the game and returns the activity it starts, or null when
     * it starts none once the screen has closed.
     */
    private fun open(data: LobbyGameData, cachedZip: Boolean = true): Pair<ComponentActivity, Intent?> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The cache is wiped first so no file from an earlier open call remains, then limbo.zip is
        // seeded with the exact bundle bytes.
        activity.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        if (cachedZip) File(activity.cacheDir, "limbo.zip").writeBytes(bundle)
        var closed = false
        activity.setContent {
            GameLoadingScreen(
                viewModel = GameLoadingViewModel(),
                gameData = data,
                meta = meta,
                onBackPressed = { closed = true }
            )
        }
        // Waits for onBackPressed, which the unknown-screen-type case shows comes even when no
        // engine starts.
        awaitUntil { closed }
        // nextStartedActivity is null when nothing was started, which the square case expects.
        return activity to shadowOf(activity).nextStartedActivity
    }

    /** The lobby's openGame call for limbo (the stand-in's bundle, whose checksum is [checksum]), and the steps after it. */
    private fun openFromTheLobby(name: String, checksum: String, vararg steps: String) = StartRunner(
        "openGame",
        mapOf(
            "uid" to "limbo", "screen_type" to "HORIZONTAL", "cocos_version" to "3.8.2", "floating_button" to true,
            "image_floating" to "https://cdn.games.example/minigames/cocos/floating_button.png",
            "versionGame" to mapOf(
                "bundle_file_url" to "https://cdn.games.example/minigames/cocos/limbo.zip",
                "checksum_sha256" to checksum, "version_game" to "3",
            ),
            "userToken" to "token-1", "imei" to "imei-1", "language" to "vi", "gameKey" to "LimboX",
        ),
        steps.toList(), File("target/start-cocos/$name"),
    ).run()

    @Test
    @Config(application = MainApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun openGameDownloadsUnzipsAndStartsTheEngineWithTheGameExtras() {
        val opened = openFromTheLobby("open", CocosGameCalls.checksum("limbo"), "until:showFloatingButton")
        // The chain is lobby, then loading screen, then the com.cocos.game landscape engine for
        // version 3.8.2.
        assertEquals(
            listOf(MainActivity::class.java.name, GameLoadingActivity::class.java.name, com.cocos.game.LandscapeActivity::class.java.name),
            opened.activities
        )
        val log = opened.serverLog.joinToString("\n")
        assertTrue(log, "GET https://cdn.games.example/minigames/cocos/limbo.zip -> 200" in log)
        assertTrue(log, "GET https://cdn.games.example/minigames/cocos/floating_button.png -> 200" in log)
        // The engine got the unzipped game's path, the player's extras and the downloaded floating button.
        val engine = opened.screens.last()
        listOf("name: limbo/3/limbo", "data.user_token: token-1", "data.c: imei-1", "data.l: vi", "showFloatingButton: true")
            .forEach { assertTrue(engine, it in engine) }
        // The image is saved under a cache directory whose full path varies, hence the regex.
        assertTrue(engine, Regex("home_button_url: \\S+/cache/floating_button.png").containsMatchIn(engine))

        // Another checksum: the error and its retry button, which a finger's tap reaches and which downloads the bundle
        // again; back tells the lobby that the game closed.
        val refused = openFromTheLobby("bad-checksum", "0".repeat(64), "until:Oops!", "tap:Thử lại", "until:Oops!", "back")
        assertEquals(listOf(MainActivity::class.java.name, GameLoadingActivity::class.java.name), refused.activities)
        assertTrue(refused.screens[1], "Thử lại" in refused.screens[1])
        // Two downloads: the first attempt and the one the retry started.
        assertEquals(refused.serverLog.joinToString("\n"), 2, refused.serverLog.count { "GET https://cdn.games.example/minigames/cocos/limbo.zip" in it })
        assertEquals(listOf("native_bridge/gameClosed"), refused.callsToDart)
        // After back, this screen must no longer show the retry button.
        assertTrue(refused.screens[4], "Thử lại" !in refused.screens[4])
    }

    @Test
    fun engineFollowsTheCocosVersionAndTheScreenType() {
        // A 2.x version selects the org.cocos2dx.javascript engines, and HORIZONTAL picks the
        // landscape one. The data extra carries appLanguage taken from meta.
        val cocos2dx = open(gameData("2.1.3", "HORIZONTAL")).second!!
        assertEquals(org.cocos2dx.javascript.LandscapeActivity::class.java.name, cocos2dx.component!!.className)
        assertEquals("vi", (cocos2dx.getSerializableExtra("data") as Map<*, *>)["appLanguage"])

        // The screen type is matched regardless of case: vertical and VERTICAL both give a
        // portrait activity.
        assertEquals(
            org.cocos2dx.javascript.PortraitActivity::class.java.name,
            open(gameData("2.1.3", "vertical")).second!!.component!!.className
        )
        // A null version takes the com.cocos.game engine.
        assertEquals(
            com.cocos.game.PortraitActivity::class.java.name,
            open(gameData(null, "VERTICAL")).second!!.component!!.className
        )
        assertEquals(
            com.cocos.game.LandscapeActivity::class.java.name,
            open(gameData("2.1.3.1", "HORIZONTAL")).second!!.component!!.className
        )
        // An unknown screen type starts no engine, yet the screen still closes.
        assertNull(open(gameData("2.1.3", "square")).second)
    }
}
