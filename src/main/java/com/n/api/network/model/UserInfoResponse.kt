/*
 * Gson reply holding code, message and status, plus a data payload that starts as an empty
 * AccountData.
 */
package com.n.api.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UserInfoResponse(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("data")
    var data: AccountData? = AccountData()
)
