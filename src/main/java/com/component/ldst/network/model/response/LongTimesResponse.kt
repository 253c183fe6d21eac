/*
 * Maps a number to its longtimes count, as parsed by Gson.
 */
package com.component.ldst.network.model.response

import com.component.ldst.utils.StringOrIntAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Gson reads number through StringOrIntAdapter instead of its default String handling, and the key
 * longtimes fills longTimes.
 */
data class LongTimesResponse(
   @field:JsonAdapter(StringOrIntAdapter::class)
    @SerializedName("number") val number: String,
    @SerializedName("longtimes") val longTimes: Int
)
