/*
 * Lets code that collects history actions receive raw BeHistory values, forwarding exactly one
 * action per value in arrival order.
 */
package com.component.sicbo.presenter.ui.home

import com.component.sicbo.data.model.BeHistory
import kotlinx.coroutines.flow.FlowCollector

// Wraps each upstream history in a BeHistoriesUpdated action.
class BeHistoriesFlowCollector(
    private val downstream: FlowCollector<HomeAction.Internal.BeHistoriesUpdated>,
) : FlowCollector<BeHistory> {
    override suspend fun emit(value: BeHistory) {
        // Suspends until the downstream emit returns.
        downstream.emit(HomeAction.Internal.BeHistoriesUpdated(value))
    }
}
