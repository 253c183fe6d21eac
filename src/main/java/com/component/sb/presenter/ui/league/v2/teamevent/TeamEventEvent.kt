/*
 * Declares a one-off event that carries a hot event type for the screen.
 */
package com.component.sb.presenter.ui.league.v2.teamevent

import com.component.sb.presenter.widget.hot.HotEventType

sealed class TeamEventEvent {

    data class View(val type: HotEventType) : TeamEventEvent()
}
