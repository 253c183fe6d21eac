/*
 * Token-auth HTTP client setup for LD3M that adds fixed language and accept headers to every
 * request it builds.
 */
package android.component.lode3m.network.ktor

import auth.AuthDiskSource
import app.auth.transport.TokenAuthProvider
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessageBuilder

internal class LD3MHttpClientInterceptor(authDiskSource: AuthDiskSource, val isDebug: Boolean = false) : TokenAuthProvider(authDiskSource, null, isDebug) {
    override val expectSuccess: Boolean
        get() = false

    /**
     * append adds a value rather than replacing one, so a header that is already set ends up with
     * two values.
     */
    override fun HttpMessageBuilder.tokenHeaders(): HeadersBuilder {
        headers.append(HttpHeaders.AcceptLanguage, "vi")
        headers.append("lng", "vi")
        headers.append(HttpHeaders.Accept, "application/json")
        return headers
    }
}
