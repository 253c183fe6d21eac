/*
 * Holds one number with its count and an optional change that is null when the key is missing.
 */
package com.component.lodemd5.network.model.response

import com.google.gson.annotations.SerializedName

data class StatisticResponse(
    @SerializedName("number")
    val number: String,

    @SerializedName("count")
    val count: Int,

    @SerializedName("change")
    val change: Int? = null
)
