/*
 * Single event that asks the hot event list to open the view for one event type.
 */
package com.component.sb.presenter.ui.home.v2.eventlist

import androidx.compose.runtime.Immutable
import com.component.sb.presenter.widget.hot.HotEventType

@Immutable
public sealed class HotEventListEvent {
    public data class View(
        public val type: HotEventType,
    ) : HotEventListEvent()
}
