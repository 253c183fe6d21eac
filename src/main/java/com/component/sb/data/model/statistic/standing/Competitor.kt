/*
 * Holds the same team fields as TeamDetail plus a form string; SerializedName maps name_vi and
 * short_name for Gson.
 */
package com.component.sb.data.model.statistic.standing

import com.google.gson.annotations.SerializedName

data class Competitor(
    val id: String,
    val name: String,
    val logo: String,
    val form: String,
    @SerializedName("name_vi")
    val nameVi: String,
    @SerializedName("short_name")
    val shortName: String,
)
