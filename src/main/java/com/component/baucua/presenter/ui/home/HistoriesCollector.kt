/*
 * Turns each Histories value from upstream into a histories-updated action and passes it to the
 * wrapped downstream collector.
 */
package com.component.baucua.presenter.ui.home

import com.component.baucua.data.model.Histories
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] of [Histories] values mapped to [HomeScreenAction.Internal.HistoriesUpdated] actions.
 */
class HistoriesCollector(
    private val collector: FlowCollector<HomeScreenAction.Internal.HistoriesUpdated>
) : FlowCollector<Histories> {
    override suspend fun emit(value: Histories) {
        val mapped = HomeScreenAction.Internal.HistoriesUpdated(
            histories = value
        )
        // Emission suspends until the downstream collector returns, which holds back the upstream
        // source.
        collector.emit(mapped)
    }
}
