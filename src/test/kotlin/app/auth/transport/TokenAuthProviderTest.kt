/*
 * Runs the lobby's Ktor client, built by a TokenAuthProvider subclass, against a JDK HttpServer on
 * a free loopback port. The subclass's interceptor records each requested URL, then changes its
 * scheme, host and port so calls meant for the lobby host reach that server. Each server handler
 * records the path, the lowercased headers and the body in seen. setUp starts the server and
 * stores an old access token and refresh token before each test. Each test then sets a refresh
 * expiry or app keys and checks what the client sent, what it retried and what it wrote back to
 * storage.
 */
package app.auth.transport

import android.content.Context
import android.os.Build
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.token.TokenRepositoryImpl
import auth.AuthDiskSource
import auth.AuthDiskSourceImpl
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.time.Instant
import java.util.Collections
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The lobby client against a local server; the client's https URLs are sent to it over http.
 */
@RunWith(RobolectricTestRunner::class)
class TokenAuthProviderTest {

    /**
     * One recorded request: the path without its query, the headers keyed in lower case with the
     * first value of each, and the body as text.
     */
    private class Seen(val path: String, val headers: Map<String, String?>, val body: String)

    private lateinit var server: HttpServer
    /**
     * The list is synchronized because the server's handlers add to it on the server's thread
     * while the test thread reads it.
     */
    private val seen: MutableList<Seen> = Collections.synchronizedList(mutableListOf())
    private lateinit var diskSource: AuthDiskSource
    /**
     * URLs as the client asked for them, recorded before the interceptor rewrites them.
     */
    private val asked: MutableList<String> = Collections.synchronizedList(mutableListOf())

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port. The interceptor reads the real port from
        // server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        fun reply(exchange: HttpExchange, status: Int, body: String) {
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // A length of -1 tells HttpServer there is no body, which is the case for the empty
            // 401 reply. Otherwise the exact byte count is sent.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        fun record(exchange: HttpExchange) {
            // Names are lowercased so the tests can look a header up whatever case the client sent
            // it in.
            val headers = exchange.requestHeaders.keys.associate { it.lowercase() to exchange.requestHeaders.getFirst(it) }
            seen += Seen(exchange.requestURI.path, headers, exchange.requestBody.readBytes().decodeToString())
        }
        // Only the token that the refresh hands out gets through. The first call, sent with Bearer
        // old-access, gets a 401, and that is what starts the refresh.
        server.createContext("/secure") { exchange ->
            record(exchange)
            if (exchange.requestHeaders.getFirst("Authorization") == "Bearer new-access") {
                reply(exchange, 200, """{"code":"SUCCESS"}""")
            } else {
                reply(exchange, 401, "")
            }
        }
        // Always answers with a new access token, refresh token and expiry, whatever the request
        // body holds.
        server.createContext("/api/v1/refresh") { exchange ->
            record(exchange)
            reply(exchange, 200, """{"code":"SUCCESS","data":{"account":{"token":"new-access",""" +
                """"refresh_token":"new-refresh","refresh_token_expired_at":"2099-01-01T00:00:00Z"}}}""")
        }
        // Accepts any request, so the header test sees exactly what was sent without authorization
        // getting in the way.
        server.createContext("/echo") { exchange ->
            record(exchange)
            reply(exchange, 200, "{}")
        }
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        diskSource = AuthDiskSourceImpl(
            context.getSharedPreferences("plain", Context.MODE_PRIVATE),
            context.getSharedPreferences("secure", Context.MODE_PRIVATE),
        )
        // Every test starts with the old access and refresh tokens. What happens to them after a
        // 401 depends on the expiry each test stores.
        diskSource.setToken("old-access")
        diskSource.putEncryptedString("solbeNixSecureStorage:thaiLotteriasJWTRefreshToken", "old-refresh")
    }

    @After
    fun tearDown() {
        // Delay 0 stops the server at once. setUp makes a fresh server for each test.
        server.stop(0)
    }

    /**
     * The base URL is the lobby host, so relative paths such as /secure resolve against it before
     * the interceptor sends them to the local server.
     */
    private fun lobbyClient() = object : TokenAuthProvider(
        diskSource,
        TokenRepositoryImpl().apply { apiBaseUrl = "https://lobby.example/" },
        false,
    ) {
        override fun interceptor() = Interceptor { chain ->
            val request = chain.request()
            asked += request.url.toString()
            // Only the scheme, host and port change. The path, query, headers and body pass
            // through as they are.
            chain.proceed(
                request.newBuilder()
                    .url(request.url.newBuilder().scheme("http").host("127.0.0.1").port(server.address.port).build())
                    .build()
            )
        }
    }.httpClient()

    /**
     * Accepts null so the expiry test can try a missing value next to a past one and a malformed
     * one.
     */
    private fun setRefreshExpiry(value: String?) =
        diskSource.putEncryptedString("solbeNixSecureStorage:thaiLotteriasJWTRefreshTokenExpired", value)

    @Test
    fun aRejectedRequestIsRefreshedAndRetriedWhileTheRefreshTokenIsUnexpired() = runBlocking {
        // One hour ahead, so the stored refresh token counts as unexpired.
        setRefreshExpiry(Instant.now().plusSeconds(3600).toString())

        val response = lobbyClient().get("/secure")

        assertEquals(HttpStatusCode.OK, response.status)
        // The server is hit exactly three times: the rejected call, one refresh, and one retry
        // that now carries Bearer new-access.
        assertEquals(listOf("/secure", "/api/v1/refresh", "/secure"), seen.map { it.path })
        // The lobby's base URL gives the host of relative paths and of the refresh call.
        assertEquals(
            listOf("https://lobby.example/secure", "https://lobby.example/api/v1/refresh", "https://lobby.example/secure"),
            asked,
        )
        // The refresh request sends the stored refresh token as JSON under the key refresh_token.
        assertEquals("old-refresh", JSONObject(seen[1].body).getString("refresh_token"))
        assertTrue(seen[1].headers["content-type"].orEmpty().startsWith("application/json"))
        // The tokens and expiry from the refresh reply replace the stored ones.
        assertEquals("new-access", diskSource.getEncryptedString("solbeNixSecureStorage:thaiLotteriasJWTToken"))
        assertEquals("new-refresh", diskSource.getEncryptedString("solbeNixSecureStorage:thaiLotteriasJWTRefreshToken"))
        assertEquals(
            "2099-01-01T00:00:00Z",
            diskSource.getEncryptedString("solbeNixSecureStorage:thaiLotteriasJWTRefreshTokenExpired"),
        )
    }

    @Test
    fun anExpiredOrUnreadableRefreshExpiryLeavesTheRejectionAsItIs() = runBlocking {
        // Covers three cases in one loop: a time one second in the past, text that is not a date,
        // and no value. The message argument names the case that fails.
        for (expiry in listOf(Instant.now().minusSeconds(1).toString(), "not a date", null)) {
            // seen is shared across rounds, so it is cleared before each one.
            seen.clear()
            setRefreshExpiry(expiry)

            // The 401 comes back as a thrown ClientRequestException rather than as a response, so
            // it is caught here and inspected.
            val failure = runCatching { lobbyClient().get("/secure") }.exceptionOrNull()

            assertEquals(expiry, HttpStatusCode.Unauthorized, (failure as ClientRequestException).response.status)
            // Only one request reaches the server: there is no refresh call and no retry.
            assertEquals(expiry, listOf("/secure"), seen.map { it.path })
            assertEquals("old-access", diskSource.getEncryptedString("solbeNixSecureStorage:thaiLotteriasJWTToken"))
        }
    }

    @Test
    fun everyRequestCarriesTheAppHeadersAndAnAppCheckTokenOfThePackage() = runBlocking {
        // Sixteen ASCII characters give a 16-byte AES key.
        val key = "0123456789abcdef"
        diskSource.putEncryptedString("solbeNixSecureStorage:api_aes_key", key)
        diskSource.putEncryptedString("solbeNixSecureStorage:api_aes_package_id_key", "pkg.id")
        diskSource.putEncryptedString("solbeNixSecureStorage:thaiLotteriasUserID", "user-7")
        val client = lobbyClient()

        // One client makes two requests, and the access token is removed between them. This lets
        // the test compare headers that change per request with headers that stay for the run.
        assertEquals("{}", client.get("/echo").bodyAsText())
        diskSource.setToken(null)
        client.get("/echo")

        val (first, second) = seen
        with(first.headers) {
            assertEquals("Bearer old-access", get("authorization"))
            assertEquals("Android", get("x-user-platform"))
            // The OS header carries the SDK level as text.
            assertEquals("${Build.VERSION.SDK_INT}", get("x-user-os"))
            assertEquals("pkg.id", get("x-bundle-id"))
            assertEquals("user-7", get("x-user-id"))
            assertEquals("1.0.0", get("x-user-version"))
            assertEquals("vi", get("x-user-language"))
            // fromString throws if the request id is not a UUID, which fails the test.
            UUID.fromString(get("x-request-id"))
        }
        // The request id is new for each request; the session id stays for the run.
        assertNotEquals(first.headers["x-request-id"], second.headers["x-request-id"])
        assertEquals(first.headers["x-session-id"], second.headers["x-session-id"])
        // With no stored access token there is no Authorization header.
        assertNull(second.headers["authorization"])

        // The app-check token is the IV followed by the AES-GCM sealed JSON of the time and package.
        val sealed = Base64.decode(first.headers["x-appcheck-token"], Base64.NO_WRAP)
        // GCM with a 128-bit tag. The first 12 bytes of the decoded header are the IV, and the
        // rest is the ciphertext with its tag. doFinal checks the tag before it returns the
        // plaintext.
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), GCMParameterSpec(128, sealed, 0, 12))
        val json = JSONObject(cipher.doFinal(sealed, 12, sealed.size - 12).decodeToString())
        assertEquals("pkg.id", json.getString("package_id"))
        // The time is in epoch millis. It must be at most one minute old and not in the future.
        assertTrue(System.currentTimeMillis() - json.getLong("time") in 0..60_000)
        // The token is made again for each request, so the two requests carry different values.
        assertFalse(first.headers["x-appcheck-token"] == second.headers["x-appcheck-token"])
    }
}
