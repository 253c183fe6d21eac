/*
 * Maps a flow of nullable Histories to home actions; each collect call collects the source once
 * through HistoriesFlowCollector, emitting nothing before collection.
 */
package com.component.baccarat.presenter.home

import com.component.baccarat.data.model.Histories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HistoriesFlowMap(private val source: Flow<Histories?>) : Flow<HomeAction> {
    override suspend fun collect(collector: FlowCollector<HomeAction>) {
        source.collect(HistoriesFlowCollector(collector))
    }
}
