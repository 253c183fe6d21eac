/*
 * Sends one HTTP request through a provider and forwards the outcome to the native request bound
 * to httpHandle. Each call builds a fresh callback that logs first, then passes a successful
 * response to onHttpSuccess or an error's code and message to onHttpError.
 */
package com.lorratec.utils

import com.lorratec.utils.http.HttpRequestProvider
import com.lorratec.utils.http.OnHttpAnswer

@Suppress("CanBeParameter")
class HttpRequest internal constructor(httpHandle: Long) {
    /**
     * Created once per HttpRequest, so callbacks from every send reach the same handle.
     */
    private val nativeHttpRequest = NativeHttpRequest(httpHandle)

    fun sendHttpRequest(method: String, apiUrl: String, authorization: String, message: String) {
        val provider = HttpRequestProvider.provide(object : OnHttpAnswer {
            override fun onHttpComplete(response: String) {
                Logger.log("Http connection successful", LogLevel.MC_LOG)
                nativeHttpRequest.onHttpSuccess(response)
            }

            override fun onHttpError(code: Int, errorMessage: String) {
                Logger.log("Http connection failed: $code $errorMessage", LogLevel.MC_ERROR)
                nativeHttpRequest.onHttpError(code, errorMessage)
            }
        })
        provider.sendHttpRequest(method, apiUrl, authorization, message)
    }
}
