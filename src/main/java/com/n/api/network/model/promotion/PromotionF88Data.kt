/*
 * Holds one promotion entry that Gson fills from JSON. Every field is nullable and defaults to
 * null, so a missing key leaves that property null. The one helper turns the two title fields into
 * a display title that is never null.
 */
package com.n.api.network.model.promotion

import com.google.gson.annotations.SerializedName
import com.n.api.network.model.EventMetaData

/**
 * Start and end dates are Long values, but hero dates stay raw strings. If both titles are null or
 * empty, getPromotionTitle returns "".
 */
data class PromotionF88Data(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("event_pos") val eventPos: String? = null,
    @SerializedName("start_date") val startDate: Long? = null,
    @SerializedName("end_date") val endDate: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("title_short") val titleShort: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("hero_start_date") val heroStartDate: String? = null,
    @SerializedName("hero_end_date") val heroEndDate: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("event_meta_data") val eventMetaData: EventMetaData? = null
) {
    // Prefers the short title when it is set, otherwise falls back to the full title.
    fun getPromotionTitle(): String = if (!titleShort.isNullOrEmpty()) titleShort else title.orEmpty()
}
