/*
 * Gson model holding a single jackpot figure as a non-nullable Long.
 */
package com.component.taixiujp.network.response

import com.google.gson.annotations.SerializedName

data class JackpotAmount(
    @SerializedName("jackpot")
    val jackpot: Long
)
