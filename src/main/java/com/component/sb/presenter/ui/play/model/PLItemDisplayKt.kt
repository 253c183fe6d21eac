/*
 * Maps a BeDisplayItem into a PLItemDisplay, taking the sport's logos and localized name from its
 * sportId and the odd labels and flags from oddKey.
 */
@file:JvmName("PLItemDisplayKt")

package com.component.sb.presenter.ui.play.model

import com.component.sb.localization.localized
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.utils.BUtil
import com.component.sb.utils.OddConstants
import com.component.sb.utils.SBUtil

fun BeDisplayItem.toPLItemDisplay(): PLItemDisplay {
    // The pair's first value is the main logo and its second feeds the nullable subSportLogo.
    val sportLogos = SBUtil.sportLogos(sportId)
    // The localized sport name is used only as the prefix of oddName, giving "sportName/oddName".
    val sportName = SBUtil.sportName(sportId).localized()
    // The corner and extra-time flags come from whether oddKey is in each key set, and plKey is
    // passed with the same value as its default.
    return PLItemDisplay(
        matchData = matchData,
        leagueId = leagueId,
        leagueName = leagueName,
        oddKey = oddKey,
        oddName = "$sportName/${BUtil.bOddName(oddKey)}",
        oddText = BUtil.bOddText(this),
        oddValue = oddValue,
        isSuspended = oddData.suspended,
        isCornerOdd = OddConstants.CORNER_ODDS.contains(oddKey),
        isOTOdd = OddConstants.EXTRA_TIME_ODDS.contains(oddKey),
        sportLogo = sportLogos.first,
        subSportLogo = sportLogos.second,
        plKey = matchData.id.toLong()
    )
}
