/*
 * Describes the favorite screen as one immutable value: the search query, the regular and live
 * event lists, and which of three view states to draw.
 */
package com.component.sb.presenter.ui.favorite.v2

import android.os.Parcelable
import androidx.annotation.Keep
import com.component.sb.presenter.ui.home.v2.eventlist.model.HotEventListUI
import kotlinx.parcelize.Parcelize

/**
 * A new instance starts with an empty query, empty lists and the Loading view state.
 */
@Keep
data class FavoriteState(
    val query: String = "",
    val items: List<HotEventListUI> = emptyList(),
    val liveItems: List<HotEventListUI> = emptyList(),
    val viewState: ViewState = ViewState.Loading
) {
    /**
     * Only ViewState is parcelable, so its Content lists need HotEventListUI to be parcelable too.
     */
    @Parcelize
    sealed class ViewState : Parcelable {



        /**
         * Trạng thái ko có dữ liệu.
         */
        @Parcelize
        data object NoItems : ViewState()

        /**
         * Trạng thái đang loading
         */
        @Parcelize
        data object Loading : ViewState()

        /**
         * Hiển thị danh sách.
         */
        @Parcelize
        data class Content(val items: List<HotEventListUI> = emptyList(), val liveItems: List<HotEventListUI> = emptyList()) : ViewState()
    }
}
