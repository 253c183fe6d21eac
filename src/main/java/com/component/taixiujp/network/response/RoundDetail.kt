package com.component.taixiujp.network.response

import com.google.gson.annotations.SerializedName

/**
 * The round of a winners answer (code 118): its number and its winning players.
 */
data class RoundDetail(
    @SerializedName("number")
    val number: Int,

    @SerializedName("players")
    val players: Players
)
