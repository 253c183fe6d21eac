/*
 * Adapts a flow of nullable rounds into a flow of round-updated actions by collecting it through a
 * RoundCollector.
 */
package com.component.baucua.presenter.ui.home

import com.component.baucua.data.model.Round
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of [Round] values mapped to [HomeScreenAction.Internal.RoundUpdated] actions.
 */
class RoundFlow(
    private val sourceFlow: Flow<Round?>
) : Flow<HomeScreenAction.Internal.RoundUpdated> {
    override suspend fun collect(collector: FlowCollector<HomeScreenAction.Internal.RoundUpdated>) {
        // Each collect call builds a fresh RoundCollector and collects the source again.
        sourceFlow.collect(RoundCollector(collector))
    }
}
