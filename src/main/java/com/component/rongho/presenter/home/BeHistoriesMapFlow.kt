/*
 * Turns a BeHistory flow into a flow of BeHistoriesUpdated actions, wrapping each upstream value
 * through BeHistoriesMapCollector.
 */
package com.component.rongho.presenter.home

import com.component.rongho.data.manager.model.BeHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BeHistoriesMapFlow(private val upstream: Flow<@JvmSuppressWildcards BeHistory>) :
    Flow<HomeAction.Internal.BeHistoriesUpdated> {
    override suspend fun collect(collector: FlowCollector<HomeAction.Internal.BeHistoriesUpdated>) {
        // Each collect call starts its own collection of upstream; no values are cached or shared
        // between collectors.
        upstream.collect(BeHistoriesMapCollector(collector))
    }
}
