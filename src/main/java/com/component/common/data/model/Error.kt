/*
 * Carries the details of one error, all of them optional, with its kind defaulting to
 * TypeError.NONE.
 */
package com.component.common.data.model

data class Error(
    val senderFullName: String? = null,
    val uuid: String? = null,
    val message: String? = null,
    val duration: Long? = null,
    val error: TypeError = TypeError.NONE,
)
