package com.component.lodemd5.presenter.ui.home.placebe.beagain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] implementation that maps upstream values into [BeAgainAction.Internal.UpdateTicketsStatus]
 * actions emitted to the collector.
 *
 * This [UpdateTicketsStatusFlow] class transforms data from an underlying [upstream] flow
 * into [BeAgainAction.Internal.UpdateTicketsStatus] events and forwards them to the provided
 * [FlowCollector].
 *
 * @param upstream observed flow to map into actions.
 *
 * @see BeAgainAction.Internal.UpdateTicketsStatus
 */
public class UpdateTicketsStatusFlow public constructor(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    /**
     * Each collect subscribes to upstream again with a new wrapping collector. This flow adds no
     * buffering or sharing of its own.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(UpdateTicketsStatusCollector(collector))
    }
}
