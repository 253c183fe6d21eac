/*
 * Gson model holding a nullable list of JackpotDoc entries under "docs" and a nullable count.
 */
package com.component.taixiujp.network.response

import com.google.gson.annotations.SerializedName

data class History(
    @SerializedName("docs")
    val docs: List<JackpotDoc>?,
    @SerializedName("count")
    val count: Int?
)
