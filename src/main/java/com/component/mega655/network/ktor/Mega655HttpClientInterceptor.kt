/*
 * Extends TokenAuthProvider so that every request built through tokenHeaders carries a token
 * header from UserManager, Vietnamese language headers and a JSON Accept header. expectSuccess is
 * overridden to false.
 */
package com.component.mega655.network.ktor

import auth.AuthDiskSource
import com.component.mega655.data.manager.UserManager
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessageBuilder
import app.auth.transport.TokenAuthProvider

internal class Mega655HttpClientInterceptor(
    authDiskSource: AuthDiskSource,
    val userManager: UserManager,
    val isDebug: Boolean = false
) : TokenAuthProvider(authDiskSource, null, isDebug) {
    override val expectSuccess = false

    override fun HttpMessageBuilder.tokenHeaders(): HeadersBuilder {
        return apply {
            // A null garveLia still adds the header, with an empty string as its value.
            headers.append(
                "token",
                userManager.garveLia ?: ""
            )
            headers.append(
                HttpHeaders.AcceptLanguage,
                "vi"
            )
            headers.append(
                "lng",
                "vi"
            )
            headers.append(HttpHeaders.Accept, "application/json")
        }.headers
    }
}
