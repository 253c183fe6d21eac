/*
 * Wraps the response's data object holding the daily summary; absent data stays null.
 */
package com.n.api.network.model.event

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EventSummaryHtra(
    @SerializedName("data")
    var summaryData: EventSummaryHtraDailyDTO? = null
)
