/*
 * Gson model of one number string with its count and an optional change value.
 */
package android.component.lode3m.network.model.response

import com.google.gson.annotations.SerializedName

data class StatisticResponse(
    @SerializedName("number") val number: String,
    @SerializedName("count") val count: Int,
    @SerializedName("change") val change: Int? = null
)
