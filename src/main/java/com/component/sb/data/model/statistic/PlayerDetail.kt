/*
 * Serializable player record whose nationality is the only nullable field.
 */
package com.component.sb.data.model.statistic

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * SerializedName renames apply only under Gson; kotlinx serialization uses the property names.
 */
@Serializable
data class PlayerDetail(
    val id: String,
    val name: String,
    val logo: String,
    val position: String,
    @SerializedName("country_id")
    val countryId: String,
    val nationality: String? ,
    @SerializedName("name_display")
    val nameDisplay: String
)
