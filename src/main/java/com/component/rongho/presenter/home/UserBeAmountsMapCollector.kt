package com.component.rongho.presenter.home

import kotlinx.coroutines.flow.FlowCollector

// Wraps each incoming amount list into a HomeAction before passing it downstream.
class UserBeAmountsMapCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only the List type is checked at runtime; null throws, while non-Int elements fail only
        // when read later.
        val list: List<Int> = value as List<Int>
        downstream.emit(HomeAction.Internal.BeResultUpdated(list))
    }
}
