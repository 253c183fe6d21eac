/*
 * Holds an email OTP request body built by two companion factories, one for each step.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep

@Keep
data class EmailOtpEntity(
    val email: String = "",
    val otp: String = "",
    val token: String = ""
) {
    companion object {
        /**
         * Only email is set here; otp and token keep their empty-string defaults.
         */
        fun toSendOtp(email: String): EmailOtpEntity {
            return EmailOtpEntity(email = email)
        }

        fun toVerifyOtp(email: String, otp: String, token: String): EmailOtpEntity {
            return EmailOtpEntity(email, otp, token)
        }
    }
}
