/*
 * Gson maps the JSON paging keys here, renaming current, last and size; the page size arrives as
 * text, not Int.
 */
package com.component.lodemd5.network.model.response

import com.google.gson.annotations.SerializedName

data class PaginationAttributes(
    @SerializedName("total")
    val total: Int,

    @SerializedName("current")
    val currentPage: Int,

    @SerializedName("last")
    val lastPage: Int,

    @SerializedName("size")
    val perPage: String
)
