/*
 * Wraps one page of round records with its paging counters.
 */
package com.component.baucua.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The backticks only quote the name; the JSON key stays data.
 */
data class Rounds(
    @SerializedName("data")
    val `data`: List<RoundData>,
    @SerializedName("total")
    val total: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageSize")
    val pageSize: Int
)
