/*
 * Token auth provider whose client sends Vietnamese language headers and asks for JSON.
 */
package com.component.lodemd5.network.ktor

import app.auth.transport.TokenAuthProvider
import auth.AuthDiskSource
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessageBuilder

internal class LDMD5HttpClientInterceptor(
    authDiskSource: AuthDiskSource,
    val isDebug: Boolean = false,
) : TokenAuthProvider(
    authDiskSource,
    null,
    isDebug,
) {
    override val expectSuccess: Boolean
        get() = false

    /**
     * The headers are appended, not set, so each call adds another copy of them.
     */
    override fun HttpMessageBuilder.tokenHeaders(): HeadersBuilder {
        return headers.apply {
            append(HttpHeaders.AcceptLanguage, "vi")
            headers.append("lng", "vi")
            headers.append(HttpHeaders.Accept, "application/json")
        }
    }
}
