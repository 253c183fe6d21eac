/*
 * Immutable state for the top-team screen. By default the list is empty, the first tab is selected
 * and nothing is loading.
 */
package com.component.sb.presenter.ui.league.v2.setting

import com.component.sb.presenter.ui.league.v2.model.TeamDisplay

data class TopTeamScreenState(
    val items: List<TeamDisplay> = emptyList(),
    val selectedIndex: Int = 0,
    val isLoading: Boolean = false,
)
