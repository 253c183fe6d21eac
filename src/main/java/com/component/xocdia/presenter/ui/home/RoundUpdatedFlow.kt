/*
 * Adapts a flow of rounds into home actions by implementing Flow directly, so each collect of this
 * flow starts a new collection of upstream.
 */
package com.component.xocdia.presenter.ui.home

import com.component.xocdia.data.model.Round
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every [Round] from [upstream] to [HomeAction.Internal.RoundUpdated].
 */
internal class RoundUpdatedFlow(
    private val upstream: Flow<Round>,
) : Flow<HomeAction> {
    override suspend fun collect(collector: FlowCollector<HomeAction>) {
        // Emitting inside the upstream lambda suspends upstream until the collector has handled
        // each action.
        upstream.collect { round ->
            collector.emit(HomeAction.Internal.RoundUpdated(round))
        }
    }
}
