/*
 * Gson model of a bonus reply: an overall bonus total plus a nullable list of named breakdown
 * entries.
 */
package com.n.api.network.model.promotion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BonusResponse(
    @SerializedName("bonus_total")
    var bonusTotal: Double? = null,
    @SerializedName("bonus_breakdowns")
    var bonusBreakdowns: List<BonusBreakdowns>? = null,
)
