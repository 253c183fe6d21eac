package com.component.sb.presenter.ui.favorite.model

data class FavoriteData(
    val map: Map<String, FavoriteSport>
) {
    /**
     * An unknown sportId yields an empty FavoriteSport, so lookups never return null; that default
     * is not stored in the map.
     */
    fun getSport(sportId: String): FavoriteSport {
        return map.getOrDefault(sportId, FavoriteSport(sportId))
    }

    /**
     * 判断指定赛事在收藏列表中（按sportId区分）
     * @param sportId 球类id
     * @param eventId 赛事id
     */
    fun isExisted(sportId: String, eventId: String): Boolean {
        return getSport(sportId).matches.contains(eventId)
    }

    /**
     * 判断指定联赛在收藏列表中（按sportId区分）
     * @param sportId 球类id
     * @param leagueId 联赛id
     */
    fun isLeagueExisted(sportId: String, leagueId: String): Boolean {
        return getSport(sportId).leagues.contains(leagueId)
    }

    /**
     * 判断指定队伍在收藏列表中（按sportId区分）
     * @param sportId 球类id
     * @param eventId 队伍id
     */
    fun isTeamExisted(sportId: String, eventId: String): Boolean {
        // The eventId argument is checked against team ids, not match ids.
        return getSport(sportId).teams.contains(eventId)
    }
}
