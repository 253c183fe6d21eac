/*
 * Adapts the confirm-bet result stream into actions: each collect collects the upstream once and
 * wraps every DataState in a BeOrderUpdated action for the downstream collector.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain

import com.component.lodemd5.presenter.ui.home.model.BeOrderResult
import core.api.a.mini.network.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmBeResultFlow(
    private val upstream: Flow<DataState<BeOrderResult>>,
) : Flow<BeAgainAction> {
    override suspend fun collect(collector: FlowCollector<BeAgainAction>) {
        upstream.collect(ConfirmBeResultCollector(collector))
    }
}
