/*
 * Carries one page of Round entries with total, page and pageSize; a null data list differs from
 * an empty page.
 */
package com.component.taixiujp.network.response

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
