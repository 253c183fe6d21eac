/*
 * Adapts a collector of WinEventUpdated actions so it accepts raw WinEvent values, wrapping each
 * one before forwarding it downstream.
 */
package com.component.rongho.presenter.home

import com.component.rongho.data.manager.model.WinEvent
import kotlinx.coroutines.flow.FlowCollector

class WinEventMapCollector(
    private val downstream: FlowCollector<HomeAction.Internal.WinEventUpdated>,
) : FlowCollector<WinEvent> {
    override suspend fun emit(value: WinEvent) {
        downstream.emit(HomeAction.Internal.WinEventUpdated(value))
    }
}
