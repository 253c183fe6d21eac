/*
 * Presents a flow of histories as a flow of widget actions by routing every collection through a
 * HistoriesCollector around the caller's collector.
 */
package com.component.rongho.presenter.widget

import com.component.rongho.data.manager.model.Histories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Wraps every histories update into a [RHWidgetAction.Internal.HistoriesUpdated] action. */
internal class HistoriesFlow(
    private val upstream: Flow<Histories>
) : Flow<RHWidgetAction> {

    /**
     * Each call starts a separate collection of the upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<RHWidgetAction>) =
        upstream.collect(HistoriesCollector(collector))
}
