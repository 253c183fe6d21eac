/*
 * Events the navigation composable reacts to: View does nothing, NavigateToMatchDetail opens a
 * detail screen, and ItemClick shows a bottom sheet for its item.
 */
package com.component.sb.presenter.ui.match.navigation

import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.widget.hot.HotEventType

sealed class EventDetailNavigationEvent {
    data class View(val type: HotEventType) : EventDetailNavigationEvent()
    data object NavigateToMatchDetail : EventDetailNavigationEvent()
    data class ItemClick(val item: BeDisplayItem) : EventDetailNavigationEvent()
}
