/*
 * Wraps each emitted Round in a RoundUpdated action for the downstream collector.
 */
package com.component.rongho.presenter.home

import com.component.rongho.data.manager.model.Round
import kotlinx.coroutines.flow.FlowCollector

class RoundUpdatedCollector<T>(private val downstream: FlowCollector<HomeAction>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a Round makes this cast throw.
        val input = value as Round

        downstream.emit(HomeAction.Internal.RoundUpdated(input))
    }
}
