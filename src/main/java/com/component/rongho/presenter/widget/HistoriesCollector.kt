/*
 * Lets a collector of widget actions receive histories updates, passing each value on unchanged
 * inside a HistoriesUpdated action.
 */
package com.component.rongho.presenter.widget

import kotlinx.coroutines.flow.FlowCollector
import com.component.rongho.data.manager.model.Histories

internal class HistoriesCollector(
    private val downstream: FlowCollector<RHWidgetAction>
) : FlowCollector<Histories> {

    /**
     * Suspends until the downstream collector has handled the action.
     */
    override suspend fun emit(value: Histories) =
        downstream.emit(RHWidgetAction.Internal.HistoriesUpdated(value))
}
