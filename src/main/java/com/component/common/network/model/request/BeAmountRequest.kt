/*
 * A Gson-serialized pair of a type string and a Long amount, used as one entry in the bets list of
 * BeRequest.
 */
package com.component.common.network.model.request

import com.google.gson.annotations.SerializedName

data class BeAmountRequest(
    @SerializedName("type")
    val type: String,
    @SerializedName("amount")
    val amount: Long
)
