/*
 * Holds four counters, daily and weekly tips and bets, which Gson fills from upper-case JSON keys
 * that carry no defaults.
 */
package com.component.common.network.model.response

import com.google.gson.annotations.SerializedName

data class StatisticBadgeResponse(
    @SerializedName("DAILY_TIP")
    val dailyTip: Int?,
    @SerializedName("DAILY_BET")
    val dailyBet: Int?,
    @SerializedName("WEEKLY_TIP")
    val weeklyTip: Int?,
    @SerializedName("WEEKLY_BET")
    val weeklyBet: Int?
)
