/*
 * Inputs the outright view model handles: starting once, a raw payload to parse, a tapped
 * selection.
 */
package com.component.sb.presenter.widget.outright

import androidx.compose.runtime.Immutable

@Immutable
sealed class OutrightAction {
    data object StartComponent : OutrightAction()
    data class Data(val data: String) : OutrightAction()
    data class OnItemClick(val leagueId: Long, val id: String) : OutrightAction()
}
