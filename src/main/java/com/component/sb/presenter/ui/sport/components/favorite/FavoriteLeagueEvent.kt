/*
 * One-shot navigation events for the favorite league screen; neither event carries any data.
 */
package com.component.sb.presenter.ui.sport.components.favorite

sealed class FavoriteLeagueEvent {
    data object NavigateToMatchDetail : FavoriteLeagueEvent()
    data object NavigateToLeagueDetail : FavoriteLeagueEvent()
}
