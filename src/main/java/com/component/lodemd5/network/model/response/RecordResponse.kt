/*
 * Gson-parsed record with code, creation time and md5; origin and result stay null when their keys
 * are absent.
 */
package com.component.lodemd5.network.model.response

import com.component.lodemd5.data.model.Result
import com.google.gson.annotations.SerializedName

data class RecordResponse(
    @SerializedName("code")
    val code: String,

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("md5")
    val md5: String,

    @SerializedName("origin")
    val origin: String? = null,

    @SerializedName("result")
    val result: Result? = null
)
