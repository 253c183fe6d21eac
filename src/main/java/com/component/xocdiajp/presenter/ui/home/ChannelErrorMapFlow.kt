/*
 * Adapts an upstream flow so that each collection routes its values through
 * ChannelErrorMapCollector into the given collector.
 */
package com.component.xocdiajp.presenter.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelErrorMapFlow(private val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(collector = ChannelErrorMapCollector<Any?>(downstream = collector))
    }
}
