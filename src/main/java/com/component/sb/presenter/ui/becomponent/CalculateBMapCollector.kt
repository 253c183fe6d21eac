/*
 * Wraps each BInfo it receives in a BeSlipAction.Internal.BInfo and emits that action to the
 * downstream collector that CalculateBMapFlow passes in.
 */
package com.component.sb.presenter.ui.becomponent

import kotlinx.coroutines.flow.FlowCollector
import com.component.sb.data.model.b.BInfo

internal class CalculateBMapCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<BInfo> {
    override suspend fun emit(value: BInfo) {
        downstream.emit(
            /* value = */
            BeSlipAction.Internal.BInfo(
            value,
            )
        )
    }
}
