/*
 * Holds one page of past rounds, with the overall total, the page index and the page size.
 */
package com.component.xocdia.network.response

import com.google.gson.annotations.SerializedName

data class Rounds(
    @SerializedName("data")
    val data: List<RoundData>,
    @SerializedName("total")
    val total: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageSize")
    val pageSize: Int
)
