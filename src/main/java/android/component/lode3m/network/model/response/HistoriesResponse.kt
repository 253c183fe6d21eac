/*
 * One page of history rows, with paging attributes from attrs and the reply's success flag.
 */
package android.component.lode3m.network.model.response

import com.google.gson.annotations.SerializedName

data class HistoriesResponse(
    @SerializedName("attrs") val attrs: PaginationAttributes,
    @SerializedName("rows") val rows: List<HistoryResponse>,
    @SerializedName("success") val success: Boolean
)
