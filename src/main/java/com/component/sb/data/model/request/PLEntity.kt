/*
 * Holds one selection's odds details and turns them into a fixed map with all seven keys always
 * present, using the default currency when none is given.
 */
package com.component.sb.data.model.request

import androidx.annotation.Keep

@Keep
data class PLEntity(
    val isLive: Boolean,
    val leagueId: String,
    val matchTime: String,
    val displayOdds: String,
    val selectionId: String,
    val currency: String = "VND",
    val offerId: String
) {
    fun toMap(): Map<String, Any> = mapOf(
        "isLive" to isLive,
        "leagueId" to leagueId,
        "matchTime" to matchTime,
        "displayOdds" to displayOdds,
        "selectionId" to selectionId,
        "currency" to currency,
        "offerId" to offerId
    )
}
