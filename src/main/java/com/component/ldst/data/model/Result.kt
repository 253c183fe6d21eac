/*
 * Holds one parsed result for a date, readable both by Gson and by kotlinx.serialization. Gson
 * takes its JSON keys from the SerializedName annotations and reads the eight numbered prize lists
 * and special through FlexibleStringListAdapter, while times and twoOfLast are read as plain
 * strings.
 */
package com.component.ldst.data.model

import androidx.annotation.Keep
import com.component.ldst.utils.FlexibleStringListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field except date is nullable and defaults to null, so kotlinx.serialization accepts input
 * that omits them, but date must be present.
 */
@Keep
@Serializable
data class Result(
    @SerializedName("date") val date: String,
    @SerializedName("times") val times: String? = null,
    
    @SerializedName("prize8") @JsonAdapter(FlexibleStringListAdapter::class)
    val prize8: List<String>? = null,
    
    @SerializedName("prize7") @JsonAdapter(FlexibleStringListAdapter::class)
    val prize7: List<String>? = null,
    
    @SerializedName("prize6") @JsonAdapter(FlexibleStringListAdapter::class)
    val prize6: List<String>? = null,
    
    @SerializedName("prize5") @JsonAdapter(FlexibleStringListAdapter::class)
    val prize5: List<String>? = null,
    
    @SerializedName("prize4") @JsonAdapter(FlexibleStringListAdapter::class)
    val prize4: List<String>? = null,
    
    @SerializedName("prize3") @JsonAdapter(FlexibleStringListAdapter::class)
    val prize3: List<String>? = null,
    
    @SerializedName("prize2") @JsonAdapter(FlexibleStringListAdapter::class)
    val prize2: List<String>? = null,
    
    @SerializedName("prize1") @JsonAdapter(FlexibleStringListAdapter::class)
    val prize1: List<String>? = null,
    
    @SerializedName("special") @JsonAdapter(FlexibleStringListAdapter::class)
    val special: List<String>? = null,
    
    @SerializedName("twooflast")
    val twoOfLast: String? = null
)
