package com.component.sb.data.model.match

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
 * Unlike the home conversion, this fills corners, cards and OT scores from statistic, but odds
 * stay an empty map.
 */
fun MatchDetailDisplay.toMatchData() = MatchData(
    id = id.toInt(),
    matchTime = this.timeText,
    homeTeam = homeName,
    awayTeam = awayName,
    homeScore = this.statistic?.homeScore.toIntOrZero(),
    homeCorner = this.statistic?.homeCK.toIntOrZero(),
    homeYC = this.statistic?.homeYC.toIntOrZero(),
    homeRC = this.statistic?.homeRC.toIntOrZero(),
    homeOtScore = this.statistic?.homeOTScore.toIntOrZero(),
    awayScore = this.statistic?.awayScore.toIntOrZero(),
    awayCorner = this.statistic?.awayCK.toIntOrZero(),
    awayYC = this.statistic?.awayYC.toIntOrZero(),
    awayRC = this.statistic?.awayRC.toIntOrZero(),
    awayOTScore = this.statistic?.awayOTScore.toIntOrZero(),

    isLive = this.isLive,
    isPL = this.isPL
)

/**
 * Same statistic mapping as the detail conversion. Odds are left at the empty default.
 */
fun Match.toMatchData() = MatchData(
    id = this.matchId,
    matchTime = this.date,
    homeTeam = this.home,
    awayTeam = this.away,
    homeScore = this.statistic?.homeScore.toIntOrZero(),
    homeCorner = this.statistic?.homeCK.toIntOrZero(),
    homeYC = this.statistic?.homeYC.toIntOrZero(),
    homeRC = this.statistic?.homeRC.toIntOrZero(),
    homeOtScore = this.statistic?.homeOTScore.toIntOrZero(),
    awayScore = this.statistic?.awayScore.toIntOrZero(),
    awayCorner = this.statistic?.awayCK.toIntOrZero(),
    awayYC = this.statistic?.awayYC.toIntOrZero(),
    awayRC = this.statistic?.awayRC.toIntOrZero(),
    awayOTScore = this.statistic?.awayOTScore.toIntOrZero(),

    isLive = this.live,
    isPL = this.isPL
)
