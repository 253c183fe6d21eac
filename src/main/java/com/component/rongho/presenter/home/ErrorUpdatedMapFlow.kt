/*
 * Turns an Error flow into a flow of ErrorUpdated actions, wrapping each upstream value through
 * ErrorUpdatedMapCollector.
 */
package com.component.rongho.presenter.home

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorUpdatedMapFlow(private val upstream: Flow<@JvmSuppressWildcards Error>) :
    Flow<HomeAction.Internal.ErrorUpdated> {
    override suspend fun collect(collector: FlowCollector<HomeAction.Internal.ErrorUpdated>) {
        // Each collect call starts its own collection of upstream; no values are cached or shared.
        upstream.collect(ErrorUpdatedMapCollector(collector))
    }
}
