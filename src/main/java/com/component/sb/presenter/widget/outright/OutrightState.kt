/*
 * Holds the screen state of the outright widget. The parsed outright events are kept so that taps
 * can be resolved against them. The view state starts as Loading and becomes Content once the data
 * is parsed.
 */
package com.component.sb.presenter.widget.outright

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import com.component.sb.data.model.outright.OutrightEventResponse
import com.component.sb.presenter.widget.outright.model.OutrightEventUi
import kotlinx.parcelize.Parcelize

@Keep
@Immutable
data class OutrightState(
    val data: List<OutrightEventResponse> = emptyList(),
    val viewState: ViewState,
) {
    /**
     * Each variant is Parcelable, so a view state can be written into a Bundle or saved state.
     */
    sealed class ViewState : Parcelable {
        @Parcelize
        data object Loading : ViewState()

        @Parcelize
        data object NoItems : ViewState()

        @Parcelize
        data class Content(val items: List<OutrightEventUi> = emptyList()) : ViewState()
    }
}
