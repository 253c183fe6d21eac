/*
 * Presents a flow of win events as a flow of widget actions by routing every collection through a
 * WinEventCollector around the caller's collector.
 */
package com.component.rongho.presenter.widget

import com.component.rongho.data.manager.model.WinEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Wraps every win event into a [RHWidgetAction.Internal.WinEventUpdated] action. */
internal class WinEventFlow(
    private val upstream: Flow<WinEvent>
) : Flow<RHWidgetAction> {

    /**
     * Each call starts a separate collection of the upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<RHWidgetAction>) =
        upstream.collect(WinEventCollector(collector))
}
