/*
 * Wraps one page of round entries. data holds the RoundData items, alongside the total, page and
 * pageSize counts.
 */
package com.component.sicbo.network.response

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
