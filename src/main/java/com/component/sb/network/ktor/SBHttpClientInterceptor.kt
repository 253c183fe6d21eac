/*
 * Configures the token auth provider behind every API's HttpClient. It supplies an OkHttp
 * interceptor that forwards token-expired status codes to EventManager, and fills in the token,
 * language, accept, brand and user-agent headers on each message it builds.
 */
package com.component.sb.network.ktor

import auth.AuthDiskSource
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.utils.UserAgentGenerator
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessageBuilder
import okhttp3.Interceptor
import app.auth.transport.TokenAuthProvider

internal class SBHttpClientInterceptor constructor(
    authDiskSource: AuthDiskSource,
    val sbCacheManager: SBCacheManager,
    val isDebug: Boolean = false
) :
    TokenAuthProvider(
        authDiskSource,
        null,
        debugLogging = isDebug,
    ) {
    /**
     * Created once per instance, so every request from a client built here shares this
     * interceptor.
     */
    private val errorInterceptor = ErrorInterceptor(handleServerError = { errorCode ->
        EventManager.sendErrorCode(errorCode)
    })

    override fun interceptor(): Interceptor {
        return errorInterceptor
    }

    override fun HttpMessageBuilder.tokenHeaders(): HeadersBuilder {
        return this.headers.apply {
            val token = sbCacheManager.garveLia.orEmpty()
            // An empty token adds no header at all rather than a blank token value.
            if (token.isNotEmpty()) {
                this.append("token", token)
            }
            // A null language code falls back to vi; the same code goes into Accept-Language, lng
            // and X-User-Language.
            val currentLanguageCode = SBCacheManager.language.code ?: "vi"
            this.append(HttpHeaders.AcceptLanguage, currentLanguageCode)
            this.append("lng", currentLanguageCode)
            this.append(name = HttpHeaders.Accept, value = "application/json")
            this.append(name = "brand", value = sbCacheManager.brand)
            this.append(
                name = "User-agent",
                value = UserAgentGenerator.generateUserAgent(sbCacheManager.brand, "1.0.0")
            )
            // Removing first leaves exactly one X-User-Language value even if one was already set
            // on the message.
            this.remove("X-User-Language")
            this.append("X-User-Language", currentLanguageCode)
        }
    }
}
