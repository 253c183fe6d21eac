/*
 * OkHttp interceptor that returns each response unchanged and calls handleServerError only when
 * the status code equals SBErrorCode.TOKEN_EXPIRED's code.
 */
package com.component.sb.network.ktor

import okhttp3.Interceptor
import okhttp3.Response

internal class ErrorInterceptor(
    val handleServerError: (Int) -> Unit,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response: Response = chain.proceed(request)
        if (response.code == SBErrorCode.TOKEN_EXPIRED.code) {
            this.handleServerError(response.code)
        }
        return response
    }
}
