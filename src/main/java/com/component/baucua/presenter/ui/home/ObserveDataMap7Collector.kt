/*
 * Turns each Unit signal from upstream into a NewRound action sent downstream.
 */
package com.component.baucua.presenter.ui.home

import kotlinx.coroutines.flow.FlowCollector

class ObserveDataMap7Collector<T>(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The payload is ignored.
        downstream.emit(HomeScreenAction.Internal.NewRound)
    }
}
