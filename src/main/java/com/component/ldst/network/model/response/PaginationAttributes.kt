/*
 * Holds paging totals from JSON. The keys current, last and size map to currentPage, lastPage and
 * perPage, and perPage stays a String.
 */
package com.component.ldst.network.model.response

import com.google.gson.annotations.SerializedName

data class PaginationAttributes(
    @SerializedName("total") val total: Int,
    @SerializedName("current") val currentPage: Int,
    @SerializedName("last") val lastPage: Int,
    @SerializedName("size") val perPage: String,
)
