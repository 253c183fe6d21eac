package com.component.taixiujp.presenter.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * [LastUserBeAmountsCollector]
 * [FlowCollector] that wraps each upstream [List] emission in a [HomeAction.Internal.LastUserBeAmountsUpdated]
 * and forwards it to its [downstream] collector.
 * @property downstream [FlowCollector] that receives the wrapped [HomeAction].
 */
class LastUserBeAmountsCollector<T>(private val downstream: FlowCollector<HomeAction>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked: a non-List value throws ClassCastException, but wrong element
        // types pass until read.
        downstream.emit(HomeAction.Internal.LastUserBeAmountsUpdated(value as List<UserBeAmount>))
    }
}
