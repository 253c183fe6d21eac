/*
 * Gson model of one chart point: a date with integer value, stake and rolling totals, each
 * nullable.
 */
package com.n.api.network.model.account

import com.google.gson.annotations.SerializedName

data class ChartUserPromotionData(
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("value")
    var value: Int? = null,
    @SerializedName("total_stake")
    var totalStake: Int? = null,
    @SerializedName("total_rolling")
    var totalRolling: Int? = null
)
