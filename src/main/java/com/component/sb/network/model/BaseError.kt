/*
 * Error model with a status, a numeric code defaulting to -1, and a message.
 */
package com.component.sb.network.model

open class BaseError(
    open val status: String = "",
    val code: Int = -1,
    val message: String? = ""
)
