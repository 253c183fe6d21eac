/*
 * Shows the live section title, and animates it in or out as the live items become non-empty or
 * empty.
 */
package com.component.sb.presenter.ui.league.v2.team

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import com.component.sb.theme.ThemeManager

@Composable
fun LiveMatchesSection(
    currentState: LeagueTeamsState.ViewState,
    componentThemeManager: ThemeManager,
) {
    // Callers must pass a Content state, because the cast throws for any other ViewState.
    AnimatedVisibility(visible = (currentState as LeagueTeamsState.ViewState.Content).let { !it.liveItems.isEmpty() }) {
        LiveTitle(componentThemeManager)
    }
}
