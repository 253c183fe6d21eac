/*
 * Adapts a Flow<BeHistory> into a Flow<HomeAction>; each collect reruns the upstream through
 * HistoryMappingCollector, giving one BeHistoriesUpdated per item in order.
 */
package com.component.xocdiajp.presenter.ui.home

import com.component.xocdiajp.data.model.BeHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HistoryMappingFlow(
    private val upstream: Flow<BeHistory>
) : Flow<HomeAction> {
    override suspend fun collect(
        collector: FlowCollector<HomeAction>
    ) {
        upstream.collect(HistoryMappingCollector<Any?>(collector));
    }

}
