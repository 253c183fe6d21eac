/*
 * Groups winners with a date range; key and title have no annotation, so Gson matches them by
 * their own names.
 */
package com.n.api.network.model.event

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WinnerData(
    val key: String = "",
    val title: String = "",
    @SerializedName("date_from") var fromDate:String? = null,
    @SerializedName("date_to") var toDate:String? = null,
    @SerializedName("data") var data: List<Winner>? = null
)
