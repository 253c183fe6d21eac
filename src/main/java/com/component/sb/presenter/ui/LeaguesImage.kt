/*
 * Only icLeagueDefault sits under home/; the standing and top-rank art sit under other/.
 */
package com.component.sb.presenter.ui

/**
 * League art paths (assets).
 */
object LeaguesImage {
    const val icLeagueDefault = "home/ic_league_default.svg"
    const val icLeagueStanding = "other/ic_league_standing.svg"
    const val icTopRank = "other/ic_top_rank.svg"
}
