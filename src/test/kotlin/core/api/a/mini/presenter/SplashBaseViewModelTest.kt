/*
 * Drives SplashBaseViewModel and FetchHostRepositoryImpl against a JDK HttpServer on 127.0.0.1.
 * The server's fixed paths answer with set statuses and bodies and record each hit path and its
 * Authorization header. Each test builds a Splash, and building it alone starts the host search.
 * The test then pumps the Robolectric main looper until the success or error callback has filled
 * the shared lists. The repository keeps URL lists and hosts in a "hosts" SharedPreferences file,
 * so tests read those back through it. setUp must run before any Splash is built, because Splash
 * hands the repository field to its base constructor.
 */
package core.api.a.mini.presenter

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.annotations.SerializedName
import com.sun.net.httpserver.HttpServer
import core.api.a.mini.FetchHostRepositoryImpl
import core.api.a.mini.data.HostDiskSourceImpl
import core.api.a.mini.manager.cache.MiniGameActionManagerImpl
import core.api.a.mini.manager.cache.MiniGameCommonEvent
import core.api.a.mini.network.DataState
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.Collections

/**
 * Host discovery against a local server: each path answers as its name says.
 */
@RunWith(RobolectricTestRunner::class)
class SplashBaseViewModelTest {

    /**
     * Gson mapping of the host answer: the JSON key prod_api fills prodHost, and data class
     * equality lets tests compare whole answers such as HostAnswer("first").
     */
    private data class HostAnswer(@SerializedName("prod_api") val prodHost: String? = null)

    private lateinit var server: HttpServer
    /**
     * Paths in the order the server handled them; synchronized because server threads append while
     * the test thread reads and clears.
     */
    private val hits: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * The Authorization header of each request, null when absent, kept in the same order as hits.
     */
    private val authorizations: MutableList<String?> = Collections.synchronizedList(mutableListOf())
    private lateinit var repository: FetchHostRepositoryImpl
    /**
     * One event bus shared by every Splash built in a test, so RefreshFetchHostUrls events sent on
     * it reach them.
     */
    private val actionManager = MiniGameActionManagerImpl()

    private val successes: MutableList<HostAnswer> = Collections.synchronizedList(mutableListOf())
    private val errors: MutableList<FetchError> = Collections.synchronizedList(mutableListOf())

    /**
     * Inner so it can pass the outer repository and actionManager to the base constructor; it only
     * records callbacks.
     */
    private inner class Splash(packageId: String, urls: List<String>) :
        SplashBaseViewModel<Unit, Unit, Unit, HostAnswer>(
            packageId, urls, HostAnswer::class.java, repository, actionManager, initialState = Unit,
        ) {
        override fun handleAction(action: Unit) = Unit

        override fun onFetchHostSuccess(response: HostAnswer) {
            successes += response
        }

        override fun onFetchHostError(error: FetchError) {
            errors += error
        }
    }

