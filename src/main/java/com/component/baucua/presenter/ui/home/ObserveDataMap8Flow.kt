package com.component.baucua.presenter.ui.home

import com.component.baucua.data.model.WinEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow.map {}: each WinEvent is wrapped in a WinEventUpdated internal action.
class ObserveDataMap8Flow(
    private val upstream: Flow<WinEvent>,
) : Flow<Any?> {
    /**
     * Downstream receives one WinEventUpdated per emission, in order.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(
            com.component.baucua.presenter.ui.home.ObserveDataMap8Collector<Any>(
                collector,
            ),
        )
}
