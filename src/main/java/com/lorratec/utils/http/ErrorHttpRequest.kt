/*
 * Simulates a failed HTTP call and ignores the request arguments. After the configured timeout, it
 * reports the stored response code and message through onHttpError.
 */
package com.lorratec.utils.http

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ErrorHttpRequest(val error: HttpRequestMode.Error , onHttpAnswer: OnHttpAnswer) : IHttpRequest(onHttpAnswer) {

    override fun sendHttpRequest(method: String, apiUrl: String, authorization: String, message: String) {
        // The callback is delivered on the main dispatcher.
        MainScope().launch {
            delay(error.timeout)
            onHttpAnswer.onHttpError(error.responseCode, error.errorMessage)
        }
    }
}
