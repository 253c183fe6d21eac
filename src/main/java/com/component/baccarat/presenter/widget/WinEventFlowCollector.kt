/*
 * Wraps each WinEvent in WinEventUpdated and emits it downstream, suspending the producer until
 * downstream accepts it.
 */
package com.component.baccarat.presenter.widget

import com.component.baccarat.data.model.WinEvent
import kotlinx.coroutines.flow.FlowCollector

internal class WinEventFlowCollector(
    private val downstream: FlowCollector<BCRWidgetAction>
) : FlowCollector<WinEvent> {

    override suspend fun emit(value: WinEvent) {
        downstream.emit(BCRWidgetAction.Internal.WinEventUpdated(value))
    }
}
