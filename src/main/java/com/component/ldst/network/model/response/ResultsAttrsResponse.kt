/*
 * Carries paging data for a result list: the total count, the page size, and the current and last
 * page numbers.
 */
package com.component.ldst.network.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ResultsAttrsResponse(
    @SerializedName("total")
    val total: Int,
    @SerializedName("per_page")
    val perPage: Int,
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("last_page")
    val lastPage: Int
) {
    companion object {
        /**
         * EMPTY describes a single page, with current and last page both 1 and total and per-page
         * both 100.
         */
        val EMPTY = ResultsAttrsResponse(100, 100, 1, 1)
    }
}
