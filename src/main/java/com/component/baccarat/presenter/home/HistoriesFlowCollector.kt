/*
 * Wraps each nullable Histories value, null included, in a HistoriesUpdated action and passes it
 * downstream, suspending until the downstream returns.
 */
package com.component.baccarat.presenter.home

import com.component.baccarat.data.model.Histories
import kotlinx.coroutines.flow.FlowCollector

internal class HistoriesFlowCollector(private val downstream: FlowCollector<HomeAction>) : FlowCollector<Histories?> {
    override suspend fun emit(value: Histories?) {
        downstream.emit(HomeAction.Internal.HistoriesUpdated(value))
    }
}
