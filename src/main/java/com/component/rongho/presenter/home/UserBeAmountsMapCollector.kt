package com.component.rongho.presenter.home

import com.component.rongho.data.manager.model.BeAmount
import kotlinx.coroutines.flow.FlowCollector

// Wraps each incoming amount list into a HomeAction before passing it downstream.
class UserBeAmountsMapCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only the List type is checked at runtime; null throws, while non-BeAmount elements fail only
        // when read later.
        val list: List<BeAmount> = value as List<BeAmount>
        downstream.emit(HomeAction.Internal.BeResultUpdated(list))
    }
}
