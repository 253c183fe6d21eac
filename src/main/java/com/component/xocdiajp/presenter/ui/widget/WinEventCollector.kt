/*
 * Wraps every WinEvent it receives in a WinEventUpdated action and emits it downstream, suspending
 * until downstream returns.
 */
package com.component.xocdiajp.presenter.ui.widget

import com.component.xocdiajp.data.model.WinEvent
import kotlinx.coroutines.flow.FlowCollector

internal class WinEventCollector(
    private val downstream: FlowCollector<XDJPWidgetAction>,
) : FlowCollector<WinEvent> {
    override suspend fun emit(value: WinEvent) =
        downstream.emit(XDJPWidgetAction.Internal.WinEventUpdated(value))
}
