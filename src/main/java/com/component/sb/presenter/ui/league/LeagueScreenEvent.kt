/*
 * One-off navigation signal for the league screen that carries no data.
 */
package com.component.sb.presenter.ui.league

sealed class LeagueScreenEvent {
    data object NavigateToMatchDetail : LeagueScreenEvent()
}
