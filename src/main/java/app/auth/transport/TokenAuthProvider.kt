/*
 * Builds one shared Ktor client on OkHttp that adds a Bearer token, device and app headers and an
 * encrypted app-check header to requests, and gets new tokens when the Auth plugin asks for a
 * refresh. Tokens, their expiry, ids and keys live as encrypted strings in the AuthDiskSource;
 * both the header code and the refresh code read them, and the refresh code writes new ones back.
 * The client is built lazily on first use of ktor or httpClient(), so subclass overrides of
 * expectSuccess and interceptor() are read at that moment. Refreshes run under a shared mutex, so
 * only one runs at a time.
 */
package app.auth.transport

import android.os.Build
import android.util.Base64
import com.solbenix.management.core.data.ktor.response.RefreshTokenResponse
import com.solbenix.management.core.domain.models.base.BaseData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.gson.gson
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.path
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.token.TokenRepository
import request.RefreshTokenRequest
import auth.AuthDiskSource
import util.BuildInfo
import java.security.SecureRandom
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Open so subclasses can change expectSuccess, add an interceptor or replace params() and
 * tokenHeaders(); a null tokenRepository leaves the host empty and the path unset.
 */
internal open class TokenAuthProvider(
    val authDiskSource: AuthDiskSource,
    private val tokenRepository: TokenRepository?,
    debugLogging: Boolean,
) {
    /**
     * When true, Ktor throws on non-2xx responses; the value is copied into the client once, when
     * it is built.
     */
    open val expectSuccess: Boolean
        get() = true

    /**
     * An extra OkHttp interceptor, added after the logging one; null adds nothing.
     */
    open fun interceptor(): Interceptor? = null

    private val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
        // Full bodies are logged only in debug builds; the Authorization header is always logged
        // redacted.
        level = if (debugLogging) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.BASIC
        redactHeader(HttpHeaders.Authorization)
    }

    /**
     * A kotlinx Mutex is not reentrant, so code already holding this lock must not trigger a
     * refresh, or it waits forever.
     */
    val mutex = Mutex()

    val ktor: HttpClient by lazy {
        HttpClient(OkHttp) {
            engine {
                defaultEngine()
            }
            // Reads the subclass override at build time; later changes to it have no effect on
            // this client.
            expectSuccess = this@TokenAuthProvider.expectSuccess
            // The games' sockets (WebSocketConnection) open their sessions on this client.
            install(WebSockets)
            // The models are read with Gson (their keys are in @SerializedName).
            install(ContentNegotiation) {
                gson()
            }
            install(Auth) {
                bearer {
                    refreshTokens {
                        // Concurrent refresh requests wait here and run params() one after
                        // another.
                        mutex.withLock {
                            params(this, client)
                        }
                    }
                }
            }
            // This block runs for each request, so the token, the request id and the app-check
            // token are read fresh every time.
            defaultRequest {
                url {
                    configureUrl()
                }
                // Bodies go out as JSON unless the request sets its own type.
                contentType(ContentType.Application.Json)
                tokenHeaders()
                headers {
                    addDefaultHeaders()
                }
            }
        }
    }

    fun httpClient(): HttpClient = ktor

    /**
     * Returning null tells the Auth plugin no new tokens exist; this happens when the stored
     * expiry is missing, unparsable or past, or when no refresh token is stored. Otherwise it
     * posts the refresh token, stores the new refresh token, expiry and access token, and returns
     * what storage then holds.
     */
    open suspend fun params(params: RefreshTokensParams, client: HttpClient): BearerTokens? {
        // A missing or unparsable expiry becomes 0, and since the current time is never below 0,
        // the check below treats it as expired.
        val tokenExpired = authDiskSource.getEncryptedString("solbeNixSecureStorage:thaiLotteriasJWTRefreshTokenExpired")?.let {
            try {
                Instant.parse(it)
            } catch (e: DateTimeParseException) {
                null
            }
        }?.toEpochMilli() ?: 0L

        if (System.currentTimeMillis() >= tokenExpired) {
            return null
        }

        val refreshTokenValue = authDiskSource.getEncryptedString("solbeNixSecureStorage:thaiLotteriasJWTRefreshToken")
        if (refreshTokenValue.isNullOrEmpty()) {
            return null
        }

        val response = client.post {
            method = HttpMethod.Post
            with(params) {
                // Marks this call as the refresh itself, so a 401 on it does not start another
                // refresh.
                markAsRefreshTokenRequest()
            }
            url {
                // Uses the lobby host with the refresh path; without a tokenRepository both host
                // and path stay empty.
                configureUrl(REFRESH_TOKEN_PATH)
            }
            setBody(
                RefreshTokenRequest().apply {
                    refreshToken = authDiskSource.getEncryptedString("solbeNixSecureStorage:thaiLotteriasJWTRefreshToken").orEmpty()
                }
            )
        }
        // The answer is read through the BaseData wrapper; the tokens sit under data.account.
        val data = response.body<BaseData<RefreshTokenResponse>>()

        // Null fields in the answer are passed to storage as they are.
        authDiskSource.putEncryptedString(
            "solbeNixSecureStorage:thaiLotteriasJWTRefreshToken",
            data.data?.account?.refreshToken,
        )
        authDiskSource.putEncryptedString(
            "solbeNixSecureStorage:thaiLotteriasJWTRefreshTokenExpired",
            data.data?.account?.refreshTokenExpiredAt,
        )
        authDiskSource.setToken(data.data?.account?.token)

        // The returned tokens are read back from storage after the writes, so they match what
        // later requests will send.
        val userToken = authDiskSource.getEncryptedString("solbeNixSecureStorage:thaiLotteriasJWTToken").orEmpty()
        val refreshToken = authDiskSource.getEncryptedString("solbeNixSecureStorage:thaiLotteriasJWTRefreshToken").orEmpty()
        return BearerTokens(accessToken = userToken, refreshToken = refreshToken)
    }

    /**
     * Adds the Authorization header only when a token is stored; an empty token sends no header at
     * all.
     */
    open fun HttpMessageBuilder.tokenHeaders(): HeadersBuilder {
        val userToken = authDiskSource.getEncryptedString("solbeNixSecureStorage:thaiLotteriasJWTToken").orEmpty()
        return headers.apply {
            when {
                userToken.isNotEmpty() -> append(HttpHeaders.Authorization, "Bearer $userToken")
                else -> {}
            }
        }
    }

    /**
     * The host is the lobby's API base URL; the games' clients have no TokenRepository and
     * give whole URLs.
     */
    private fun URLBuilder.configureUrl(refreshPath: String = "") {
        // HTTPS is always used, whatever scheme the base URL gives.
        protocol = URLProtocol.HTTPS
        // The scheme prefix and everything from the first slash on are stripped, so any path in
        // the base URL is dropped and only the host remains.
        host = when {
            tokenRepository != null -> tokenRepository.apiBaseUrl
            else -> null
        }.orEmpty()
            .removePrefix("https://")
            .removePrefix("http://")
            .substringBefore("/")
        // A normal request passes no refreshPath, so its default path is empty.
        when {
            tokenRepository != null -> refreshPath
            else -> ""
        }.also {
            path(it)
        }
    }

    /**
     * Runs for every request through defaultRequest.
     */
    private fun HeadersBuilder.addDefaultHeaders() {
        val model = when {
            // Manufacturer "abc" with model "X1" gives "Abc X1"; when both equal "ABC" ignoring
            // case, only the model is sent, as "ABC".
            Build.MANUFACTURER.equals(Build.MODEL, true) -> Build.MODEL.capitalizeFirst()
            else -> Build.MANUFACTURER.capitalizeFirst() + " " + Build.MODEL
        }
        append("X-User-Platform", "Android")
        append("X-User-device", model)
        append("X-User-Os", "${Build.VERSION.SDK_INT}")
        // A new random id for each request.
        append("X-Request-ID", UUID.randomUUID().toString())
        authDiskSource.getEncryptedString("solbeNixSecureStorage:api_aes_package_id_key").toString().also {
            append("X-Bundle-ID", it)
        }
        append("X-Session-ID", BuildInfo.sessionId().toString())
        val userId = authDiskSource.getEncryptedString("solbeNixSecureStorage:thaiLotteriasUserID")
        append(
            "x-user-id",
            userId.orEmpty(),
        )
        // Falls back to "1.0.0" only when no version is stored.
        val version = authDiskSource.getEncryptedString("solbeNixSecureStorage:app_version_key") ?: "1.0.0"
        append("X-User-Version", version)
        append("X-User-Language", "vi")
        val key = authDiskSource.getEncryptedString("solbeNixSecureStorage:api_aes_key").orEmpty()
        // The app-check header is sent only when an AES key is stored.
        if (key.isNotEmpty()) {
            // App check token: AES-GCM encrypted JSON of the current time and package id, prefixed with the IV
            val packageId = authDiskSource.getEncryptedString("solbeNixSecureStorage:api_aes_package_id_key").orEmpty()
            val bObjectJson = "{\"time\": ${Instant.now().toEpochMilli()}, \"package_id\":\"$packageId\"}"
            // The key text's UTF-8 bytes are the raw AES key, so they must be 16, 24 or 32 bytes
            // long or init throws.
            val secretKey = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
            // A fresh random 12-byte IV for each request; reusing an IV with the same GCM key
            // would break GCM's security.
            val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
            val cipher = Cipher.getInstance("AES/GCM/NoPadding").also {
                it.init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
            }
            // The result holds the encrypted JSON with the 16-byte (128-bit) tag appended.
            val ciphertext = cipher.doFinal(bObjectJson.toByteArray(Charsets.UTF_8))
            // The layout is 12 IV bytes, then ciphertext and tag: a 40-byte JSON gives 12 + 40 +
            // 16 = 68 bytes, which is 92 Base64 characters.
            val combined = iv + ciphertext
            // NO_WRAP keeps the Base64 text free of line breaks, as a header value requires.
            val jsonB64 = Base64.encodeToString(combined, Base64.NO_WRAP)
            append("X-AppCheck-Token", jsonB64)
        }
    }

    private fun OkHttpConfig.defaultEngine() {
        // Logging runs first, then the optional subclass interceptor.
        addInterceptor(httpLoggingInterceptor)

        this@TokenAuthProvider.interceptor()?.also {
            addInterceptor(it)
        }

        config {
            retryOnConnectionFailure(true)
        }

        // Ktor's OkHttp engine starts from this client and applies the interceptors and config
        // above to it; the 20-second ping keeps WebSocket connections alive.
        preconfigured = OkHttpClient.Builder()
            .pingInterval(20, TimeUnit.SECONDS)
            .build()
    }
}

/**
 * The lobby API's session refresh (auth2.AuthApi.refresh).
 */
private const val REFRESH_TOKEN_PATH = "/api/v1/refresh"

/**
 * Uppercases only the first character; Char.uppercase() returns a String, so one character can
 * become more than one.
 */
private fun String.capitalizeFirst(): String =
    if (isNotEmpty()) this[0].uppercase() + substring(1) else this
