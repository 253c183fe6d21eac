package com.component.xocdiajp.presenter.ui.home

import kotlinx.coroutines.flow.FlowCollector

// Maps last user bet updates to HomeAction.Internal.LastUserBeAmountsUpdated.
private class LastUserBeAmountsCollector<T>(
    private val unsafeFlow: FlowCollector<HomeAction>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: a non-List value throws ClassCastException here, but element types are
        // never checked.
        val lastUserBetAmounts = value as List<UserBeAmount>
        unsafeFlow.emit(HomeAction.Internal.LastUserBeAmountsUpdated(lastUserBetAmounts))
    }
}
