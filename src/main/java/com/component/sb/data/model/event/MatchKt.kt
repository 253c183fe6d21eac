@file:JvmName("MatchKt")

package com.component.sb.data.model.event

import com.component.sb.presenter.components.hotevent.model.mapMatchStatistic
import com.component.sb.presenter.components.hotevent.model.mapOddData
import app.scores.proto.EventDetails

fun EventDetails.toMatch(): Match {

    // associate keeps the last market when a key repeats.
    val oddMap = this.marketsList.associate { it.mapOddData() }

    // Live, ids and counts are fixed to false or zero here.
    return Match(
        date = this.startDate,
        live = false,
        home = this.homeName,
        away = this.awayName,
        moreCount = 0,
        odds = oddMap,
        marketGroup = this.marketGroupsList.toSet(),
        matchId = 0,
        homeLogo = this.homeLogo,
        awayLogo = this.awayLogo,
        hi = 0L,
        ai = 0L,
        statistic = this.mapMatchStatistic(),
    )
}
