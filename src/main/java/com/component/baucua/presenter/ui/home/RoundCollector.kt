/*
 * Turns each nullable round value from upstream into a round-updated action and forwards it to the
 * wrapped downstream collector.
 */
package com.component.baucua.presenter.ui.home

import com.component.baucua.data.model.Round
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] of [Round] values mapped to [HomeScreenAction.Internal.RoundUpdated] actions.
 */
class RoundCollector(
    private val collector: FlowCollector<HomeScreenAction.Internal.RoundUpdated>
) : FlowCollector<Round?> {
    /**
     * A null round is forwarded as an action that carries null rather than being skipped.
     */
    override suspend fun emit(value: Round?) {
        val mapped = HomeScreenAction.Internal.RoundUpdated(
            round = value
        )
        collector.emit(mapped)
    }
}
