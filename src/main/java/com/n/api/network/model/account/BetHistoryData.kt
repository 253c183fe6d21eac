/*
 * Gson-mapped bet history record whose fields are all optional text except odds. The product
 * checks classify the bet, and sportBookDes builds a multi-line description from several fields.
 * It joins up to three lines: a bet line from computeBetTypeText, "home - away", and the league
 * name, dropping any whose source fields are missing.
 */
package com.n.api.network.model.account

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@Keep
data class BetHistoryData(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("round_id")
    var roundId: String? = null,
    @SerializedName("created_time")
    var createdTime: String? = null,
    @SerializedName("sport_name")
    var sportName: String? = null,
    @SerializedName("product")
    var product: String? = null,
    @SerializedName("note")
    var note: String? = null,
    @SerializedName("stake")
    var stake: String? = null,
    @SerializedName("winlost")
    var winlost: String? = null,
    @SerializedName("commission")
    var commission: String? = null,
    @SerializedName("ticket_status")
    var ticketStatus: String? = null,
    @SerializedName("game_your_bet")
    var gameYourBet: String? = null,
    @SerializedName("turnover_rolling")
    var turnoverRolling: String? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null,
    @SerializedName("away_name")
    var awayName: String? = null,
    @SerializedName("home_name")
    var homeName: String? = null,
    @SerializedName("bet_type_name")
    var betTypeName: String? = null,
    @SerializedName("league_name")
    var leagueName: String? = null,
    @SerializedName("odds")
    var odds: Double? = null
) {
    /**
     * The comparison ignores case, and a null product gives false.
     */
    fun isKSport(): Boolean {
        return product.equals("k-sport",true)
    }
    fun isSportBooks(): Boolean {
        return product.equals("sportbooks",true)
    }
    fun sportBookDes():String {
        // The bet line is skipped only when note, odds and bet type are all missing
        val computeBetTypeText = if(!note.isNullOrBlank() || odds != null || !betTypeName.isNullOrBlank()) {
            computeBetTypeText()
        }else null
        // Both team names must be present; if either is blank, the whole team line is dropped.
        val computeTeamNames = if(!homeName.isNullOrBlank() && !awayName.isNullOrBlank()) {
            "$homeName - $awayName"
        }else null
        val computeLeagueName = if(!leagueName.isNullOrBlank()) {
            leagueName?:""
        }else null

        // Example: note "Over", odds 1.5, betTypeName "Handicap", home "A", away "B", no league
        // gives "Over,1.5,Handicap\nA - B".
        return listOfNotNull(computeBetTypeText,computeTeamNames,computeLeagueName).joinToString(separator = "\n" )

    }

    private fun computeBetTypeText():String {
        val computeNote = if(note.isNullOrEmpty()) "" else "${note},"
        // Missing odds are shown as "0", so the bet line still appears when only the note or bet
        // type is set.
        val value: Double = odds ?: 0.0
        // Whole values print with no decimals. Others get up to two, with trailing zeros dropped,
        // e.g. 1234.567 becomes "1,234.57" under HALF_UP.
        val isInteger = value % 1.0 == 0.0
        val pattern = buildString {
            append("#,##0")
            if (!isInteger) {
                append(".")
                repeat(2) {
                    append("#")
                }
            }
        }
        // Fixed US symbols keep the output independent of the device locale.
        val symbols = DecimalFormatSymbols(Locale.US).apply {
            groupingSeparator = ','
            decimalSeparator = '.'
        }
        val format =  DecimalFormat(pattern, symbols).apply {
            roundingMode = RoundingMode.HALF_UP
        }
        val computeValue = format.format(value)
        // A null betTypeName still leaves the trailing comma.
        return "$computeNote$computeValue,${betTypeName ?: ""}"
    }

}
