/*
 * Exposes a WinEvent flow as a HomeAction flow by collecting the upstream through
 * WinEventCollector.
 */
package com.component.taixiujp.presenter.home

import com.component.taixiujp.data.model.WinEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("ClassName")
class WinEventFlow(
    private val upstream: Flow<WinEvent>
) : Flow<HomeAction> {
    override suspend fun collect(collector: FlowCollector<HomeAction>) {
        // The wrapper is cold, so nothing is collected until collect runs.
        upstream.collect(WinEventCollector(collector))
    }
}
