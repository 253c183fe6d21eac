package com.component.sb.presenter.widget.hot

import com.component.sb.presenter.components.hotevent.model.HotEventDisplay

/**
 * The hot-match widget: the not-live [items] and the [liveItems], each with the view state of its pane
 * ([viewState] for the not-live pane, [viewLiveState] for the live one).
 */
data class HotMatchState(
    val items: List<HotEventDisplay> = emptyList(),
    val liveItems: List<HotEventDisplay> = emptyList(),
    val viewState: ViewState = ViewState.Loading,
    val viewLiveState: ViewState = ViewState.Loading,
) {
    sealed class ViewState {
        data object Loading : ViewState()
        data object NoItems : ViewState()
        data object Error : ViewState()
        data class Content(val items: List<HotEventDisplay>) : ViewState()
    }

    /** copy under the names the view model sets the panes with: viewNormalMode and viewLiveMode. */
    fun copy(
        items: List<HotEventDisplay> = this.items,
        liveItems: List<HotEventDisplay> = this.liveItems,
        viewNormalMode: ViewState = this.viewState,
        viewLiveMode: ViewState = this.viewLiveState,
    ): HotMatchState = HotMatchState(items, liveItems, viewNormalMode, viewLiveMode)
}
