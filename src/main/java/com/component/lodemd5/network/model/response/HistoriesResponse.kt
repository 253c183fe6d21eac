/*
 * Wraps one page of history records; JSON keys page and records fill attrs and rows.
 */
package com.component.lodemd5.network.model.response

import com.google.gson.annotations.SerializedName

data class HistoriesResponse(
    @SerializedName("page") val attrs: PaginationAttributes,
    @SerializedName("records") val rows: List<HistoryResponse>,
)
