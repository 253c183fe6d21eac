package com.component.baucua.presenter.ui.home

import kotlinx.coroutines.flow.FlowCollector

class ObserveDataMap6Collector<T>(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Unit> {
    /**
     * The value is ignored; each finished round becomes one FinishRound action.
     */
    override suspend fun emit(value: Unit) {
        downstream.emit(HomeScreenAction.Internal.FinishRound)
    }
}
