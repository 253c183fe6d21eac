/*
 * Gson envelope whose rows field holds one ResultResponse object, not a list.
 */
package android.component.lode3m.network.model.response

import com.google.gson.annotations.SerializedName

data class ResultsResponse(
    @SerializedName("rows") val rows: ResultResponse,
    @SerializedName("success") val success: Boolean
)
