/*
 * Wraps each WinEvent from upstream in HomeAction.Internal.WinEventUpdated and emits it to the
 * downstream HomeAction collector.
 */
package com.component.xocdiajp.presenter.ui.home

import com.component.xocdiajp.data.model.WinEvent
import kotlinx.coroutines.flow.FlowCollector

class WinEventMappingCollector<T>(
    private val downstream: FlowCollector<HomeAction>
) : FlowCollector<WinEvent> {
    override suspend fun emit(
        value: WinEvent
    ) {
        downstream.emit(HomeAction.Internal.WinEventUpdated(value))
    }
}
