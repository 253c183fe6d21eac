/*
 * Wraps an upstream flow so each collection maps its values through HistoriesMapCollector before
 * they reach the caller's collector.
 */
package com.component.xocdiajp.presenter.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HistoriesMapFlow(private val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(collector = HistoriesMapCollector<Any?>(downstream = collector))
    }
}
