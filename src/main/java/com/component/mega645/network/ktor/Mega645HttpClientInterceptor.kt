/*
 * Extends TokenAuthProvider with mega645 headers: each request built through tokenHeaders carries
 * the user's token, Vietnamese language settings and a JSON Accept header.
 */
package com.component.mega645.network.ktor

import app.auth.transport.TokenAuthProvider
import com.component.mega645.data.manager.UserManager
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessageBuilder
import auth.AuthDiskSource

/**
 * Custom logic for mega645 with interceptor handling authentication
 */

internal class Mega645HttpClientInterceptor(
    authDiskSource: AuthDiskSource,
    val userManager: UserManager,
    val isDebug: Boolean = false
) : TokenAuthProvider(
    authDiskSource,
    null,
    isDebug
) {
    override val expectSuccess: Boolean
        get() = false
    override fun HttpMessageBuilder.tokenHeaders(): HeadersBuilder {
        // When garveLia is null, the token header is still sent, with an empty value.
        headers.append("token", userManager.garveLia ?: "")
        // The language goes out twice, as the standard Accept-Language header and as a custom lng
        // header.
        headers.append(HttpHeaders.AcceptLanguage, "vi")
        headers.append("lng", "vi")
        headers.append(HttpHeaders.Accept, "application/json")
        return headers
    }
}
