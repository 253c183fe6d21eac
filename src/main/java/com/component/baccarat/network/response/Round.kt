/*
 * Models one round in a bet history, with its bets, result, status, number and two loosely typed
 * extras.
 */
package com.component.baccarat.network.response

import com.google.gson.annotations.SerializedName

/**
 * multipliers is Any? and minislot is List<Any>?, so Gson fills them with its generic maps, lists,
 * strings, numbers or booleans.
 */
data class Round(
    @SerializedName("bets")
    val bes: List<Be>,
    @SerializedName("roundResult")
    val roundResult: String,
    @SerializedName("roundStatus")
    val roundStatus: String?,
    @SerializedName("multipliers")
    val multipliers: Any?,
    @SerializedName("minislot")
    val minislot: List<Any>?,
    @SerializedName("roundNumber")
    val roundNumber: Long?
)
