/*
 * Gson model pairing a title with a result detail that may be null.
 */
package android.component.lode3m.network.model.response

import com.google.gson.annotations.SerializedName

data class ResultResponse(
    @SerializedName("result") val result: ResultDetail?,
    @SerializedName("title") val title: String
)
