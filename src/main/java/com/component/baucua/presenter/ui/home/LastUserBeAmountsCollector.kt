package com.component.baucua.presenter.ui.home

import com.component.baucua.data.model.BeAmount
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] of [List] values mapped to [HomeScreenAction.Internal.LastUserBeAmountsUpdated] actions.
 */
class LastUserBeAmountsCollector(
    private val collector: FlowCollector<HomeScreenAction.Internal.LastUserBeAmountsUpdated>
) : FlowCollector<List<BeAmount>> {
    override suspend fun emit(value: List<BeAmount>) {
        // Empty lists are not filtered here, and exactly one action is emitted per list.
        val mapped = HomeScreenAction.Internal.LastUserBeAmountsUpdated(
            beAmounts = value
        )
        collector.emit(mapped)
    }
}
