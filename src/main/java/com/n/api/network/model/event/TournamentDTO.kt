/*
 * Holds one tournament row parsed by Gson, carrying a participant's id, name, level, reward,
 * bonus, start date, type and position.
 */
package com.n.api.network.model.event

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TournamentDTO(
    @SerializedName("id") var userId: Long? = null,
    @SerializedName("name") var username: String? = null,
    @SerializedName("level") var level: String? = null,
    @SerializedName("reward") var reward: Long? = null,
    @SerializedName("start_date") var startDate: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("bonus") var bonus: Long? = null,
    @SerializedName("position") var position: Int? = null
)
