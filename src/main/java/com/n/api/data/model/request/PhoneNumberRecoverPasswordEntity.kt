/*
 * Gson request body for a phone-based password reset: phone, username, OTP, and the new password
 * plus its confirmation, sent under snake_case keys.
 */
package com.n.api.data.model.request

import com.google.gson.annotations.SerializedName

data class PhoneNumberRecoverPasswordEntity(
    @SerializedName("phone")
    val phone: String = "",

    @SerializedName("username")
    val username: String = "",

    @SerializedName("otp")
    val otp: String = "",

    @SerializedName("new_password")
    val newPassword: String = "",

    @SerializedName("confirm_password")
    val confirmPassword: String = "",
)
