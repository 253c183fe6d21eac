/*
 * Holds one sport's favourite match, league and team ids, each defaulting to empty.
 */
package com.component.sb.presenter.ui.favorite.model

data class FavoriteSport(
    val sportId: String,
    val matches: Set<String> = emptySet(), // 收藏的赛事id
    val leagues: Set<String> = emptySet(), // 收藏的联赛id
    val teams: Set<String> = emptySet()  // 收藏的队伍id
)
