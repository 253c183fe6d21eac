package com.component.baucua.presenter.ui.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] of [List] values mapped to [HomeScreenAction.Internal.LastUserBeAmountsUpdated] actions.
 */
class LastUserBeAmountsCollector(
    private val collector: FlowCollector<HomeScreenAction.Internal.LastUserBeAmountsUpdated>
) : FlowCollector<List<Int?>> {
    override suspend fun emit(value: List<Int?>) {
        // Null amounts and empty lists are not filtered here, and exactly one action is emitted
        // per list.
        val mapped = HomeScreenAction.Internal.LastUserBeAmountsUpdated(
            lastUserBeAmounts = value
        )
        collector.emit(mapped)
    }
}
