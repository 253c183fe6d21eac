/*
 * Holds state for two event lists, each paired with its own ViewState, plus a query string; both
 * states default to Loading, so a new instance shows loading until copied with results.
 */
package com.component.sb.presenter.ui.home.v2.eventlist

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import com.component.sb.presenter.ui.home.v2.eventlist.model.HotEventListUI
import kotlinx.parcelize.Parcelize

@Keep
@Immutable
data class HotEventListState(
    val liveItems: List<HotEventListUI> = listOf(),
    val items: List<HotEventListUI> = listOf(),
    val viewLiveState: ViewState = ViewState.Loading,
    val viewState: ViewState = ViewState.Loading,

    val query: String = "",
) {

    /**
     * Parcelable so a ViewState can be saved and restored; Content keeps its own item list,
     * separate from the outer lists.
     */
    @Parcelize
    sealed class ViewState : Parcelable {
        @Immutable
        @Parcelize
        data class Content(
            val items: List<HotEventListUI> = listOf()
        ) : ViewState()

        /**
         * Marks a finished but empty result, unlike Loading.
         */
        @Parcelize
        data object NoItems : ViewState()

        @Parcelize
        data object Loading : ViewState()
    }

}
