/*
 * Holds one bet's odds as strings in several styles, each read by Gson from a numeric JSON key,
 * and lets callers read or replace the one chosen by an odds-style setting; neither method reads
 * or writes trueOdds.
 */
package com.component.sb.data.model.copyorder

import com.component.sb.data.model.OddStyleSetting
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class OddsCopyBetDto(
    @SerializedName("0")
    var trueOdds: String?,
    @SerializedName("1")
    var malay: String?,
    @SerializedName("2")
    var indo: String?,
    @SerializedName("3")
    var decimal: String?,
    @SerializedName("4")
    var hk: String?,
) {
    fun value(setting: OddStyleSetting) = when (setting) {
        OddStyleSetting.MA -> malay
        OddStyleSetting.IN -> indo
        OddStyleSetting.DE -> decimal
        OddStyleSetting.HK -> hk
    }

    /**
     * Returns a new instance with only the chosen style's field replaced; for example DE with 1.85
     * sets decimal to "1.85" and keeps the others.
     */
    fun copy(setting: OddStyleSetting, oddValue: BigDecimal) = when (setting) {
        OddStyleSetting.MA -> copy(malay = oddValue.toString())
        OddStyleSetting.IN -> copy(indo = oddValue.toString())
        OddStyleSetting.DE -> copy(decimal = oddValue.toString())
        OddStyleSetting.HK -> copy(hk = oddValue.toString())
    }
}
