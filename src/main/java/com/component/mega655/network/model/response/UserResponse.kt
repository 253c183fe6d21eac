/*
 * Gson model of balance, full name and currency; unlike the other response models here, none of
 * its fields is nullable.
 */
package com.component.mega655.network.model.response

import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("main_balance")
    val mainBalance: Double,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("currency")
    val currency: String
)
