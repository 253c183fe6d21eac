/*
 * Pairs parsed player entries with a count field that is not checked against docs.size.
 */
package com.component.xocdiajp.network.response

import com.google.gson.annotations.SerializedName

data class Players(
    @SerializedName("docs") val docs: List<Player>,
    @SerializedName("count") val count: Int
)
