/*
 * Groups home, away and draw selection ids and OddsDetail values for one offer, with points and a
 * main-line flag.
 */
package com.component.sb.data.model.wss

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class Odds(
    val selectionHomeId: String?,
    val selectionAwayId: String?,
    val selectionDrawId: String?,
    val offerId: Long,
    val strOfferId: String?,
    val points: String?,
    val oddsHome: OddsDetail?,
    val oddsAway: OddsDetail?,
    val oddsDraw: OddsDetail?,
    val isMainLine: Boolean?
)
