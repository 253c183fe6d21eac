package com.component.baucua.presenter.ui.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] of [List] values mapped to [HomeScreenAction.Internal.BeResultUpdated] actions.
 */
class BeResultCollector(
    private val collector: FlowCollector<HomeScreenAction.Internal.BeResultUpdated>
) : FlowCollector<List<BeResult?>> {
    override suspend fun emit(value: List<BeResult?>) {
        // An empty list still yields an action, and null entries inside the list are not removed
        // here.
        val mapped = HomeScreenAction.Internal.BeResultUpdated(
            beResults = value
        )
        collector.emit(mapped)
    }
}
