/*
 * Gson request body carrying a phone number and a username, each an empty string by default.
 */
package com.n.api.data.model.request

import com.google.gson.annotations.SerializedName

data class PhoneNumberForgotPasswordEntity(
    @SerializedName("phone")
    val phone: String = "",

    @SerializedName("username")
    val username: String = "",
)
