/*
 * Runs ConfigFetcher.fetchConfig against a local HttpServer that serves per-path answers and
 * records each request, and checks the order in which config links are tried and what gets saved.
 * Links saved in settings are tried first, then the spec's fallback links, then, when an app host
 * is given, the package-branch-links endpoint, whose links are tried once. A successful answer
 * carries values that must decrypt under TEST_KEY, and its own "links" list replaces the saved
 * links.
 */
package com.component.common.utils.config

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.component.common.data.manager.datastore.DataStoreManagerImpl
import com.component.common.data.manager.setting.SettingManager
import com.component.common.data.manager.setting.SettingManagerImpl
import com.sun.net.httpserver.HttpServer
import core.api.a.mini.FetchHostRepositoryImpl
import core.api.a.mini.data.HostDiskSource
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Base64
import java.util.Collections
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigFetcherTest {
    private lateinit var server: HttpServer
    private lateinit var base: String
    private lateinit var settings: SettingManagerImpl

    /** Path (with query) and Authorization header of each request, in order. */
    private val requests: MutableList<Pair<String, String?>> = Collections.synchronizedList(mutableListOf())

    /** The answer for each path; any other path is a 404. */
    private val answers = mutableMapOf<String, String>()

    /**
     * A host source that remembers nothing, so no host or fetch URL from disk enters these runs.
     */
    private val fetchHostRepository = FetchHostRepositoryImpl(object : HostDiskSource {
        override fun getHost(region: String): String? = null
        override fun setHost(region: String, host: String) {}
        override fun getFetchHostUrls(region: String): List<String> = emptyList()
        override fun setFetchHostUrls(region: String, urls: List<String>) {}
    })

    @Before
    fun setUp() = runBlocking {
        // Port 0 lets the system pick a free port; the real one is read back into base after
        // start.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Recorded with the query appended after "?" only when one is present, so the
            // branch-links call shows as its path plus ?package=pkg.
            requests += (path + (exchange.requestURI.query?.let { "?$it" } ?: "")) to
                exchange.requestHeaders.getFirst("Authorization")
            val body = answers[path]?.toByteArray()
            // A length of -1 sends the 404 with no body; otherwise the exact byte count is
            // declared.
            exchange.sendResponseHeaders(if (body != null) 200 else 404, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            // Closing the exchange ends the response so the client's call can return.
            exchange.close()
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
        val dataStore = DataStoreManagerImpl(ApplicationProvider.getApplicationContext<Context>())
        dataStore.clearAll()
        settings = SettingManagerImpl(dataStore)
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    /**
     * Each value is encrypted as the fetcher expects; only the game URL varies with game, so the
     * saved game URL shows which link answered.
     */
    private fun config(game: String) = JSONObject()
        .put("prod_wss_t", encrypt("wss://$game.test/ws?token="))
        .put("prod_wss_t_chat", encrypt("wss://chat.test/ws?access_token="))
        .put("LIVESTREAM_HOST", encrypt("https://live.test/"))
        .put("links", JSONArray(listOf("$base/next.json")))
        .toString()

    /**
     * With isStaging false, the prod keys are the ones read from the config JSON.
     */
    private val spec = object : GameConfigSpec {
        override val isStaging = false
        override val stagingWssKey = "staging_wss_t"
        override val prodWssKey = "prod_wss_t"
        override val stagingChatKey = "staging_wss_t_chat"
        override val prodChatKey = "prod_wss_t_chat"
        override val packageId = "pkg"
        // A getter rather than a stored list: base is only set in setUp, after this object is
        // built, and reading it at construction would throw.
        override val fallbackLinks get() = listOf("$base/fallback-1.json", "$base/fallback-2.json")
        override val decryptionKey = TEST_KEY
        override fun getConfigLinks(settingManager: SettingManager) = settingManager.getBCConfigLinks()
        override suspend fun setConfigLinks(settingManager: SettingManager, links: List<String>) =
            settingManager.setBCConfigLinks(links)
        override suspend fun setGameUrl(settingManager: SettingManager, url: String) =
            settingManager.setBCGameUrl(url)
    }

    /** Runs fetchConfig and gives the live-stream host, or null when it reports an error. */
    private fun fetch(appHost: String = base): String? = runBlocking {
        // Completed by whichever callback runs; onError maps to null, so one await covers both
        // outcomes.
        val result = CompletableDeferred<String?>()
        // Given its own IO scope with a SupervisorJob, so the fetch runs apart from the blocked
        // test thread.
        ConfigFetcher.fetchConfig(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            settingManager = settings,
            spec = spec,
            appToken = "app-token",
            appHost = appHost,
            fetchHostRepository = fetchHostRepository,
            onSuccess = { result.complete(it) },
            onError = { result.complete(null) },
        )
        // Thirty seconds bound the wait, so a fetch that never calls back fails the test.
        withTimeout(30_000) { result.await() }
    }

    private fun paths() = requests.map { it.first }

    @Test
    fun savedLinksComeFirstAndTheAnswerIsDecryptedAndStored() = runBlocking {
        settings.setBCConfigLinks(listOf("$base/saved.json"))
        answers["/saved.json"] = config("saved")
        answers["/fallback-1.json"] = config("fallback")

        assertEquals("https://live.test/", fetch())
        // Only the saved link is requested; the answered fallback-1 is never reached.
        assertEquals(listOf("/saved.json"), paths())
        assertEquals("wss://saved.test/ws?token=", settings.getBCGameUrl())
        assertEquals("wss://chat.test/ws?access_token=", settings.getChatUrl())
        // The answer's "links" list replaces the saved one.
        assertEquals(listOf("$base/next.json"), settings.getBCConfigLinks())
    }

    @Test
    fun withNothingSavedTheFallbackLinksAreTriedInOrder() {
        answers["/fallback-2.json"] = config("fallback")

        assertEquals("https://live.test/", fetch())
        // fallback-1 answers 404, and fetching goes on to fallback-2.
        assertEquals(listOf("/fallback-1.json", "/fallback-2.json"), paths())
        assertEquals("wss://fallback.test/ws?token=", settings.getBCGameUrl())
    }

    @Test
    fun whenEveryLinkFailsTheBranchLinksAreAskedForAndTriedOnce() {
        answers["/api/v2/package-branch-links"] = """{"data":{"links":[{"link":"$base/branch.json"}]}}"""
        answers["/branch.json"] = config("branch")

        assertEquals("https://live.test/", fetch())
        // Third comes the branch-links call, made to appHost (here base) with the spec's
        // packageId, and then the one link from its data.links.
        assertEquals(
            listOf("/fallback-1.json", "/fallback-2.json", "/api/v2/package-branch-links?package=pkg", "/branch.json"),
            paths(),
        )
        // requests[2] is that branch-links call, sent with the app token as a Bearer header.
        assertEquals("Bearer app-token", requests[2].second)
        assertEquals("wss://branch.test/ws?token=", settings.getBCGameUrl())
    }

    @Test
    fun aFailedRetryEndsInAnErrorAndKeepsTheBranchLinks() {
        answers["/api/v2/package-branch-links"] = """{"data":{"links":[{"link":"$base/branch.json"}]}}"""

        // branch.json has no answer, so the single retry fails and onError gives null.
        assertEquals(null, fetch())
        assertEquals(
            listOf("/fallback-1.json", "/fallback-2.json", "/api/v2/package-branch-links?package=pkg", "/branch.json"),
            paths(),
        )
        // The branch links are saved even though fetching from them failed.
        assertEquals(listOf("$base/branch.json"), settings.getBCConfigLinks())

        // Without the lobby's host there is no branch-links call.
        requests.clear()
        // The saved links are emptied so that only the fallbacks are tried again.
        settings.setBCConfigLinksBlocking(emptyList())
        assertEquals(null, fetch(appHost = ""))
        // With an empty appHost, no branch-links request follows the failed fallbacks.
        assertEquals(listOf("/fallback-1.json", "/fallback-2.json"), paths())
    }

    /** Base64 of the IV followed by the AES-256-CBC ciphertext, as the config links carry their values. */
    private fun encrypt(plain: String): String {
        // A fixed IV keeps the encrypted values the same on every run.
        val iv = ByteArray(16) { (it * 7 + 3).toByte() }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val key = MessageDigest.getInstance("SHA-256").digest(TEST_KEY.toByteArray())
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(plain.toByteArray()))
    }

    /**
     * Wraps the suspending setter for use outside a coroutine.
     */
    private fun SettingManager.setBCConfigLinksBlocking(links: List<String>) = runBlocking { setBCConfigLinks(links) }

    companion object {
        const val TEST_KEY = "test key of the config values"
    }
}
