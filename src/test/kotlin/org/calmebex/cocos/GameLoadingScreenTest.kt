package org.calmebex.cocos

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.n.api.network.model.game.LobbyGameData
import com.n.api.network.model.game.VersionGameUI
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

@RunWith(RobolectricTestRunner::class)
class GameLoadingScreenTest {
    private val server = BundleServer()
    private val bundle = zipOf("main.js" to "game")

    @After
    fun stopServer() = server.stop()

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
        awaitUntil { closed }
        return activity to shadowOf(activity).nextStartedActivity
    }

    @Test
    fun openGameDownloadsUnzipsAndStartsTheEngineWithTheGameExtras() {
        server.files["/limbo.zip"] = bundle
        server.files["/button.png"] = byteArrayOf(1, 2, 3)

        val (activity, intent) = open(gameData("3.8.2", "HORIZONTAL", server.url("/button.png")), cachedZip = false)

        assertEquals(com.cocos.game.LandscapeActivity::class.java.name, intent!!.component!!.className)
        assertEquals("limbo/3/limbo", intent.getStringExtra("name"))
        assertEquals(
            hashMapOf("user_token" to "token-1", "backToLobby" to "lobby", "c" to "imei-1", "l" to "vi", "ru" to "vi"),
            intent.getSerializableExtra("data")
        )
        assertTrue(intent.getBooleanExtra("showFloatingButton", false))
        val button = File(activity.cacheDir, "floating_button.png")
        assertEquals(button.path, intent.getStringExtra("home_button_url"))
        assertEquals(3L, button.length())
        assertEquals("game", File(activity.cacheDir, "limbo/3/main.js").readText())
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, intent.flags)
    }

    @Test
    fun engineFollowsTheCocosVersionAndTheScreenType() {
        val cocos2dx = open(gameData("2.1.3", "HORIZONTAL")).second!!
        assertEquals(org.cocos2dx.javascript.LandscapeActivity::class.java.name, cocos2dx.component!!.className)
        assertEquals("vi", (cocos2dx.getSerializableExtra("data") as Map<*, *>)["appLanguage"])

        assertEquals(
            org.cocos2dx.javascript.PortraitActivity::class.java.name,
            open(gameData("2.1.3", "vertical")).second!!.component!!.className
        )
        assertEquals(
            com.cocos.game.PortraitActivity::class.java.name,
            open(gameData(null, "VERTICAL")).second!!.component!!.className
        )
        assertEquals(
            com.cocos.game.LandscapeActivity::class.java.name,
            open(gameData("2.1.3.1", "HORIZONTAL")).second!!.component!!.className
        )
        assertNull(open(gameData("2.1.3", "square")).second)
    }
}
