/*
 * Gson-mapped record read from the numbered JSON keys 0 to 5; every field is nullable, so any key
 * missing from the payload leaves that value null.
 */
package com.component.sb.data.model.history

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GroupInfoDto(
    @SerializedName("0")
    val amount: Double?,
    @SerializedName("1")
    val odds: Double?,
    @SerializedName("2")
    val status: String?,
    @SerializedName("3")
    val stake: Double?,
    @SerializedName("4")
    val payout: Double?,
    @SerializedName("5")
    val result: String?
)
