/*
 * Holds a round's bet amounts per side as Long values: big, small, odd, even and jackpot, each
 * null if absent.
 */
package com.component.taixiujp.network.response

import com.google.gson.annotations.SerializedName

data class TableBets(
    @SerializedName("big")
    val big: Long?,

    @SerializedName("odd")
    val odd: Long?,

    @SerializedName("small")
    val small: Long?,

    @SerializedName("even")
    val even: Long?,

    @SerializedName("jackpot")
    val jackpot: Long?
)
