/*
 * Base type holding the callback that receives a request's outcome.
 */
package com.lorratec.utils.http

internal abstract class IHttpRequest(val onHttpAnswer: OnHttpAnswer) {
    abstract fun sendHttpRequest(method: String, apiUrl: String, authorization: String, message: String)
}
