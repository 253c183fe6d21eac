/*
 * Immutable state for a search screen, holding the query, history entries, separate league, event
 * and overall view states, the search type and the sport id.
 */
package com.component.sb.presenter.ui.search.v2

import android.os.Parcelable
import androidx.annotation.Keep
import com.component.sb.data.model.request.SearchType
import com.component.sb.network.model.search.SearchEvent
import com.component.sb.network.model.search.SearchLeague
import com.component.sb.presenter.ui.search.components.SearchHistoryItem
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so SearchV2State() starts with an empty query, no history, empty
 * Content views, EVENT and sportId 0.
 */
@Keep
data class SearchV2State(
    val query: String = "",
    val searchHistoryItems: List<SearchHistoryItem> = emptyList(),
    val leagueViewState: ViewState = ViewState.Content(),
    val eventViewState: ViewState = ViewState.Content(),
    val viewState: ViewState = ViewState.Content(),
    val searchType: SearchType = SearchType.EVENT,
    val sportId: Int = 0
) {

    /**
     * Sealed, so a when over it needs only Content, Loading and NoItems.
     */
    sealed class ViewState : Parcelable {
        @Parcelize
        data class Content(
            val leagues: List<SearchLeague> = emptyList(),
            val events: List<SearchEvent> = emptyList()
        ) : ViewState()

        @Parcelize
        data object Loading : ViewState()

        @Parcelize
        data object NoItems : ViewState()
    }
}
