/*
 * Maps one statistic entry: a number read as a string through StringOrIntAdapter, a count taken
 * from the JSON key existed, and an optional change.
 */
package com.component.ldst.network.model.response

import com.component.ldst.utils.StringOrIntAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class StatisticResponse(
    @SerializedName("number")
    @JsonAdapter(StringOrIntAdapter::class)
    val number: String,
    @SerializedName("existed")
    val count: Int,
    @SerializedName("change")
    val change: Int? = null
)
