/*
 * Builds the HTTP client for the game API on top of TokenAuthProvider. It switches off
 * expectSuccess and adds Vietnamese language and JSON accept headers to each request.
 */
package com.component.ldst.network.ktor

import auth.AuthDiskSource
import io.ktor.client.request.headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessageBuilder
import app.auth.transport.TokenAuthProvider

internal class LDSTHttpClientInterceptor(
    authDiskSource: AuthDiskSource,
    val isDebug: Boolean = false,
) : TokenAuthProvider(authDiskSource, null, isDebug) {

    /**
     * With this set to false, Ktor does not throw on non-2xx responses, so callers must check the
     * status themselves.
     */
    override val expectSuccess: Boolean
        get() = false

    override fun HttpMessageBuilder.tokenHeaders(): HeadersBuilder = headers {
        headers.append(HttpHeaders.AcceptLanguage, "vi")
        headers.append("lng", "vi")
        headers.append(HttpHeaders.Accept, "application/json")
    }
}
