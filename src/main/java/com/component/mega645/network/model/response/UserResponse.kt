/*
 * Gson-mapped user data: main balance, full name and currency, all declared as non-null types.
 */
package com.component.mega645.network.model.response

import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("main_balance")
    val mainBalance: Double,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("currency")
    val currency: String
)
