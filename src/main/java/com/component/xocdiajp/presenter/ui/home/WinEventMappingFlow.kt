/*
 * Adapts a Flow<WinEvent> into a Flow<HomeAction>; each collect reruns the upstream through
 * WinEventMappingCollector, giving one WinEventUpdated per event in order.
 */
package com.component.xocdiajp.presenter.ui.home

import com.component.xocdiajp.data.model.WinEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WinEventMappingFlow(
    private val upstream: Flow<WinEvent>
) : Flow<HomeAction> {
    override suspend fun collect(
        collector: FlowCollector<HomeAction>
    ) {
        upstream.collect(WinEventMappingCollector<Any?>(collector));
    }

}
