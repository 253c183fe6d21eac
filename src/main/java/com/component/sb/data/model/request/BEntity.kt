package com.component.sb.data.model.request

import android.icu.util.Calendar
import androidx.annotation.Keep

/**
 * Request entity describing a selection on a match.
 *
 * @param isLive Indicates whether the match is live.
 * @param sportId The identifier of the sport. Defaults to 1.
 * @param leagueId The unique identifier of the league.
 * @param matchTime The time of the match.
 * @param displayOdds The displayed odds.
 * @param selectionId The unique identifier of the selection.
 * @param offerId The unique identifier of the offer.
 * @param oddsStyle The display format for the odds.
 * @param currency The currency code. Defaults to VND.
 * @param isVip Indicates whether the user is a VIP member. Defaults to false.
 * @param tierId The user's VIP tier identifier.
 * @param bnfTypes The list of benefit types.
 * @param isShowDecimalOdds Indicates whether to display decimal odds format. Defaults to true.
 *
 */
@Keep
data class BEntity(
    val isLive: Boolean,
    val sportId: Int = 1,
    val leagueId: String,
    val matchTime: String,
    val displayOdds: String,
    val selectionId: String,
    val offerId: String,
    val oddsStyle: String,
    val currency: String = "VND",
    val isVip: Boolean = false,
    val tierId: String = "",
    val bnfTypes: List<Any> = emptyList(),
    val isShowDecimalOdds: Boolean = true
) {


    /**
     * Converts the entity to a map of its fields.
     */
    fun toMap(): Map<String, Any> = mapOf(
        "isLive" to isLive,
        "leagueId" to leagueId,
        "matchTime" to matchTime,
        "displayOdds" to displayOdds,
        "selectionId" to selectionId,
        "offerId" to offerId,
        "oddsStyle" to oddsStyle,
        "currency" to currency,
        "isVip" to isVip,
        "tierId" to tierId,
        "bnfTypes" to bnfTypes,
        "isShowDecimalOdds" to isShowDecimalOdds
    )

    /**
     * Builds query parameters holding the current timestamp.
     */
    fun toQuery(): Map<String, Any> = mapOf(
        "timestamp" to Calendar.getInstance().time.time
    )
}
