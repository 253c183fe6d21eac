package com.component.baucua.presenter.ui.home

import com.component.baucua.data.model.BeAmount
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] of [List] values mapped to [HomeScreenAction.Internal.BeResultUpdated] actions.
 */
class BeResultCollector(
    private val collector: FlowCollector<HomeScreenAction.Internal.BeResultUpdated>
) : FlowCollector<List<BeAmount>> {
    override suspend fun emit(value: List<BeAmount>) {
        // An empty list still yields an action.
        val mapped = HomeScreenAction.Internal.BeResultUpdated(
            beAmounts = value
        )
        collector.emit(mapped)
    }
}
