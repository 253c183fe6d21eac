/*
 * Exposes a BeHistory flow as a HomeAction flow by collecting the upstream through
 * BeHistoriesCollector.
 */
package com.component.taixiujp.presenter.home

import com.component.taixiujp.data.model.BeHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("ClassName")
class BeHistoriesFlow(
    private val upstream: Flow<BeHistory>
) : Flow<HomeAction> {
    override suspend fun collect(collector: FlowCollector<HomeAction>) {
        // Each collect call starts a fresh upstream collection.
        upstream.collect(BeHistoriesCollector(collector))
    }
}
