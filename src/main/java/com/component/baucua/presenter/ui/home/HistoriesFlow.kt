/*
 * Adapts a flow of Histories values into a flow of histories-updated actions by routing it through
 * a HistoriesCollector.
 */
package com.component.baucua.presenter.ui.home

import com.component.baucua.data.model.Histories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of [Histories] values mapped to [HomeScreenAction.Internal.HistoriesUpdated] actions.
 */
class HistoriesFlow(
    private val sourceFlow: Flow<Histories>
) : Flow<HomeScreenAction.Internal.HistoriesUpdated> {
    override suspend fun collect(collector: FlowCollector<HomeScreenAction.Internal.HistoriesUpdated>) {
        // Each collect call collects the source anew, and its exceptions propagate to the caller.
        sourceFlow.collect(HistoriesCollector(collector))
    }
}
