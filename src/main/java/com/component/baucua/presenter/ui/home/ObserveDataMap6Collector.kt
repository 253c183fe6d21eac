package com.component.baucua.presenter.ui.home

import kotlinx.coroutines.flow.FlowCollector

class ObserveDataMap6Collector<T>(
    private val unsafeFlow: FlowCollector<Any?>,
) : FlowCollector<Unit> {
    /**
     * The value is ignored; each finished round becomes one FinishRound action.
     */
    override suspend fun emit(value: Unit) {
        unsafeFlow.emit(HomeScreenAction.Internal.FinishRound)
    }
}
