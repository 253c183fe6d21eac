/*
 * Holds a password reset request; all five string fields default to empty.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep

@Keep
data class EmailResetPasswordEntity(
    val identifier: String = "",
    val otp: String = "",
    val type: String = "",
    val new_password: String = "",
    val confirm_password: String = ""
)
