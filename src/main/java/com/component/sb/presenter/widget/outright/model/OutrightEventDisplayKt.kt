/*
 * Maps outright API responses to display models: an event gets its end date formatted with
 * SHORT_DATE and a league-based logo, while odds copy the selection's id, name, odd and logo
 * across unchanged.
 */
@file:JvmName("OutrightEventDisplayKt")

package com.component.sb.presenter.widget.outright.model

import com.component.sb.data.model.outright.OutrightEventResponse
import com.component.sb.data.model.outright.OutrightOddsResponse
import com.component.sb.extension.SHORT_DATE
import com.component.sb.extension.toDate
import com.component.sb.presenter.widget.top.model.LeagueEnum

fun OutrightEventResponse.toDisplay(): OutrightEventDisplay {
    val le = LeagueEnum.find(leagueId)
    // The display id is the league id, not an event id; the logo falls back to the response's
    // leagueLogo when the lookup yields DEFAULT or a null logoPath.
    return OutrightEventDisplay(
        id = leagueId,
        date = endDate.toDate(SHORT_DATE),
        title = eventName,
        // A league's own logo wins, except for the default league
        logo = (if (le == LeagueEnum.DEFAULT) null else le)?.logoPath ?: leagueLogo
    )
}

fun OutrightOddsResponse.toDisplay(): OutrightOddsDisplay = OutrightOddsDisplay(id = selectionId, name = selectionName, displayOdd = odd, logo = selectionLogo)
