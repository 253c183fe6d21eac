/*
 * Pairs a StatisticType with its list of top entries; either stays null when its key is absent.
 */
package com.component.common.network.model.response

import com.component.common.network.model.StatisticType
import com.google.gson.annotations.SerializedName

data class StatisticResponse(
    @SerializedName("type")
    val type: StatisticType? = null,
    @SerializedName("top")
    val top: List<TopStatisticResponse>? = null
)
