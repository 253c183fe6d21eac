/*
 * Gson-mapped event record where each snake_case JSON key fills a nullable field that defaults to
 * null, so absent keys leave fields null; the date fields start_date and end_date arrive as
 * numbers while the hero dates stay strings, and one computed property picks a display title.
 */
package com.n.api.network.model.event

import com.google.gson.annotations.SerializedName
import com.n.api.network.model.EventMetaData

data class EventF88Data(
    @SerializedName("event_id") val eventId: Int? = null,
    @SerializedName("event_code") val eventCode: String? = null,
    @SerializedName("event_type") val eventType: String? = null,
    @SerializedName("event_pos") val eventPos: String? = null,
    @SerializedName("start_date") val startDate: Long? = null,
    @SerializedName("end_date") val endDate: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("title_short") val titleShort: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("hero_start_date") val heroStartDate: String? = null,
    @SerializedName("hero_end_date") val heroEndDate: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("hero_pc_image") val heroPcImage: String? = null,
    @SerializedName("hero_mobile_image") val heroMobileImage: String? = null,
    @SerializedName("event_meta_data") val eventMetaData: EventMetaData? = null,
    @SerializedName("url") val url: String? = null
){
    /**
     * Uses titleShort unless it is null or empty, then falls back to title, then to "". For
     * example, titleShort "" with title "Sale" gives "Sale", so it never returns null; it has no
     * backing field, so Gson neither fills nor writes it.
     */
    val eventTitle: String
        get() = if (titleShort.isNullOrEmpty()) title
            ?: "" else titleShort ?: ""
}
