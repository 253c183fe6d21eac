/*
 * Re-emits each Histories value from source downstream, wrapped as a HistoriesUpdated home action.
 */
package com.component.taixiujp.presenter.home

import com.component.taixiujp.data.model.Histories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HistoriesMapFlow(
    private val source: Flow<Histories>
) : Flow<HomeAction.Internal.HistoriesUpdated> {
    override suspend fun collect(collector: FlowCollector<HomeAction.Internal.HistoriesUpdated>) {
        // Collects source lazily on the caller's coroutine, one action per item, in order.
        source.collect { collector.emit(HomeAction.Internal.HistoriesUpdated(it)) }
    }
}
