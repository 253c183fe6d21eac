/*
 * Adapts an upstream flow so every collection passes its values through ListChipConfigMapCollector
 * on their way to the supplied collector.
 */
package com.component.xocdiajp.presenter.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListChipConfigMapFlow(private val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(collector = ListChipConfigMapCollector<Any?>(downstream = collector))
    }
}
