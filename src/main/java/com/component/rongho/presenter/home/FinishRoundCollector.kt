/*
 * Turns every value from an upstream flow into a FinishRound action and drops the value itself.
 */
package com.component.rongho.presenter.home

import kotlinx.coroutines.flow.FlowCollector

class FinishRoundCollector<T>(private val downstream: FlowCollector<HomeAction>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(HomeAction.Internal.FinishRound)
    }
}
