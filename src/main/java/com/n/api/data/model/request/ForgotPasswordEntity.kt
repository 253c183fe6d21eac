/*
 * Wraps the single email of a forgot-password request, empty by default.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep

@Keep
data class ForgotPasswordEntity(
    val email: String = ""
)
