/*
 * Adapts a flow of WinEvent values to widget actions by collecting it through a fresh
 * WinEventFlowCollector.
 */
package com.component.baccarat.presenter.widget

import com.component.baccarat.data.model.WinEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WinEventFlow(
    private val upstream: Flow<WinEvent>,
) : Flow<BCRWidgetAction> {

    override suspend fun collect(collector: FlowCollector<BCRWidgetAction>) {
        upstream.collect(WinEventFlowCollector(collector))
    }
}
