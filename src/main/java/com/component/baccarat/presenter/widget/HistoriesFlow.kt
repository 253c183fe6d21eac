/*
 * Exposes a Histories flow as widget actions by handing each value to HistoriesFlowCollector.
 */
package com.component.baccarat.presenter.widget

import com.component.baccarat.data.model.Histories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HistoriesFlow(
    private val upstream: Flow<Histories>,
) : Flow<BCRWidgetAction> {

    override suspend fun collect(collector: FlowCollector<BCRWidgetAction>) {
        // Suspends until upstream completes or is cancelled.
        upstream.collect(HistoriesFlowCollector(collector))
    }
}
