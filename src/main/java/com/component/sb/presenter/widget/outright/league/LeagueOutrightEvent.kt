/*
 * One-off output the component emits; its only case carries the clicked BeDisplayItem rather than
 * ids.
 */
package com.component.sb.presenter.widget.outright.league

import androidx.compose.runtime.Immutable

import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem

@Immutable
sealed class LeagueOutrightEvent {
    data class ItemClick(
        val item: BeDisplayItem
    ) : LeagueOutrightEvent()
}
