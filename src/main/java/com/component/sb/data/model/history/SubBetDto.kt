/*
 * Gson-mapped sub-bet record read from numbered JSON keys. Keys 9, 10, 13, 17 and 19 to 24 map to
 * no field. The first seven fields have non-null Kotlin types, but Gson does not enforce Kotlin
 * nullability, so an absent key can still leave them null at runtime.
 */
package com.component.sb.data.model.history

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubBetDto(
    @SerializedName("0") val id: String,
    @SerializedName("1") val betTime: String,
    @SerializedName("2") val betType: Int,
    @SerializedName("3") val league: String,
    @SerializedName("4") val match: String,
    @SerializedName("5") val selection: String,
    @SerializedName("6") val market: String,
    @SerializedName("7") val handicap: String?,
    @SerializedName("8") val odds: String?,
    @SerializedName("11") val result: String?,
    @SerializedName("12") val status: String?,
    @SerializedName("14") val score: String?,
    @SerializedName("15") val period: Int?,
    @SerializedName("16") val halftimeScore: String?,
    @SerializedName("18") val matchStartTime: String?,
    @SerializedName("25") val region: String?,
    @SerializedName("26") val userId: Long?,
    @SerializedName("27") val transactionId: Long?
)
