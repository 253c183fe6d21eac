package com.component.baucua.presenter.ui.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] of [Unit] values mapped to the [HomeScreenAction.Internal.FinishRound] action.
 */
class FinishRoundCollector(
    private val collector: FlowCollector<HomeScreenAction.Internal.FinishRound>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Every Unit maps to the same FinishRound action, so repeated signals give repeated,
        // identical actions.
        collector.emit(HomeScreenAction.Internal.FinishRound)
    }
}
