/*
 * Exposes a list flow as a HomeAction flow, and starts a new upstream collection through
 * ListChipConfigCollector on each collect.
 */
package com.component.rongho.presenter.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListChipConfigFlow(private val upstream: Flow<List<*>>) : Flow<HomeAction> {
    override suspend fun collect(collector: FlowCollector<HomeAction>) {
        upstream.collect(ListChipConfigCollector(collector))
    }
}
