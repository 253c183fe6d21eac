/*
 * Maps a balance reply: a status code, a whole-number balance and a time kept as raw text.
 */
package com.component.common.network.model.response

import com.google.gson.annotations.SerializedName

data class BalanceResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("balance") val balance: Long,
    @SerializedName("time") val time: String
)
