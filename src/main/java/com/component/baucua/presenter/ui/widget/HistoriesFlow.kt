/*
 * Adapts a Histories flow into widget actions; each collect call starts a separate upstream
 * collection, with HistoriesCollector doing the per-value wrapping.
 */
package com.component.baucua.presenter.ui.widget

import com.component.baucua.data.model.Histories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HistoriesFlow(private val upstream: Flow<Histories>) : Flow<BCWidgetAction> {
    override suspend fun collect(collector: FlowCollector<BCWidgetAction>) {
        upstream.collect(HistoriesCollector(collector))
    }
}
