/*
 * Closed set of outputs: open a Volta URL, or open ordering for one display item.
 */
package com.component.sb.presenter.widget.volta

import androidx.compose.runtime.Immutable
import com.component.sb.presenter.widget.volta.model.VoltaBSlipDisplayItem

@Immutable
sealed class VoltaEvent {
    data class OpenVolta(val url: String) : VoltaEvent()
    data class OpenPlaceOrder(val item: VoltaBSlipDisplayItem) : VoltaEvent()
}
