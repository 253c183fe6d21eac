package com.component.sb.presenter.widget.hot

import com.component.sb.presenter.components.hotevent.model.HotEventDisplay

/**
 * The hot-match widget: the not-live [items] and the [liveItems], each with the view state of its pane
 * ([viewState] for the not-live pane, [viewLiveState] for the live one).
 */
data class HotMatchState(
    val items: List<HotEventDisplay> = emptyList(),
    val liveItems: List<HotEventDisplay> = emptyList(),
    val viewNormalMode: ViewState = ViewState.Loading,
    val viewLiveMode: ViewState = ViewState.Loading,
) {
    sealed class ViewState {
        data object Loading : ViewState()
        data object NoItems : ViewState()
        data object Error : ViewState()
        data class Content(val items: List<HotEventDisplay>) : ViewState()
    }

    /** The not-live pane's view state, as the widgets read it. */
    val viewState: ViewState get() = viewNormalMode

    /** The live pane's view state, as the widgets read it. */
    val viewLiveState: ViewState get() = viewLiveMode
}
