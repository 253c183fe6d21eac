/*
 * Sends a real HTTP request and logs the outcome before handing it to the caller's callback. The
 * method, URL, bearer token and body are copied into a connection info object. An HttpConnection
 * is then built with an event handler and sent. Success and error are both logged first, then
 * forwarded unchanged to onHttpAnswer.
 */
package com.lorratec.utils.http

import com.lorratec.utils.LogLevel
import com.lorratec.utils.Logger

internal class PerformHttpRequest(onHttpAnswer: OnHttpAnswer) : IHttpRequest(onHttpAnswer) {
    override fun sendHttpRequest(method: String, apiUrl: String, authorization: String, message: String) {
        val info: HttpConnection.HttpConnectionInfo =
            HttpConnection.HttpConnectionInfo().apply {
                this.apiUrl = apiUrl
                this.method = method
                // The authorization argument is used as the bearer value.
                this.bearer = authorization
                this.message = message
            }
        HttpConnection(info, object : HttpConnection.AsyncHttpEvents {
            override fun onHttpComplete(response: String) {
                Logger.log("Http connection successful")
                onHttpAnswer.onHttpComplete(response)
            }

            override fun onHttpError(responseCode: Int, errorMessage: String) {
                // Errors are logged at error level with the code and message; the log call does
                // nothing if no listener is set.
                Logger.log(
                    "Http connection failed: $responseCode $errorMessage",
                    LogLevel.MC_ERROR
                )
                onHttpAnswer.onHttpError(responseCode, errorMessage)
            }
        }).send()
    }
}
