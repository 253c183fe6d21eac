package com.lorratec.utils.http

/**
 * Builds a request object that matches the current global mode. Changing the mode affects only
 * requests built afterwards.
 */
internal object HttpRequestProvider {
    var mode: HttpRequestMode = HttpRequestMode.Normal()

    fun provide(onHttpAnswer: OnHttpAnswer): IHttpRequest {
        // Copying the mutable var to a local lets the Error branch smart-cast.
        return when (val current = mode) {
            is HttpRequestMode.Normal -> PerformHttpRequest(onHttpAnswer)
            is HttpRequestMode.Error -> ErrorHttpRequest(current, onHttpAnswer)
        }
    }
}
