/*
 * Gson wrapper exposing the JSON "data" object as nullable summaryData.
 */
package com.n.api.network.model.event

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EventSummaryDtop(

    @SerializedName("data")
    var summaryData: EventSummaryDtopDTO? = null

)
