/*
 * Lets a collector of widget actions receive win events, passing each event on inside a
 * WinEventUpdated action.
 */
package com.component.rongho.presenter.widget

import kotlinx.coroutines.flow.FlowCollector
import com.component.rongho.data.manager.model.WinEvent

internal class WinEventCollector(
    private val downstream: FlowCollector<RHWidgetAction>
) : FlowCollector<WinEvent> {

    override suspend fun emit(value: WinEvent) =
        downstream.emit(RHWidgetAction.Internal.WinEventUpdated(value))
}
