/*
 * Gson-mapped model of one reward ranking tier, with a helper that builds its display label.
 */
package com.n.api.network.model.reward

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Missing JSON keys leave fields at their null defaults.
 */
@Keep
data class PeerRangeData(
    @SerializedName("id")           var id: String?              = null,
    @SerializedName("grade")        var grade: Double?           = null,
    @SerializedName("title")        var title: String?           = null,
    @SerializedName("level")        var level: String?           = null,
    @SerializedName("to_min")       var toMin: Double?           = null,
    @SerializedName("ranking_up_bonus") var rankingUpBonus: Double?  = null,
    @SerializedName("weekly_bonus") var weeklyBonus: Double?     = null,
    @SerializedName("monthly_bonus") var monthlyBonus: Double?   = null,
    @SerializedName("bonus_type")   var bonusType: String?       = null,
) {
    /**
     * Lowercases level, removes "level" and trims, so title "Gold" with level "Level 3" gives
     * "Gold 3"; a null title or level prints as "null".
     */
    fun toLevelText() = "$title ${level?.lowercase()?.replace("level".lowercase(), "")?.trim()}"
}
