/*
 * Adapts a WinEvent flow into widget actions; each collect call starts a separate upstream
 * collection, delegating the per-value wrapping to WinEventCollector.
 */
package com.component.baucua.presenter.ui.widget

import com.component.baucua.data.model.WinEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WinEventFlow(private val upstream: Flow<WinEvent>) : Flow<BCWidgetAction> {
    override suspend fun collect(collector: FlowCollector<BCWidgetAction>) {
        upstream.collect(WinEventCollector(collector))
    }
}
