/*
 * Holds the immutable state the league screen renders: navigation requests, display settings,
 * loaded leagues and sections, a loading flag and favourite selections. Being a data class, a
 * changed state is made with copy, which keeps every other field.
 */
package com.component.sb.presenter.ui.league

import com.component.sb.data.model.PlayMode
import com.component.sb.data.model.event.League
import com.component.sb.data.model.menu.MenuCounter
import com.component.sb.network.model.TimeRangeData
import com.component.sb.presenter.components.other.SMLeague
import com.component.sb.presenter.ui.favorite.model.FavoriteData
import com.component.sb.presenter.ui.home.components.Section
import com.component.sb.presenter.ui.home.model.FavoriteOddType
import com.component.sb.presenter.ui.league.model.LeagueDetailNav

/**
 * Every field has a default, so LeagueScreenState() is a valid empty state: no request, FAVORITE
 * screen type, NEWBIE play mode, empty lists, not loading, and a favourite odd set holding three
 * FavoriteOddType keys.
 */
data class LeagueScreenState(
    val requestParam: LeagueDetailNav? = null,
    val requestFavParam: LeagueDetailNav? = null,
    val screenType: LeagueScreenType = LeagueScreenType.FAVORITE,
    val bannerType: SMLeague? = null,
    val isLoginSuccess: Boolean = false,
    val leagueName: String = "",
    val garveLia: String = "",
    val playMode: PlayMode = PlayMode.NEWBIE,
    val timeRange: TimeRangeData = TimeRangeData(),
    val menuCounter: MenuCounter = MenuCounter(),

    val leagues: List<League> = listOf(),
    val sections: List<Section> = listOf(),
    val isLoading: Boolean = false,

    val favoriteData: FavoriteData = FavoriteData(emptyMap()),
    val favoriteOdd: Set<String> = setOf(
        FavoriteOddType.TT_KEO_CHAP.key,
        FavoriteOddType.TT_TAI_XIU.key,
        FavoriteOddType.TT_1X2.key,
    )
)
