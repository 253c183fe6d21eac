/*
 * Adapts a collector of BeHistoriesUpdated actions so it accepts raw BeHistory values, wrapping
 * each one before forwarding it downstream.
 */
package com.component.rongho.presenter.home

import com.component.rongho.data.manager.model.BeHistory
import kotlinx.coroutines.flow.FlowCollector

class BeHistoriesMapCollector(
    private val downstream: FlowCollector<HomeAction.Internal.BeHistoriesUpdated>,
) : FlowCollector<BeHistory> {
    override suspend fun emit(value: BeHistory) {
        downstream.emit(HomeAction.Internal.BeHistoriesUpdated(value))
    }
}
