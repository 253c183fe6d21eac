/*
 * Holds one round's data, read from or written to JSON by Gson using the annotated keys.
 */
package com.component.lodemd5.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization ignores the Gson keys and uses the property names, so time is keyed "time"
 * there, not "t".
 */
@Serializable
data class Round(
    @SerializedName("c") val c: Int,
    @SerializedName("md5") val md5: String,
    @SerializedName("no") val no: String,
    @SerializedName("origin") val origin: String?=null,
    @SerializedName("t") val time: Int?=null,
    @SerializedName("result") val result: Result?=null)
