/*
 * Holds one record as Gson reads it from JSON: an id, a times count, a date, an optional status,
 * note and created/updated timestamps, nine prize tiers from special down to prize8, and a
 * twooflast value. Each prize tier is parsed through FlexibleStringListAdapter instead of Gson's
 * default list handling, and any tier may be null.
 */
package com.component.ldst.network.model.response

import com.component.ldst.utils.FlexibleStringListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Only id, times and date are non-null. Every other field defaults to null when the record is
 * built in Kotlin code, and twoOfLast is a single string, not a list.
 */
data class RecordResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("times")
    val times: Long,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("date")
    val date: String,
    @SerializedName("prize8")
    @JsonAdapter(FlexibleStringListAdapter::class)
    val prize8: List<String>? = null,
    @SerializedName("prize7")
    @JsonAdapter(FlexibleStringListAdapter::class)
    val prize7: List<String>? = null,
    @SerializedName("prize6")
    @JsonAdapter(FlexibleStringListAdapter::class)
    val prize6: List<String>? = null,
    @SerializedName("prize5")
    @JsonAdapter(FlexibleStringListAdapter::class)
    val prize5: List<String>? = null,
    @SerializedName("prize4")
    @JsonAdapter(FlexibleStringListAdapter::class)
    val prize4: List<String>? = null,
    @SerializedName("prize3")
    @JsonAdapter(FlexibleStringListAdapter::class)
    val prize3: List<String>? = null,
    @SerializedName("prize2")
    @JsonAdapter(FlexibleStringListAdapter::class)
    val prize2: List<String>? = null,
    @SerializedName("prize1")
    @JsonAdapter(FlexibleStringListAdapter::class)
    val prize1: List<String>? = null,
    @SerializedName("special")
    @JsonAdapter(FlexibleStringListAdapter::class)
    val special: List<String>? = null,
    @SerializedName("twooflast")
    val twoOfLast: String? = null
)
