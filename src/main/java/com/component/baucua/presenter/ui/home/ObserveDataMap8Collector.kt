/*
 * Forwards each WinEvent downstream, wrapped in WinEventUpdated, one action per event in arrival
 * order.
 */
package com.component.baucua.presenter.ui.home

import com.component.baucua.data.model.WinEvent
import kotlinx.coroutines.flow.FlowCollector

class ObserveDataMap8Collector<T>(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<WinEvent> {
    override suspend fun emit(value: WinEvent) {
        // Suspends until downstream accepts the action.
        downstream.emit(HomeScreenAction.Internal.WinEventUpdated(value))
    }
}
