/*
 * The server's paging block: the total count, the current page and the last page.
 */
package android.component.lode3m.network.model.response

import com.google.gson.annotations.SerializedName

data class PaginationAttributes(
    @SerializedName("total") val total: Int,
    @SerializedName("current") val currentPage: Int,
    @SerializedName("last") val lastPage: Int,
)
