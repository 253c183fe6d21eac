/*
 * Wraps one page of records with its paging data, which is read from the "page" key.
 */
package com.component.lodemd5.network.model.response

import com.google.gson.annotations.SerializedName

data class ResultsResponse(
    @SerializedName("records")
    val records: List<RecordResponse>,

    @SerializedName("page")
    val attrs: PaginationAttributes
)
