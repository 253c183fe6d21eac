/*
 * Turns each nullable history value from upstream into a history-updated action and hands it to
 * the wrapped downstream collector.
 */
package com.component.baucua.presenter.ui.home

import com.component.baucua.data.model.BeHistory
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] of [BeHistory] values mapped to [HomeScreenAction.Internal.BeHistoriesUpdated] actions.
 */
class BeHistoryCollector(
    private val collector: FlowCollector<HomeScreenAction.Internal.BeHistoriesUpdated>
) : FlowCollector<BeHistory?> {
    /**
     * A null value is not dropped; it still yields an action that carries null.
     */
    override suspend fun emit(value: BeHistory?) {
        val mapped = HomeScreenAction.Internal.BeHistoriesUpdated(
            beHistories = value
        )
        collector.emit(mapped)
    }
}
