/*
 * Describes a finished round: its code, round and table ids, the result string, and optionally the
 * winnings and multipliers.
 */
package com.component.baccarat.network.response

import com.google.gson.annotations.SerializedName

/**
 * win and multipliers default to null in Kotlin, but Gson can build this class without calling its
 * constructor, so an absent key leaves the property null.
 */
data class FinishRoundResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("roundId")
    val roundId: String,
    @SerializedName("tableId")
    val tableId: String,
    @SerializedName("result")
    val result: String,
    @SerializedName("win")
    val win: TableBetsResponse? = null,
    @SerializedName("multipliers")
    val multipliers: Map<String, Int>? = null
)
