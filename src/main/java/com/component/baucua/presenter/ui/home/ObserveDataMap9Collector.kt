package com.component.baucua.presenter.ui.home

import kotlinx.coroutines.flow.FlowCollector

class ObserveDataMap9Collector<T>(
    private val unsafeFlow: FlowCollector<Any?>,
) : FlowCollector<List<Long>> {
    /**
     * The list goes through as received, keeping its order and duplicates, without checking its
     * values.
     */
    override suspend fun emit(value: List<Long>) {
        unsafeFlow.emit(HomeScreenAction.Internal.ListChipConfigUpdated(value))
    }
}
