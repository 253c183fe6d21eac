/*
 * Exposes a WinEvent flow as a flow of WinEventUpdated actions, wrapping values one-for-one
 * through WinEventFlowCollector whenever it is collected.
 */
package com.component.sicbo.presenter.ui.home

import com.component.sicbo.data.model.WinEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WinEventMapFlow(
    private val upstream: Flow<WinEvent>,
) : Flow<HomeAction.Internal.WinEventUpdated> {
    override suspend fun collect(collector: FlowCollector<HomeAction.Internal.WinEventUpdated>) {
        // Returns once upstream completes, passing on any exception it throws.
        upstream.collect(
            collector = WinEventFlowCollector(
                downstream = collector,
            )
        )
    }
}
