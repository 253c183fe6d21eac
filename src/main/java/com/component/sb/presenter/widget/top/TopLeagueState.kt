/*
 * UI state for the top-league widget: the leagues to show, empty by default.
 */
package com.component.sb.presenter.widget.top

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable

@Keep
@Immutable
data class TopLeagueState(
    val leagues: List<TopLeagueDisplay> = listOf()
)
