/*
 * Turns a BeHistory flow into a flow of BeHistoriesUpdated actions by collecting upstream through
 * BeHistoriesFlowCollector. Nothing upstream runs until collect is called.
 */
package com.component.sicbo.presenter.ui.home

import com.component.sicbo.data.model.BeHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BeHistoriesMapFlow(
    private val upstream: Flow<BeHistory>,
) : Flow<HomeAction.Internal.BeHistoriesUpdated> {
    /**
     * Each call starts a fresh upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<HomeAction.Internal.BeHistoriesUpdated>) {
        upstream.collect(
            collector = BeHistoriesFlowCollector(
                downstream = collector,
            )
        )
    }
}
