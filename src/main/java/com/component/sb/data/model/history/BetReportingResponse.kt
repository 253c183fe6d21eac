package com.component.sb.data.model.history

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for the bet reporting history.
 */
@Keep
data class BetReportingResponse(
    @SerializedName("betReportingDtos") val bets: List<BetReportingDto>,
    @SerializedName("total") val total: Int
)
