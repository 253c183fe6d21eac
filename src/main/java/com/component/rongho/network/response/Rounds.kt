/*
 * Carries one page of Round entries with total, page and pageSize counters, filled by Gson from
 * JSON keys of the same names.
 */
package com.component.rongho.network.response

import com.google.gson.annotations.SerializedName

data class Rounds(
    @SerializedName("data")
    val data: List<Round>?,
    @SerializedName("total")
    val total: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageSize")
    val pageSize: Int
)
