package com.component.sb.data.model.history

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * DTO for a single bet in the bet reporting history.
 * Fields are mapped from numeric string JSON keys.
 */
@Keep
data class BetReportingDto(
    @SerializedName("0") val id: String,
    @SerializedName("1") val betTime: String,
    @SerializedName("2") val betType: Int,
    @SerializedName("3") val league: String,
    @SerializedName("4") val match: String,
    @SerializedName("5") val selection: String,
    @SerializedName("6") val market: String,
    @SerializedName("7") val handicap: String,
    @SerializedName("8") val odds: String,
    @SerializedName("9") val stake: Double?, // Nullable
    @SerializedName("10") val winAmount: Double?, // Nullable
    @SerializedName("11") val result: String,
    @SerializedName("12") val status: String,
    @SerializedName("13") val payout: Double?, // Nullable
    @SerializedName("14") val score: String,
    @SerializedName("15") val period: Int?, // Nullable
    @SerializedName("16") val halftimeScore: String?, // Nullable
    @SerializedName("18") val matchStartTime: String?, // Nullable
    @SerializedName("19") val currency: String?, // Nullable
    @SerializedName("20") val groupInfo: GroupInfoDto? = null,
    @SerializedName("21") val subBets: List<SubBetDto>? = null,
    @SerializedName("24") val cashOuts: List<CashOutDto>? = null,
    @SerializedName("25") val region: String?, // Nullable
    @SerializedName("26") val userId: Long?, // Nullable
    @SerializedName("27") val transactionId: Long? // Nullable
)
