/*
 * Gson-mapped cash-out record read from numbered JSON keys, where key 2 has no field; every value
 * is nullable, and toDisplay fills in the defaults.
 */
package com.component.sb.data.model.history

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CashOutDto(
    @SerializedName("0")
    val id: String?,
    @SerializedName("1")
    val stake: Double?,
    @SerializedName("3")
    val cashOutAmount: Double?,
    @SerializedName("4")
    val remainStake: Double?,
    @SerializedName("5")
    val live: Boolean?,
    @SerializedName("6")
    val createAt: String?
)
