/*
 * Adapts a Flow<BeJackpotHistory> into a Flow<HomeAction>; each collect reruns the upstream
 * through JackpotMappingCollector, emitting one BeHistoriesJackpotUpdated per item in order.
 */
package com.component.xocdiajp.presenter.ui.home

import com.component.xocdiajp.data.model.BeJackpotHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JackpotMappingFlow(
    private val upstream: Flow<BeJackpotHistory>
) : Flow<HomeAction> {

    override suspend fun collect(
        collector: FlowCollector<HomeAction>
    ) {
        upstream.collect(JackpotMappingCollector<Any?>(collector));
    }
}
