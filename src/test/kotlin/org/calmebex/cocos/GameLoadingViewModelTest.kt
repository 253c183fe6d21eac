/*
 * Checks how GameLoadingViewModel readies a game bundle. It reuses limbo.zip from the cache only
 * when the zip's SHA-256 equals the version checksum; otherwise it downloads the zip from a local
 * BundleServer. It then unpacks the zip under uid/version and sends one OnLoadGameSuccess event.
 * Each test starts with an emptied cache directory and the server serving a zip that holds one
 * main.js. load() collects eventFlow while loadData runs, then waits for either the first event or
 * the downloadError flag. A failed download, a wrong checksum or a broken zip is expected to set
 * downloadError and send no event.
 */
package org.calmebex.cocos

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.n.api.network.model.game.LobbyGameData
import com.n.api.network.model.game.VersionGameUI
import java.io.File
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import minigame.MiniGameKey
import org.calmebex.model.CocosMetadata
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies a real application Context, and the view model works in that Context's
 * cacheDir.
 */
@RunWith(RobolectricTestRunner::class)
class GameLoadingViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = BundleServer()
    private val bundle = zipOf("main.js" to "game")
    /**
     * This is a getter, so it is re-read from the context on each use. Its name matches uid
     * "limbo" in gameData, which is where the tests expect the view model to look for a cached
     * bundle.
     */
    private val cachedZip get() = File(context.cacheDir, "limbo.zip")

    @Before
    fun serveBundle() {
        // Removes any zip or unpacked folder a previous test left, so nothing carries over between
        // tests. listFiles gives null when the directory is missing, and then nothing is deleted.
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        // This is set again before every test because some tests remove or replace the entry.
        server.files["/limbo.zip"] = bundle
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Uid "limbo" with version "3" gives the unpack folder limbo/3 that the tests read main.js
     * from. imageFloating stays null unless a test passes an image URL.
     */
    private fun gameData(checksum: String, imageFloating: String? = null) = LobbyGameData(
        uid = "limbo",
        imageFloating = imageFloating,
        versionGame = VersionGameUI(
            bundle_file_url = server.url("/limbo.zip"),
            checksum_sha256 = checksum,
            version_game = "3"
        )
    )

    /**
     * Loads the game and returns the events sent until it succeeds or shows the error.
     */
    private fun load(
        viewModel: GameLoadingViewModel,
        data: LobbyGameData,
        meta: CocosMetadata = CocosMetadata()
    ): List<GameLoadingEvents> {
        // The list is synchronized because the collector may add events on the thread that emits
        // them, while the test thread reads the list inside awaitUntil.
        val events = Collections.synchronizedList(mutableListOf<GameLoadingEvents>())
        // Dispatchers.Unconfined runs the collector at once, up to its first suspension, so it is
        // already collecting when loadData is called.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch {
            viewModel.eventFlow.collect { events += it }
        }
        viewModel.loadData(context, data, meta)
        // A success sends one event and a failure sends none, so the wait also ends on the error
        // flag.
        awaitUntil { events.isNotEmpty() || viewModel.state.downloadError }
        if (viewModel.state.downloadError) {
            // Gives a game start that would follow the error the time to show.
            val settled = System.currentTimeMillis() + 1_500
            awaitUntil { System.currentTimeMillis() > settled }
        }
        // Cancelling stops this list from receiving events of a later load on the same view model.
        collector.cancel()
        return events
    }

    @Test
    fun bundleIsReusedOnlyWhenItsSha256MatchesTheVersionChecksum() {
        // The cached zip matches: no request, the game runs from the unpack path.
        cachedZip.writeBytes(bundle)
        // The success url is relative, uid/version/uid, for example limbo/3/limbo for uid limbo
        // and version 3.
        val reused = load(GameLoadingViewModel(), gameData(sha256(bundle)))
        assertEquals("limbo/3/limbo", (reused.single() as GameLoadingEvents.OnLoadGameSuccess).url)
        // Zero hits shows the game ran from the cached zip without any download.
        assertEquals(0, server.hits("/limbo.zip"))

        // Another cached zip: downloaded again and unpacked.
        cachedZip.writeBytes(zipOf("main.js" to "old"))
        // The cached zip holds "old", so its hash differs from the checksum and the bundle is
        // fetched. That gives one hit, and main.js then reads "game" from the served zip.
        val downloaded = load(GameLoadingViewModel(), gameData(sha256(bundle)))
        assertTrue(downloaded.single() is GameLoadingEvents.OnLoadGameSuccess)
        assertEquals(1, server.hits("/limbo.zip"))
        assertEquals("game", File(context.cacheDir, "limbo/3/main.js").readText())

        // No checksum: never reused, and the download can't pass either.
        val viewModel = GameLoadingViewModel()
        // The hit count going from 1 to 2 shows a download was attempted, yet with an empty
        // checksum no event follows.
        assertTrue(load(viewModel, gameData("")).isEmpty())
        assertTrue(viewModel.state.downloadError)
        assertEquals(2, server.hits("/limbo.zip"))
    }

    @Test
    fun aCachedBundleWhoseFolderIsGoneIsUnpackedAgainBeforeTheGameRuns() {
        // @Before cleared the limbo/3 folder, so only the zip exists. Reading main.js afterwards
        // shows the view model unpacked it again.
        cachedZip.writeBytes(bundle)
        assertTrue(load(GameLoadingViewModel(), gameData(sha256(bundle))).single() is GameLoadingEvents.OnLoadGameSuccess)
        assertEquals("game", File(context.cacheDir, "limbo/3/main.js").readText())
    }

    @Test
    fun failedDownloadBadChecksumOrBrokenZipShowTheErrorAndRetryLoadsAgain() {
        val viewModel = GameLoadingViewModel()
        // With no entry for this path, the download fails.
        server.files.remove("/limbo.zip")
        assertTrue(load(viewModel, gameData(sha256(bundle))).isEmpty())
        assertTrue(viewModel.state.downloadError)

        server.files["/limbo.zip"] = bundle
        // Reversed bytes hash differently, so the served bundle fails this checksum.
        assertTrue(load(viewModel, gameData(sha256(bundle.reversedArray()))).isEmpty())
        assertTrue(viewModel.state.downloadError)

        // A bundle that passes its checksum but can't be unzipped starts no game.
        val truncated = bundle.copyOf(40)
        // The checksum is taken over the same 40 truncated bytes, so the check passes and only the
        // unzip step can fail.
        server.files["/limbo.zip"] = truncated
        assertTrue(load(viewModel, gameData(sha256(truncated))).isEmpty())
        assertTrue(viewModel.state.downloadError)

        server.files["/limbo.zip"] = bundle
        // The same view model is used throughout; a good load after three failures is expected to
        // clear downloadError.
        val retried = load(viewModel, gameData(sha256(bundle)))
        assertTrue(retried.single() is GameLoadingEvents.OnLoadGameSuccess)
        assertFalse(viewModel.state.downloadError)
    }

    @Test
    fun floatingButtonFallsBackToTheBundledIconOfTheGameKey() {
        cachedZip.writeBytes(bundle)
        // The server has no entry for missing.png, so the floating image cannot be fetched.
        val missingImage = server.url("/missing.png")
        val button = File(context.cacheDir, "floating_button.png")

        val withKey = GameLoadingViewModel()
        load(withKey, gameData(sha256(bundle), missingImage), CocosMetadata(gameKey = MiniGameKey.LimboX))
        // With the LimboX key, the fallback icon is written to floating_button.png in the cache
        // and its path is kept in state.
        assertEquals(button.path, withKey.state.imageFloatingPath)
        assertTrue(button.length() > 0)

        // Deleted so that the keyless case cannot pick up this file.
        button.delete()
        val withoutKey = GameLoadingViewModel()
        load(withoutKey, gameData(sha256(bundle), missingImage))
        // Without a game key there is no fallback, so the path stays null.
        assertNull(withoutKey.state.imageFloatingPath)
    }
}
