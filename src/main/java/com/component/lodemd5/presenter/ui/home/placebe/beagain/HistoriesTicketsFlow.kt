/*
 * Turns a stream of ticket-list results into TicketsUpdated actions, tagging each with the
 * isLoadingMore flag fixed at construction; each collect collects the upstream once.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain

import core.api.a.mini.network.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HistoriesTicketsFlow(
    private val upstream: Flow<DataState<TicketListResponse>>,
    private val isLoadingMore: Boolean,
) : Flow<BeAgainAction> {
    override suspend fun collect(collector: FlowCollector<BeAgainAction>) {
        upstream.collect(TicketsUpdatedCollector(collector, isLoadingMore))
    }
}