    @Before
    fun setUp() {
        // Port 0 lets the OS pick a free port; url() reads the real one back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Registers one path. The hit is logged before replying, so failed attempts also show in
        // hits.
        fun answer(path: String, status: Int, body: String) = server.createContext(path) { exchange ->
            hits += path
            authorizations += exchange.requestHeaders.getFirst("Authorization")
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // With the JDK server a length of 0 selects chunked transfer, so the empty 500 and 404
            // bodies go out chunked with no data.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        // /dead and /dead2 fail by status and /bad sends a body that is not JSON. /good and /good2
        // give different prod_api values, so a test can tell which URL won.
        answer("/dead", 500, "")
        answer("/dead2", 404, "")
        answer("/good", 200, """{"prod_api":"first"}""")
        answer("/good2", 200, """{"prod_api":"second"}""")
        answer("/bad", 200, "not json")
        // The test expects only the non-empty link value to survive, with the empty link and the
        // entry holding only a name dropped.
        answer("/api/v2/package-branch-links", 200,
            """{"code":"SUCCESS","data":{"links":[{"link":"https://a.example"},{"link":""},{"name":"x"}]}}""")
        answer("/empty/api/v2/package-branch-links", 200, """{"code":"SUCCESS","data":{"links":[]}}""")
        server.start()
        val preferences = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("hosts", Context.MODE_PRIVATE)
        repository = FetchHostRepositoryImpl(HostDiskSourceImpl(preferences))
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    /**
     * An empty path gives the server root, which getPackageBranchLinks extends to
     * /api/v2/package-branch-links, as the branch-links test relies on.
     */
    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /**
     * Polls done() on the test thread. It idles the main looper between checks so posted callbacks
     * run, and sleeps 10 ms so server threads progress. It fails after 10 s, printing hits and
     * errors.
     */
    private fun awaitOnMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; hits=$hits errors=$errors" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theFirstAnsweringUrlWinsAndItsListIsKeptForThePackageOnly() {
        // Two failing URLs come before /good, so the search stops at /good and /good2 is never
        // requested.
        val urls = listOf(url("/dead"), url("/dead2"), url("/good"), url("/good2"))
        Splash("lotto", urls)
        awaitOnMain { successes.isNotEmpty() }

        assertEquals(listOf(HostAnswer("first")), successes)
        assertEquals(listOf("/dead", "/dead2", "/good"), hits)
        // The whole given list is kept under "lotto", and another package reads an empty list.
        assertEquals(urls, repository.getFetchHostUrls("lotto"))
        assertEquals(emptyList<String>(), repository.getFetchHostUrls("other"))

        // A later start of the same package searches the kept list, not its defaults.
        successes.clear()
        hits.clear()
        // Only /good2 is passed, yet the hits show that the kept list was walked again and that
        // /good answered "first".
        Splash("lotto", listOf(url("/good2")))
        awaitOnMain { successes.isNotEmpty() }
        assertEquals(listOf(HostAnswer("first")), successes)
        assertEquals(listOf("/dead", "/dead2", "/good"), hits)
    }

    @Test
    fun anUnreadableAnswerStopsTheSearchAsAParseError() {
        Splash("lotto", listOf(url("/bad"), url("/good")))
        awaitOnMain { errors.isNotEmpty() }
        // Sleeping and idling once more lets a late request to /good or a second error show before
        // the asserts.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(FetchError.ParseResponseError), errors)
        assertEquals(listOf("/bad"), hits)
        assertTrue(successes.isEmpty())
    }

    @Test
    fun withNoAnswerTheSearchFailsAndOnlyARefreshForThisPackageSearchesAgain() {
        // Both URLs fail, so the error is FetchUrlsError and no list is kept for lotto.
        Splash("lotto", listOf(url("/dead"), url("/dead2")))
        awaitOnMain { errors.isNotEmpty() }
        assertEquals(listOf(FetchError.FetchUrlsError), errors)
        assertEquals(emptyList<String>(), repository.getFetchHostUrls("lotto"))

        // The refresh for "other" is ignored, since /good is never hit; the lotto refresh searches
        // its new list and keeps it.
        actionManager.sendEvent(MiniGameCommonEvent.RefreshFetchHostUrls("other", listOf(url("/good"))))
        actionManager.sendEvent(MiniGameCommonEvent.RefreshFetchHostUrls("lotto", listOf(url("/good2"))))
        awaitOnMain { successes.isNotEmpty() }

        assertEquals(listOf(HostAnswer("second")), successes)
        assertEquals(listOf("/dead", "/dead2", "/good2"), hits)
        assertEquals(listOf(url("/good2")), repository.getFetchHostUrls("lotto"))
    }

    @Test
    fun theHostIsStoredPerService() {
        // An unknown service reads as an empty string, and a later setHost for the same service
        // replaces the earlier value.
        assertEquals("", repository.getHost("lodesieutoc"))
        repository.setHost("lodesieutoc", "https://ld.example")
        repository.setHost("lodemd5", "https://md5.example")
        repository.setHost("lodesieutoc", "https://ld2.example")

        assertEquals("https://ld2.example", repository.getHost("lodesieutoc"))
        assertEquals("https://md5.example", repository.getHost("lodemd5"))
        assertEquals("", repository.getHost("power655"))
    }

    @Test
    fun branchLinksKeepOnlyNonEmptyLinksAndAnEmptyListIsAnError() = runBlocking {
        // toList collects the whole flow, and one Success is expected, with the token sent behind
        // a Bearer prefix.
        val links = repository.getPackageBranchLinks(url(""), "token-1", "pkg.id").toList()
        assertEquals(listOf(DataState.Success(listOf("https://a.example"))), links)
        assertEquals("Bearer token-1", authorizations.last())

        val empty = repository.getPackageBranchLinks(url("/empty"), "token-1", "pkg.id").toList()
        assertEquals(listOf(DataState.Error("Empty links")), empty)

        // No registered context matches /missing/..., so the JDK server answers 404 and the flow
        // emits a single Error.
        val failed = repository.getPackageBranchLinks(url("/missing"), "token-1", "pkg.id").toList()
        assertTrue(failed.single() is DataState.Error)
    }
}
