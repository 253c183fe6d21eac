/*
 * Builds MatchData from three screen and event models so they share one parcelable form. The home
 * list conversion fills goals, names, time, flags and odds and leaves the other counters at their
 * defaults. The detail and Match conversions fill every counter from statistic through null-safe
 * calls passed to orZero, and leave odds empty.
 */
@file:JvmName("MatchDataKt")

package com.component.sb.data.model.match

import extensions.orZero
import com.component.sb.data.model.event.Match
import extensions.toIntOrZero
import com.component.sb.presenter.components.match.model.MatchDetailDisplay
import com.component.sb.presenter.ui.home.model.HomeMatchDisplay

/*
* Converter Model
* */
fun HomeMatchDisplay.toMatchData() = MatchData(
    id = this.id.toIntOrZero(),
    matchTime = this.matchTime,
    homeTeam = this.homeClub.clubName,
    awayTeam = this.awayClub.clubName,
    homeScore = this.homeScore,
    awayScore = this.awayScore,

    isLive = this.live,
    isPL = this.isPL,

    odds = this.odds
)

/**
 * Odds are not copied, so the result keeps an empty odds map; corner counts come from the homeCK
 * and awayCK statistic fields.
 */
fun MatchDetailDisplay.toMatchData() = MatchData(
    id = id.toInt(),
    matchTime = this.timeText,
    homeTeam = homeName,
    awayTeam = awayName,
    homeScore = this.statistic?.homeScore.orZero(),
    homeCorner = this.statistic?.homeCK.orZero(),
    homeYC = this.statistic?.homeYC.orZero(),
    homeRC = this.statistic?.homeRC.orZero(),
    homeOtScore = this.statistic?.homeOTScore.orZero(),
    awayScore = this.statistic?.awayScore.orZero(),
    awayCorner = this.statistic?.awayCK.orZero(),
    awayYC = this.statistic?.awayYC.orZero(),
    awayRC = this.statistic?.awayRC.orZero(),
    awayOTScore = this.statistic?.awayOTScore.orZero(),

    isLive = this.isLive,
    isPL = this.isPL
)

/**
 * Mirrors the detail conversion, taking id, date, team names and the live flag directly from Match
 * fields.
 */
fun Match.toMatchData() = MatchData(
    id = this.matchId,
    matchTime = this.date,
    homeTeam = this.home,
    awayTeam = this.away,
    homeScore = this.statistic?.homeScore.orZero(),
    homeCorner = this.statistic?.homeCK.orZero(),
    homeYC = this.statistic?.homeYC.orZero(),
    homeRC = this.statistic?.homeRC.orZero(),
    homeOtScore = this.statistic?.homeOTScore.orZero(),
    awayScore = this.statistic?.awayScore.orZero(),
    awayCorner = this.statistic?.awayCK.orZero(),
    awayYC = this.statistic?.awayYC.orZero(),
    awayRC = this.statistic?.awayRC.orZero(),
    awayOTScore = this.statistic?.awayOTScore.orZero(),

    isLive = this.live,
    isPL = this.isPL
)
