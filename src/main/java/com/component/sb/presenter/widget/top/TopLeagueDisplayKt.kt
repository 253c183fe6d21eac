/*
 * Maps a data-layer TopLeague to its display model; leagueEndBG keeps its default.
 */
@file:JvmName("TopLeagueDisplayKt")

package com.component.sb.presenter.widget.top

import com.component.sb.data.model.league.TopLeague

fun TopLeague.toDisplay() = TopLeagueDisplay(
    sportId = sportId,
    leagueId = leagueId,
    leagueName = leagueName,
    leagueLogo = leagueLogo,
    numOfEvent = numberOfEvent
)
