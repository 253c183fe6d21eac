/*
 * Gson writes these fields under the JSON keys code, tableId and bets, and turns each bets entry
 * into a BeAmountRequest object.
 */
package com.component.common.network.model.request

import com.google.gson.annotations.SerializedName

data class BeRequest(
    @SerializedName("code")
    val code: Int,
    @SerializedName("tableId")
    val tableId: String,
    @SerializedName("bets")
    val bets: List<BeAmountRequest>
)
