/*
 * Models websocket connection state as connecting, connected, or an error with an optional numeric
 * code.
 */
package com.component.sb.data.manager.wss.model

sealed class ConnectionResult {
    data object Connecting : ConnectionResult()
    data object Connected : ConnectionResult()
    data class Error(val code: Int?, val message: String) : ConnectionResult()
}
