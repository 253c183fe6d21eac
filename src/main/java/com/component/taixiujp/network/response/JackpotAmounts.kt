/*
 * Same JSON shape as JackpotAmount, but jackpot is a nullable Long, so a missing value stays null.
 */
package com.component.taixiujp.network.response

import com.google.gson.annotations.SerializedName

data class JackpotAmounts(
    @SerializedName("jackpot")
    val jackpot: Long?
)
