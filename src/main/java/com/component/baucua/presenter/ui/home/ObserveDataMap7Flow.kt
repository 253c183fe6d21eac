/*
 * Feeds a Flow<Unit> through ObserveDataMap7Collector, so downstream sees one NewRound per signal.
 * Each collect call starts upstream afresh.
 */
package com.component.baucua.presenter.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow.map {}: every upstream emission becomes a NewRound internal action.
class ObserveDataMap7Flow(
    private val upstream: Flow<Unit>,
) : Flow<Any?> {
    /**
     * Returns only after upstream finishes; cancellation or failure passes straight through.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(
            com.component.baucua.presenter.ui.home.ObserveDataMap7Collector<Any>(
                collector,
            ),
        )
}
