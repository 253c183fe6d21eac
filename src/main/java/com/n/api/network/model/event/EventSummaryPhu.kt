/*
 * Wraps the response's data object around the summary, left null when the key is absent.
 */
package com.n.api.network.model.event

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EventSummaryPhu(
    @SerializedName("data")
    var summaryData: EventSummaryPhuDTO? = null
)
