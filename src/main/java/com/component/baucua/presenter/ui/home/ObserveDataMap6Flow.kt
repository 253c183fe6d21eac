/*
 * Adapts a Flow<Unit> into a cold Flow<Any?>: nothing runs until collect is called, and every
 * collection wraps the caller's collector and collects upstream again.
 */
package com.component.baucua.presenter.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow.map {} wrapper: each upstream value goes through ObserveDataMap6Collector.
class ObserveDataMap6Flow(
    private val upstream: Flow<Unit>,
) : Flow<Any?> {
    /**
     * Suspends until upstream completes, and upstream errors propagate to the caller.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(
            com.component.baucua.presenter.ui.home.ObserveDataMap6Collector<Any>(
                collector,
            ),
        )
}
