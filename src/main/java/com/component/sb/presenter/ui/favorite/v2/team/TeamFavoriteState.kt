package com.component.sb.presenter.ui.favorite.v2.team

import android.os.Parcelable
import androidx.annotation.Keep
import com.component.sb.presenter.ui.league.v2.model.TeamDisplay
import kotlinx.parcelize.Parcelize

/**
 * Team favorites screen state: the selected sport and the current view state
 * (loading, no items or the list of favorite teams).
 */
@Keep
data class TeamFavoriteState(
    val sportId: Int = 0,
    val viewState: ViewState = ViewState.Loading,
) {

    sealed class ViewState : Parcelable {
        @Parcelize
        data object Loading : ViewState()
        @Parcelize
        data object NoItems : ViewState()
        @Parcelize
        data class Content(val items: List<TeamDisplay> = emptyList()) : ViewState()
    }
}
