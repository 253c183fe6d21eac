/*
 * Sealed set of inputs for the hot event list: start, view all of one event type, search query
 * change, and a string payload.
 */
package com.component.sb.presenter.ui.home.v2.eventlist

import androidx.compose.runtime.Immutable
import com.component.sb.presenter.widget.hot.HotEventType

/**
 * Marked immutable so Compose can treat these values as stable.
 */
@Immutable
public sealed class HotEventListAction {
    public data object StartComponent : HotEventListAction()

    public data class ViewAll(
        public val type: HotEventType,
    ) : HotEventListAction()

    public data class OnSearchChanged(
        public val query: String,
    ) : HotEventListAction()

    public data class Data(
        public val data: String,
    ) : HotEventListAction()
}
