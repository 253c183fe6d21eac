/*
 * One-off event carrying the display item built for a tapped outright selection.
 */
package com.component.sb.presenter.widget.outright

import androidx.compose.runtime.Immutable
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem

@Immutable
sealed class OutrightEvent {
    data class ItemClick(val item: BeDisplayItem) : OutrightEvent()
}
