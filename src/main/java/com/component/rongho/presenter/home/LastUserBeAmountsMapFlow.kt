/*
 * Adapts a source flow so each value reaches the collector wrapped as a LastUserBeAmountsUpdated
 * action; each collect call collects the source again.
 */
package com.component.rongho.presenter.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastUserBeAmountsMapFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(LastUserBeAmountsMapCollector(collector))
    }
}
