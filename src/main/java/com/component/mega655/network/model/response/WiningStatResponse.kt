/*
 * Gson model pairing a number with its count; both fields are non-null Ints.
 */
package com.component.mega655.network.model.response

import com.google.gson.annotations.SerializedName

data class WiningStatResponse(
    @SerializedName("number")
    val number: Int,
    @SerializedName("count")
    val count: Int
)
