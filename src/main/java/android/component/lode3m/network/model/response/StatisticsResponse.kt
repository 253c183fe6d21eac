/*
 * Gson model sorting StatisticResponse entries into three lists, read from the JSON keys more,
 * less and not.
 */
package android.component.lode3m.network.model.response

import com.google.gson.annotations.SerializedName

data class StatisticsResponse(
    @SerializedName("more") val moreList: List<StatisticResponse>,
    @SerializedName("less") val lessList: List<StatisticResponse>,
    @SerializedName("not") val notList: List<StatisticResponse>
)
