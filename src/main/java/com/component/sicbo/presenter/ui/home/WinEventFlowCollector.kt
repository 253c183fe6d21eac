package com.component.sicbo.presenter.ui.home

import com.component.sicbo.data.model.WinEvent
import kotlinx.coroutines.flow.FlowCollector

// Wraps each upstream win event in a WinEventUpdated action.
class WinEventFlowCollector(
    private val downstream: FlowCollector<HomeAction.Internal.WinEventUpdated>,
) : FlowCollector<WinEvent> {
    override suspend fun emit(value: WinEvent) {
        // Runs on the caller's coroutine; a downstream exception ends upstream collection at this
        // event.
        downstream.emit(HomeAction.Internal.WinEventUpdated(value))
    }
}
