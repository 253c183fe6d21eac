/*
 * Holds one page of Round items, parsed by Gson, with paging counts.
 */
package com.component.baccarat.network.response

import com.google.gson.annotations.SerializedName

data class Rounds (
    @SerializedName("data") val data : List<Round>?,
    @SerializedName("total") val total : Int,
    @SerializedName("page") val page : Int,
    @SerializedName("pageSize") val pageSize : Int
)
