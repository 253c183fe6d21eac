/*
 * Exposes an Error flow as a flow of ErrorUpdated actions; each collect call subscribes upstream
 * anew through ErrorUpdatedFlowCollector.
 */
package com.component.sicbo.presenter.ui.home

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorUpdatedMapFlow(
    private val upstream: Flow<Error>,
) : Flow<HomeAction.Internal.ErrorUpdated> {
    override suspend fun collect(collector: FlowCollector<HomeAction.Internal.ErrorUpdated>) {
        // Returns when upstream completes; any upstream exception propagates.
        upstream.collect(
            collector = ErrorUpdatedFlowCollector(
                downstream = collector,
            ),
        )
    }
}
