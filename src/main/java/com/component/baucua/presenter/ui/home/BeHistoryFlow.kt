/*
 * Adapts a flow of nullable history values into a flow of history-updated actions by routing it
 * through a BeHistoryCollector.
 */
package com.component.baucua.presenter.ui.home

import com.component.baucua.data.model.BeHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of [BeHistory] values mapped to [HomeScreenAction.Internal.BeHistoriesUpdated] actions.
 */
class BeHistoryFlow(
    private val sourceFlow: Flow<BeHistory?>
) : Flow<HomeScreenAction.Internal.BeHistoriesUpdated> {
    override suspend fun collect(collector: FlowCollector<HomeScreenAction.Internal.BeHistoriesUpdated>) {
        // Each collect call starts a new collection of the source, and any exception it throws
        // reaches this caller.
        sourceFlow.collect(BeHistoryCollector(collector))
    }
}
