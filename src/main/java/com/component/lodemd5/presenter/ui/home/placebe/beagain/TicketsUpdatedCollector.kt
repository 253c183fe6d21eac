/*
 * Wraps each value in a TicketsUpdated action together with the stored isLoadingMore flag and
 * passes it on; the cast is unchecked, so upstream must emit DataState<TicketListResponse>.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain

import core.api.a.mini.network.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class TicketsUpdatedCollector<T>(
    private val unsafeFlow: FlowCollector<BeAgainAction>,
    private val isLoadingMore: Boolean,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit(
            BeAgainAction.Internal.TicketsUpdated(
                isLoadingMore,
                value as DataState<TicketListResponse>,
            ),
        )
    }
}
