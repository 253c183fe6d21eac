/*
 * A list of JackpotDoc entries plus a count, annotated for both Gson and kotlinx serialization.
 */
package com.component.xocdiajp.network.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class History(
    @SerializedName("docs")
    val docs: List<JackpotDoc>,
    @SerializedName("count")
    val count: Int
)
