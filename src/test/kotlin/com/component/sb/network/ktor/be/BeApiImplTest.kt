/*
 * Runs BeApiImpl and BeRepositoryImpl against an in-process HttpServer on a free loopback port and
 * records what each request carried. setUp starts the server, seeds the cache's token, and waits
 * for it before building the client. The handler answers every path with the same limits, except a
 * selectionId of gone, which gets a 400 error body. The test then checks paths, body fields, query
 * and token header through the recorded list.
 */
package com.component.sb.network.ktor.be

import auth.AuthDiskSource
import com.component.sb.data.manager.cache.SBCacheManagerImpl
import com.component.sb.data.model.request.BEntity
import com.component.sb.data.model.request.BPLEntity
import com.component.sb.data.model.request.PLEntity
import com.component.sb.data.repository.be.BeRepositoryImpl
import com.component.sb.network.ktor.HostRepository
import com.component.sb.network.ktor.SBHttpClientInterceptor
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.Collections

/**
 * The bet calculation requests: path by sport, JSON body, query and headers, and what comes back.
 */
@RunWith(RobolectricTestRunner::class)
class BeApiImplTest {

    /**
     * Holds one recorded request: its path, raw query, token header and parsed JSON body.
     */
    private class Seen(val path: String, val query: String?, val token: String?, val body: JSONObject)

    private lateinit var server: HttpServer
    /**
     * The list is synchronized because the server's handler thread appends while the test thread
     * reads.
     */
    private val seen: MutableList<Seen> = Collections.synchronizedList(mutableListOf())
    private val cache = SBCacheManagerImpl()
    private lateinit var api: BeApiImpl

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which is read back later from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = JSONObject(exchange.requestBody.readBytes().decodeToString().ifEmpty { "{}" })
            seen += Seen(exchange.requestURI.path, exchange.requestURI.query, exchange.requestHeaders.getFirst("token"), body)
            // A selection the server no longer offers is refused with a 400 and an error body.
            val (status, answer) = if (body.optString("selectionId") == "gone") {
                400 to """{"status":"bad_request","errorCode":3,"message":"closed"}"""
            } else {
                200 to """{"minStake":10.0,"maxStake":5000.0,"maxPayout":20000.0,"displayOdds":"0.95","decimalOdds":"1.95"}"""
            }
            val bytes = answer.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The declared length must match the bytes written; use closes the body, which ends
            // the exchange.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Both base endpoints point at this server, so every request reaches the handler.
        val base = "http://127.0.0.1:${server.address.port}"
        val hosts = object : HostRepository {
            override fun getBEUIBaseEndpoint() = base
            override fun getSBBaseEndpoint() = base
            override fun setSBUIBaseEndpoint(host: String) {}
            override fun setSBBaseEndpoint(endpoint: String) {}
            override fun getApiVersion() = ""
            override fun setApiVersion(apiVersion: String) {}
            override fun getWssHost() = ""
            override fun setWssHost(endpoint: String) {}
        }
        val disk = object : AuthDiskSource {
            override fun getEncryptedString(key: String): String? = null
            override fun putEncryptedString(key: String, value: String?) {}
            override fun setToken(token: String?) {}
        }
        // The token header is later expected as 25-user-token and the parlay query as agentId=25,
        // both from this call.
        cache.updateToken("25-user-token", "25")
        // The cache stores the token in the background.
        runBlocking { cache.garveLiaFlow.first { it != null } }
        api = BeApiImpl(SBHttpClientInterceptor(disk, cache).httpClient(), hosts, cache)
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    /**
     * Builds a live single with a fixed league, time, odds and offer; only sportId and selectionId
     * vary between calls.
     */
    private fun single(sportId: Int, selectionId: String) = BEntity(
        isLive = true, sportId = sportId, leagueId = "76", matchTime = "2026-12-20T12:00:00Z", displayOdds = "0.95",
        selectionId = selectionId, offerId = "offer-1", oddsStyle = "ma"
    )

    @Test
    fun calculationsPostTheSelectionAndReadTheLimits() = runBlocking {
        val repository = BeRepositoryImpl(object : AuthDiskSource {
            override fun getEncryptedString(key: String): String? = null
            override fun putEncryptedString(key: String, value: String?) {}
            override fun setToken(token: String?) {}
        }, api)

        // Football goes to the base path, any other sport names its id; the limits come back as BInfo.
        val info = repository.calculateB(single(1, "sel-1")).first()
        assertEquals(10.0, info.minStake, 0.0)
        assertEquals("1.95", info.decimalOdds)
        // Calling the API directly for sport 4 records the second path.
        api.calculateB(single(4, "sel-2"))
        assertEquals(listOf("/api/app/bet/single/calculate", "/api/app/bet/single/calculate/sport/4"),
            seen.map { it.path })
        val first = seen[0]
        assertEquals("sel-1", first.body.getString("selectionId"))
        assertEquals("offer-1", first.body.getString("offerId"))
        assertEquals("ma", first.body.getString("oddsStyle"))
        // Only the prefix is checked, because the timestamp value changes with each call.
        assertTrue(first.query!!.startsWith("timestamp="))
        assertEquals("25-user-token", first.token)

        // A refused selection gives the server's error body, which the repository reads as no limits.
        assertEquals("bad_request", JSONObject(api.calculateB(single(1, "gone"))).getString("status"))
        // The same refusal through the repository still emits, with maxStake 0.0.
        assertEquals(0.0, repository.calculateB(single(1, "gone")).first().maxStake, 0.0)

        // A parlay sends every selection and the agent id.
        val parlay = BPLEntity(
            listOf(
                PLEntity(true, "76", "2026-12-20T12:00:00Z", "0.95", "sel-1", offerId = "offer-1"),
                PLEntity(false, "23", "2026-12-21T12:00:00Z", "1.05", "sel-3", offerId = "offer-3"),
            ),
            oddsStyle = "ma"
        )
        api.calculateBPL(parlay)
        val sent = seen.last()
        // The parlay has its own path, with no sport segment.
        assertEquals("/api/app/bet/parlay/calculate", sent.path)
        assertTrue(sent.query!!.contains("agentId=25"))
        val requests = sent.body.getJSONArray("calculateBetRequests")
        assertEquals(2, requests.length())
        // The selections keep list order in calculateBetRequests, so index 1 is sel-3.
        assertEquals("sel-3", requests.getJSONObject(1).getString("selectionId"))
        // The body also carries parlay true next to the selection list.
        assertTrue(sent.body.getBoolean("parlay"))
    }
}
