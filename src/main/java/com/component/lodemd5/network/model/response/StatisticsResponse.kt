/*
 * Groups number statistics into three lists read from the "more", "less" and "not" keys.
 */
package com.component.lodemd5.network.model.response

import com.google.gson.annotations.SerializedName

data class StatisticsResponse(
    @SerializedName("more")
    val moreList: List<StatisticResponse>,

    @SerializedName("less")
    val lessList: List<StatisticResponse>,

    @SerializedName("not")
    val notList: List<StatisticResponse>
)
