package com.lorratec.clients

/**
 * Class that hosts the reason for failure for a http connection and http code
 *
 * @property reason description of the failure
 * @property code http code indicating failure
 */
class HttpConnectionError(val reason: String, val code: Int) {
}
