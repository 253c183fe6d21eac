/*
 * Defines the event type that goes with HotMatchState and HotMatchAction: an item click carrying a
 * BeDisplayItem, or a view request for a HotEventType.
 */
package com.component.sb.presenter.widget.hot

import androidx.compose.runtime.Immutable

import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem

@Immutable
sealed class HotMatchEvent {
    data class ItemClick(
        val item: BeDisplayItem,
    ) : HotMatchEvent()

    data class View(
        val type: HotEventType,
    ) : HotMatchEvent()
}
