/*
 * Open response base: status, error code (default -1), message and optional values.
 */
package com.component.sb.network.model

open class BaseResponse(
    open val status: String = "",
    val errorCode: Int = -1,
    val message: String? = "",
    val values: Array<String>? = arrayOf()
)
