package com.component.baucua.presenter.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of [List] values mapped to [HomeScreenAction.Internal.BeResultUpdated] actions.
 */
class BeResultFlow(
    private val sourceFlow: Flow<List<BeResult?>>
) : Flow<HomeScreenAction.Internal.BeResultUpdated> {
    override suspend fun collect(collector: FlowCollector<HomeScreenAction.Internal.BeResultUpdated>) {
        // Each call to collect re-collects the source, and empty lists and null entries are
        // forwarded without filtering.
        sourceFlow.collect(BeResultCollector(collector))
    }
}
