/*
 * Gson fills this from one JSON page of rounds, with the total count and the paging values.
 */
package com.component.xocdiajp.network.response

import com.google.gson.annotations.SerializedName

data class Rounds (
    @SerializedName("data") val data: List<RoundData>,
    @SerializedName("total") val total : Int,
    @SerializedName("page") val page : Int,
    @SerializedName("pageSize") val pageSize : Int
)
