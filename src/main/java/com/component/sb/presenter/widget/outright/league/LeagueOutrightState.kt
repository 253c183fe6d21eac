/*
 * Holds the league outright component's state: raw OutrightEventResponse data, the current query
 * and league id, plus a view state with no default, so every construction must pick one.
 */
package com.component.sb.presenter.widget.outright.league

import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable

import com.component.sb.data.model.outright.OutrightEventResponse
import com.component.sb.presenter.widget.outright.model.OutrightEventUi

import kotlinx.parcelize.Parcelize

@Immutable
@Keep
data class LeagueOutrightState(
    val data: List<OutrightEventResponse> = emptyList(),
    val query: String = "",
    val leagueId: String = "",
    val viewState: ViewState
) {
    @Parcelize
    sealed class ViewState : Parcelable {
        @Parcelize
        data object Loading : ViewState()

        @Parcelize
        data object NoItems : ViewState()

        /**
         * Only Content carries display items; Loading and NoItems hold nothing.
         */
        @Parcelize
        data class Content(val items: List<OutrightEventUi> = emptyList()) : ViewState()
    }
}
