/*
 * Adapts a WinEvent flow to widget actions, and each collect call collects the source through a
 * new WinEventCollector.
 */
package com.component.xocdiajp.presenter.ui.widget

import com.component.xocdiajp.data.model.WinEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WinEventFlow(
    private val source: Flow<WinEvent>,
) : Flow<XDJPWidgetAction> {
    override suspend fun collect(collector: FlowCollector<XDJPWidgetAction>) =
        source.collect(WinEventCollector(collector))
}
