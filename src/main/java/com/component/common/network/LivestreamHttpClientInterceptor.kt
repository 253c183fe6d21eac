/*
 * Builds one Ktor client on the OkHttp engine for REST and WebSocket traffic; it is created at
 * construction and returned by httpClient. configureClient installs WebSockets with a Gson
 * converter, 60-second timeouts and Gson content negotiation. It also adds default-request blocks
 * that put JSON headers, platform headers and a bearer token on requests. The token is the first
 * value of cacheManager.garveLia, read by the suspend tokenHeaders. Engine setup adds a logging
 * interceptor whose level follows isDebug and a preconfigured OkHttp client with a 20-second ping
 * interval.
 */
package com.component.common.network

import android.os.Build
import com.google.gson.GsonBuilder
import core.api.a.mini.manager.cache.CacheManager
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.request.headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessageBuilder
import io.ktor.serialization.gson.GsonWebsocketContentConverter
import io.ktor.serialization.gson.gson
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import util.BuildInfo
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class LivestreamHttpClientInterceptor(
    private val cacheManager: CacheManager,
    isDebug: Boolean = false,
) {
    private val ioScope = CoroutineScope(Dispatchers.IO)
    /**
     * With isDebug true, full request and response bodies are logged; otherwise only the request
     * and response lines are logged.
     */
    private val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.BASIC
    }

    val ktor =
        HttpClient(OkHttp) {
            configureClient()
        }

    fun httpClient(): HttpClient {
        return ktor
    }

    private fun HttpClientConfig<OkHttpConfig>.configureClient() {
                        install(WebSockets) {
                            configureWebSockets()
                        }
                        install(HttpTimeout) {
                            configureTimeouts()
                        }
                        defaultRequest {
                            configureDefaultRequest()
                        }
                        engine {
                            configureEngine(httpLoggingInterceptor)
                        }
                        defaultRequest {
                            configureRequestDefaults()
                        }
                        install(ContentNegotiation) {
                            configureContentNegotiation()
                        }
    }

    /**
     * Get token headers (suspend function)
     */
    suspend fun tokenHeaders(builder: HttpMessageBuilder): HeadersBuilder {
        // Suspends until the garveLia flow emits, then reads that value's garveLia field; the
        // header is appended to the builder's existing headers and the same HeadersBuilder is
        // returned.
        val token = cacheManager
            .garveLia
            .first()
            .garveLia
        return builder.headers.also {
            it.append(HttpHeaders.Authorization, "Bearer $token")
        }
    }

    private fun HttpMessageBuilder.configureDefaultRequest() {
        headers.append(HttpHeaders.ContentType, "application/json")
        headers.append(HttpHeaders.AcceptCharset, "UTF-8")
    }

    /**
     * Runs while default values are applied to a request, so the platform headers, including a
     * fresh X-Request-ID, and the token are added to each request.
     */
    private fun DefaultRequest.DefaultRequestBuilder.configureRequestDefaults() {
        headers {
            configureRequestHeaders()
        }
        // The authorization header is appended before the request is sent
        runBlocking {
            // runBlocking bridges the suspend token read into this non-suspend block, holding the
            // calling thread until the cached token is available.
            tokenHeaders(this@configureRequestDefaults)
        }
    }

    companion object {
        fun WebSockets.Config.configureWebSockets() {
            contentConverter = GsonWebsocketContentConverter()
        }

        fun HttpTimeoutConfig.configureTimeouts() {
            // All three limits are 60,000 ms, so a request may run for up to one minute in total.
            requestTimeoutMillis = 60_000
            connectTimeoutMillis = 60_000
            socketTimeoutMillis = 60_000
        }

        fun OkHttpConfig.configureEngine(
            loggingInterceptor: HttpLoggingInterceptor,
        ) {
            addInterceptor(loggingInterceptor)
            config {
                configureOkHttpBuilder()
            }

            // pingInterval makes OkHttp send WebSocket ping frames every 20 seconds on this
            // client's connections.
            preconfigured = OkHttpClient.Builder()
                .pingInterval(20, TimeUnit.SECONDS)
                .build()
        }

        fun ContentNegotiationConfig.configureContentNegotiation() {
            gson {
                configureGson()
            }
        }

        fun OkHttpClient.Builder.configureOkHttpBuilder() {
            followRedirects(true)
        }

        fun GsonBuilder.configureGson() {
            // Pretty printing only changes the layout of serialized output; disableHtmlEscaping
            // keeps characters such as < and = unescaped in JSON bodies.
            setPrettyPrinting()
            disableHtmlEscaping()
        }

        fun HeadersBuilder.configureRequestHeaders() {
            append("X-User-Platform", "Android")
            append("X-User-Os", Build.VERSION.SDK_INT.toString())
            append("X-Request-ID", UUID.randomUUID().toString())
            append("X-Session-ID", BuildInfo.sessionId().toString())
            append("X-User-Language", "vi")
        }
    }
}
