/*
 * Carries an integer id and a name that Gson parses from JSON.
 */
package com.component.ldst.network.model.response

import com.google.gson.annotations.SerializedName

data class GameResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
)
