/*
 * Navigation events from the league search screen; neither carries any payload.
 */
package com.component.sb.presenter.ui.search

sealed class SearchLeagueScreenEvent {

    data object NavigateToLeagueDetail : SearchLeagueScreenEvent()
    data object NavigateToMatchDetail : SearchLeagueScreenEvent()
}
