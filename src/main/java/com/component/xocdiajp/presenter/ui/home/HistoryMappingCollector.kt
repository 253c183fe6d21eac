/*
 * Wraps each BeHistory from upstream in HomeAction.Internal.BeHistoriesUpdated and emits it to the
 * downstream HomeAction collector.
 */
package com.component.xocdiajp.presenter.ui.home

import com.component.xocdiajp.data.model.BeHistory
import kotlinx.coroutines.flow.FlowCollector

class HistoryMappingCollector<T>(
    private val downstream: FlowCollector<HomeAction>
) : FlowCollector<BeHistory> {
    override suspend fun emit(
        value: BeHistory
    ) {
        downstream.emit(HomeAction.Internal.BeHistoriesUpdated(value))
    }
}
