/*
 * Pairs a game's numeric id with its name, mapped from JSON by Gson only.
 */
package com.component.lodemd5.network.model.response

import com.google.gson.annotations.SerializedName

data class GameResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
)
