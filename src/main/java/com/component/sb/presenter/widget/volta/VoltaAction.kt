/*
 * Closed set of inputs the Volta widget handles: JSON data or an order click.
 */
package com.component.sb.presenter.widget.volta

import androidx.compose.runtime.Immutable
import com.component.sb.presenter.widget.volta.model.VoltaActionEnum

@Immutable
sealed class VoltaAction {
    data class Data(val json: String) : VoltaAction()
    /**
     * Carries which VoltaActionEnum type was clicked.
     */
    data class PlaceOrderClick(val type: VoltaActionEnum) : VoltaAction()
}
