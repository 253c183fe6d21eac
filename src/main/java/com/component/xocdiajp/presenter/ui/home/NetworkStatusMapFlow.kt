/*
 * Wraps an upstream flow so each collection sends its values through NetworkStatusMapCollector
 * before the caller's collector sees them.
 */
package com.component.xocdiajp.presenter.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NetworkStatusMapFlow(private val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(collector = NetworkStatusMapCollector<Any?>(downstream = collector))
    }
}
