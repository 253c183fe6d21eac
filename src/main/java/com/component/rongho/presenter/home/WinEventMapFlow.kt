/*
 * Turns a WinEvent flow into a flow of WinEventUpdated actions, wrapping each upstream value
 * through WinEventMapCollector.
 */
package com.component.rongho.presenter.home

import com.component.rongho.data.manager.model.WinEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WinEventMapFlow(private val upstream: Flow<@JvmSuppressWildcards WinEvent>) :
    Flow<HomeAction.Internal.WinEventUpdated> {
    override suspend fun collect(collector: FlowCollector<HomeAction.Internal.WinEventUpdated>) {
        // Each collect call starts its own collection of upstream; no values are cached or shared
        // between collectors.
        upstream.collect(WinEventMapCollector(collector))
    }
}
