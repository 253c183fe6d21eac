/*
 * Lists the inputs a hot match view model accepts: string data, a start signal, or a view-all
 * request for a HotEventType.
 */
package com.component.sb.presenter.widget.hot

import androidx.compose.runtime.Immutable

@Immutable
sealed class HotMatchAction {
    data class Data(
        val data: String,
    ) : HotMatchAction()

    data object StartComponent : HotMatchAction()

    data class ViewAll(
        val type: HotEventType,
    ) : HotMatchAction()
}
