/*
 * Exposes a BeJackpotHistory flow as a HomeAction flow by collecting the upstream through
 * BeHistoriesJackpotCollector.
 */
package com.component.taixiujp.presenter.home

import com.component.taixiujp.data.model.BeJackpotHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("ClassName")
class BeHistoriesJackpotFlow(
    private val upstream: Flow<BeJackpotHistory>
) : Flow<HomeAction> {
    override suspend fun collect(collector: FlowCollector<HomeAction>) {
        // Suspends until the upstream completes, and upstream errors reach the caller.
        upstream.collect(BeHistoriesJackpotCollector(collector))
    }
}
