/*
 * Counts players per betting side; unlike TableBets there is no jackpot entry, and any count may
 * be null.
 */
package com.component.taixiujp.network.response

import com.google.gson.annotations.SerializedName

data class TableBetsPlayers(
    @SerializedName("big")
    val big: Int?,

    @SerializedName("odd")
    val odd: Int?,

    @SerializedName("small")
    val small: Int?,

    @SerializedName("even")
    val even: Int?
)
