/*
 * Exposes an Error flow as a HomeAction flow by collecting the upstream through
 * ErrorUpdatesCollector.
 */
package com.component.taixiujp.presenter.home

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("ClassName")
class ErrorUpdatesFlow(
    private val upstream: Flow<Error>
) : Flow<HomeAction> {
    override suspend fun collect(collector: FlowCollector<HomeAction>) {
        // Downstream receives exactly one action for each upstream Error, in the same order.
        upstream.collect(ErrorUpdatesCollector(collector))
    }
}
