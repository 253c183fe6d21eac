package com.component.rongho.presenter.home

import com.component.rongho.data.manager.model.BeAmount
import kotlinx.coroutines.flow.FlowCollector

// Wraps each incoming amount list into a HomeAction before passing it downstream.
class LastUserBeAmountsMapCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The element type is unchecked, so a list of other values passes here and fails only
        // where a BeAmount is read.
        val list: List<BeAmount> = value as List<BeAmount>
        downstream.emit(HomeAction.Internal.LastUserBeAmountsUpdated(list))
    }
}
