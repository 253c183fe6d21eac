/*
 * Request body wrapping a single OTP string, empty by default.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep

@Keep
data class TelegramOtpEntity(
    val otp: String = "",
)
