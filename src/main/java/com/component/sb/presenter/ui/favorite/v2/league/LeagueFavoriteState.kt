/*
 * Holds league-favorite state as one ViewState, which defaults to Loading and can otherwise be
 * NoItems or Content with leagues.
 */
package com.component.sb.presenter.ui.favorite.v2.league

import android.os.Parcelable
import androidx.annotation.Keep
import com.component.sb.presenter.widget.top.TopLeagueDisplay
import kotlinx.parcelize.Parcelize

@Keep
data class LeagueFavoriteState(
    val viewState: ViewState = ViewState.Loading,
) {
    sealed class ViewState : Parcelable {
        @Parcelize
        data object Loading : ViewState()

        @Parcelize
        data object NoItems : ViewState()

        @Parcelize
        data class Content(val items: List<TopLeagueDisplay> = emptyList()) : ViewState()
    }
}
