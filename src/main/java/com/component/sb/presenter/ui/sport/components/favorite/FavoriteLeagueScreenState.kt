/*
 * Immutable UI state for picking favorite leagues: the fetched league list, the chosen league ids
 * for the current sport, and loading and tab information.
 */
package com.component.sb.presenter.ui.sport.components.favorite

import com.component.sb.data.model.SportSubType

data class FavoriteLeagueScreenState(
    val items: List<FavoriteLeague> = emptyList(),
    val favoriteLeagues: Set<String> = emptySet(),
    val selectedIndex: Int = 0,
    val isLoading: Boolean = false,
    val sportId: Int = 0,
    val sportType: SportSubType? = null
)
