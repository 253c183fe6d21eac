/*
 * Models the JSON reply for a finished round. Gson maps each @SerializedName key onto a property,
 * and win and multipliers are nullable with a default of null.
 */
package com.component.sicbo.network.response

import com.google.gson.annotations.SerializedName

data class FinishRoundResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("roundId") val roundId: String,
    @SerializedName("tableId") val tableId: String,
    @SerializedName("result") val result: String,
    @SerializedName("win") val win: TableBetsResponse? = null,
    @SerializedName("multipliers") val multipliers: Map<String, Int?>? = null
)
