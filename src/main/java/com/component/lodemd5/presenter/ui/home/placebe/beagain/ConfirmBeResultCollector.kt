package com.component.lodemd5.presenter.ui.home.placebe.beagain

import core.api.a.mini.network.DataState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each item in BeOrderUpdated. The cast is unchecked, so upstream must emit
 * DataState<Message>.
 */
internal class ConfirmBeResultCollector<T>(
    private val unsafeFlow: FlowCollector<BeAgainAction>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit(
            BeAgainAction.Internal.BeOrderUpdated(
                value as DataState<Message>,
            ),
        )
    }
}
