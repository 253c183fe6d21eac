/*
 * Holds a rolling status that Gson fills: amounts as nullable doubles, the end time as an unparsed
 * string, plus denial text and lists.
 */
package com.n.api.network.model.promotion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RollingResponse(
    @SerializedName("rolling")
    var rolling: Double? = null,

    @SerializedName("turnover")
    var turnover: Double? = null,

    @SerializedName("debt")
    var debt: Double? = null,

    @SerializedName("end_time")
    var endTime: String? = null,

    @SerializedName("denied_games_term")
    var deniedGamesTerm: String? = null,

    @SerializedName("denial")
    var denial: RollingDenial? = null,
)
