/*
 * Gson maps three JSON arrays onto lists: two of StatisticResponse items and one of
 * LongTimesResponse items.
 */
package com.component.ldst.network.model.response

import com.google.gson.annotations.SerializedName

data class StatisticsResponse(
    @SerializedName("inc") val moreList: List<StatisticResponse>,
    @SerializedName("aba") val lessList: List<StatisticResponse>,
    @SerializedName("longtimes") val notList: List<LongTimesResponse>
)
