/*
 * Emits a NewRound action downstream for every upstream value and discards the value.
 */
package com.component.rongho.presenter.home

import kotlinx.coroutines.flow.FlowCollector

class NewRoundCollector<T>(private val downstream: FlowCollector<HomeAction>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(HomeAction.Internal.NewRound)
    }
}
