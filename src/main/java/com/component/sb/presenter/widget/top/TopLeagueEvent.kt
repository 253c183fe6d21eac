/*
 * One-off events for the top-league widget, currently only opening a league's detail.
 */
package com.component.sb.presenter.widget.top

import androidx.compose.runtime.Immutable

@Immutable
sealed class TopLeagueEvent {
    data object OpenLeagueDetail : TopLeagueEvent()
}
