/*
 * Turns league JSON into League models and those into Section rows, marking favorites. In
 * parseSectionLeagues, EventParser parses each object, toSection builds the row, and markFavorite
 * sets the flags before the row is keyed by league id. parseLeagues reads nested arrays, giving
 * one list per inner array, and the JvmName exposes these functions to Java as LeagueKt.
 */
@file:JvmName("LeagueKt")

package com.component.sb.data.model.event

import com.component.sb.data.model.event.parser.EventParser
import com.component.sb.presenter.ui.favorite.model.FavoriteData
import com.component.sb.presenter.ui.home.components.Section
import com.component.sb.presenter.ui.home.model.Club
import com.component.sb.presenter.ui.home.model.HomeMatchDisplay
import org.json.JSONArray

fun convertToClub(clubName: String, logo: String?): Club {
    return Club(
        iconUrl = logo,
        clubName = clubName
    )
}

/**
 * A listed league id marks the section and all its matches favorite. Otherwise the section is
 * unmarked and each match is marked only if its id is in matches; for example, matches {"12"}
 * marks only match "12".
 */
fun markFavorite(section: Section, leagues: Set<String>, matches: Set<String>): Section {
    if (leagues.contains(section.leagueId)) {
        val markedMatches = section.matches.map {
            it.copy(isFavorite = true)
        }
        return section.copy(isFavorite = true, matches = markedMatches)
    } else {
        val markedMatches = section.matches.map {
            it.copy(isFavorite = matches.any { leagueId -> leagueId == it.id })
        }
        return section.copy(isFavorite = false, matches = markedMatches)
    }
}

/**
 * Each element must be an inner array, or getJSONArray throws JSONException; input order is kept,
 * and an empty array gives an empty list.
 */
fun parseLeagues(jsonArray: JSONArray): List<List<League>> {
    return (0 until jsonArray.length()).map {
        parseSingleLeagues(jsonArray.getJSONArray(it))
    }
}

fun parseSectionLeagues(
    jsonArray: JSONArray,
    uid: String? = null,
    favoriteData: FavoriteData? = null,
): Pair<List<League>, Map<Int, Section>> {
    val leagues = mutableListOf<League>()
    val leagueSections = mutableMapOf<Int, Section>()
    // With no favoriteData, or no entry for uid, both sets are empty, so every section and match
    // ends up unmarked.
    val favorite = favoriteData?.map?.get(uid)
    val matches = favorite?.matches ?: emptySet()
    val favoriteLeagues = favorite?.leagues ?: emptySet()
    for (index in 0 until jsonArray.length()) {
        val jsonObject = jsonArray.getJSONObject(index)
        val league = EventParser.parseLeague(jsonObject)
        leagues.add(league)
        val section = markFavorite(league.toSection(), favoriteLeagues, matches)
        // A repeated league id replaces the earlier section in the map, while the list keeps both
        // leagues.
        leagueSections[league.id] = section
    }
    return Pair(leagues, leagueSections)
}

/**
 * Each element must be a JSON object, or getJSONObject throws.
 */
fun parseSingleLeagues(jsonArray: JSONArray): List<League> {
    return (0 until jsonArray.length()).map {
        val jsonObject = jsonArray.getJSONObject(it)
        EventParser.parseLeague(jsonObject)
    }
}

/**
 * count is the number of matches; a missing statistic gives scores of 0, and a null cornerId
 * becomes an empty string.
 */
fun League.toSection(): Section {
    return Section(
        title = this.name,
        count = this.matches.count(),
        leagueId = this.id.toString(),
        matches = this.matches.map { match ->
            val parseDate = match.toDisplayTime()
            val type = match.toDisplayType()
            HomeMatchDisplay(
                id = match.matchId.toString(),
                cornerId = match.cornerId ?: "",
                matchTime = match.date,
                gamePart = match.gamePart,
                gameTime = match.gameTime,
                live = match.live,
                homeClub = convertToClub(match.home, match.homeLogo),
                awayClub = convertToClub(match.away, match.awayLogo),
                homeScore = match.statistic?.homeScore ?: 0,
                awayScore = match.statistic?.awayScore ?: 0,
                moreCount = match.moreCount,
                odds = match.odds,
                kcOdd = match.toKcOdd(),
                txOdd = match.toTxOdd(),
                x2Odd = match.toX2Odd(),
                isPL = match.isPL,
                isSuspended = match.isSuspended,
                displayTime = parseDate.first,
                displayTimeSecond = parseDate.second,
                displayType = type,
            )
        }
    )
}

/**
 * Converts each league in order, so the result lines up index for index with the input.
 */
fun List<League>.toSection(): List<Section> {
    return this.map { league -> league.toSection() }
}
