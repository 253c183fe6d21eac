/*
 * Answer body parsed by Gson: a status code, its message and the round with its winning players.
 */
package com.component.taixiujp.network.response

import com.google.gson.annotations.SerializedName

data class WinnersResponse (
    @SerializedName("code") val code : Int,
    @SerializedName("message") val message : String,
    @SerializedName("detail") val detail : RoundDetail
)
