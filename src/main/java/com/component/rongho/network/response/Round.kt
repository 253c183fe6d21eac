/*
 * Gson model for one round: its bets, read from the JSON key bets into the field bes, plus
 * nullable result, status and number. Multipliers and minislot are typed Any, so Gson fills them
 * with generic maps, lists or numbers.
 */
package com.component.rongho.network.response

import com.google.gson.annotations.SerializedName

data class Round(
    @SerializedName("bets")
    val bes: List<Be>,
    @SerializedName("roundResult")
    val roundResult: String?,
    @SerializedName("roundStatus")
    val roundStatus: String?,
    @SerializedName("multipliers")
    val multipliers: Any?,
    @SerializedName("minislot")
    val minislot: List<Any>?,
    @SerializedName("roundNumber")
    val roundNumber: Long?
)
