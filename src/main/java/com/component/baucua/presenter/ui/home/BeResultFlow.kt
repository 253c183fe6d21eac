package com.component.baucua.presenter.ui.home

import com.component.baucua.data.model.BeAmount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of [List] values mapped to [HomeScreenAction.Internal.BeResultUpdated] actions.
 */
class BeResultFlow(
    private val sourceFlow: Flow<List<BeAmount>>
) : Flow<HomeScreenAction.Internal.BeResultUpdated> {
    override suspend fun collect(collector: FlowCollector<HomeScreenAction.Internal.BeResultUpdated>) {
        // Each call to collect re-collects the source, and empty lists are forwarded without
        // filtering.
        sourceFlow.collect(BeResultCollector(collector))
    }
}
