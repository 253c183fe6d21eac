/*
 * Maps a League to HotLeagueDisplay; Java callers see this in class HotLeagueDisplayKt.
 */
@file:JvmName("HotLeagueDisplayKt")

package com.component.sb.presenter.components.hotevent.model

import com.component.sb.data.model.event.League
import com.component.sb.presenter.widget.top.model.LeagueEnum

/**
 * An empty logo falls back to the default league logo path, and eventsCount is the size of
 * matches.
 */
fun League.toDisplay(): HotLeagueDisplay {
    return HotLeagueDisplay(
        id = id.toLong(),
        sportId = sportId,
        leagueName = name,
        leagueLogo = this.logo.takeIf { it.isNotEmpty() } ?: LeagueEnum.DEFAULT.logoPath,
        eventsCount = matches.size,
        isFavorite = isFavorite,
        leagueOrder = leagueOrder,
        leaguePriorityOrder = leaguePriorityOrder,
    )
}
