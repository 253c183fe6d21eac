/*
 * Holds a team's id, names and logo; SerializedName lets Gson read the snake_case keys name_vi and
 * short_name.
 */
package com.component.sb.data.model.statistic

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class TeamDetail(
    val id: String,
    val name: String,
    val logo: String,
    @SerializedName("name_vi")
    val nameVi: String,
    @SerializedName("short_name")
    val shortName: String
)
