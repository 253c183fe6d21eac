/*
 * Gson model of a round-finished message; win may be null, and win_options maps to winOptions, a
 * nullable list with a null default.
 */
package com.component.taixiujp.network.response

import com.google.gson.annotations.SerializedName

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
    val win: TableBets?,
    @SerializedName("win_options")
    val winOptions: List<String>? = null,
)
