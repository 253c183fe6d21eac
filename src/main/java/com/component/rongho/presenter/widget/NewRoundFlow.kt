package com.component.rongho.presenter.widget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Turns every new-round signal into a [RHWidgetAction.Internal.NewRound] action. */
internal class NewRoundFlow(
    private val upstream: Flow<Unit>
) : Flow<RHWidgetAction> {

    /**
     * Cold wrapper: each collect call subscribes to upstream again with a fresh collector.
     */
    override suspend fun collect(collector: FlowCollector<RHWidgetAction>) =
        upstream.collect(NewRoundCollector(collector))
}
