package com.component.baucua.presenter.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of [List] values mapped to [HomeScreenAction.Internal.LastUserBeAmountsUpdated] actions.
 */
class LastUserBeAmountsFlow(
    private val sourceFlow: Flow<List<Int?>>
) : Flow<HomeScreenAction.Internal.LastUserBeAmountsUpdated> {
    override suspend fun collect(collector: FlowCollector<HomeScreenAction.Internal.LastUserBeAmountsUpdated>) {
        // Each call to collect re-collects the source, and an exception thrown downstream
        // propagates back into the source.
        sourceFlow.collect(LastUserBeAmountsCollector(collector))
    }
}
