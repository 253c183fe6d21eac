/*
 * Chooses between real requests and canned errors with a delay.
 */
package com.lorratec.utils.http

import kotlin.time.Duration

sealed class HttpRequestMode {
    class Normal(): HttpRequestMode()

    data class Error private constructor (val responseCode: Int, val errorMessage: String, val timeout: Duration) :
        HttpRequestMode()
}
