/*
 * Holds one copied bet as deserialized by Gson, whose JSON uses the numeric keys "1" to "22" for
 * the fields. copyBetDto supplies the odds object, building one from oddsStyle and displayOdds
 * when the payload carries none.
 */
package com.component.sb.data.model.copyorder

import com.component.sb.data.model.OddStyleSetting
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CopyBetUserDetails(

        @SerializedName("1")val playerName: String?, //player name
        @SerializedName("2")val homeName: String?,
        @SerializedName("3")val awayName: String?,
        @SerializedName("4")val eventId: Long?,
        @SerializedName("5")val league: String?,
        @SerializedName("6")val leagueId: Long?,
        @SerializedName("7")val live: Boolean?,

        @SerializedName("8")val marketName: String?,
        @SerializedName("9")val offerId: String?,
        @SerializedName("10")val oddsStyle: String?,
        @SerializedName("11")val oddsVal: String?,
        @SerializedName("12")val score: String?,
        @SerializedName("13")val selectionId: String?,
        @SerializedName("14")val selectionName: String?,
        @SerializedName("15")val betTime: String?,
        @SerializedName("16")val displayOdds: BigDecimal?,

        @SerializedName("17")val rate: String?,
        @SerializedName("18")val sportId: Int,
        @SerializedName("19")val marketId: Int,
        @SerializedName("20")val oddsCopyBetDto: OddsCopyBetDto?,
        @SerializedName("21")val ticketId: String?,
        @SerializedName("22")val startMatchTime: String?,

){
        fun copyBetDto(): OddsCopyBetDto? {
                // A present oddsCopyBetDto is returned as is; if it and displayOdds are both null
                // the result is null.
                if (oddsCopyBetDto == null && displayOdds != null){
                        // oddsStyle must equal the value of an OddStyleSetting entry, otherwise
                        // null is returned.
                        val style = OddStyleSetting.entries.firstOrNull {
                                it.value == oddsStyle
                        } ?: return null
                        // Starts from an OddsCopyBetDto with all five arguments null and passes
                        // the matched style and displayOdds to its copy.
                        return OddsCopyBetDto(null, null, null, null, null).copy(style, displayOdds)
                }
                return oddsCopyBetDto
        }
}
