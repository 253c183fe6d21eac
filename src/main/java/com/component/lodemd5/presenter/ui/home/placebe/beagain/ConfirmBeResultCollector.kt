package com.component.lodemd5.presenter.ui.home.placebe.beagain

import com.component.lodemd5.presenter.ui.home.model.BeOrderResult
import core.api.a.mini.network.DataState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each item in BeOrderUpdated. The cast is unchecked, so upstream must emit
 * DataState<BeOrderResult>.
 */
internal class ConfirmBeResultCollector<T>(
    private val unsafeFlow: FlowCollector<BeAgainAction>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit(
            BeAgainAction.Internal.BeOrderUpdated(
                value as DataState<BeOrderResult>,
            ),
        )
    }
}
