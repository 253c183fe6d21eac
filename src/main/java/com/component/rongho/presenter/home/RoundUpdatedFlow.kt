/*
 * Turns a Round flow into RoundUpdated actions, and collects upstream again on every collect call
 * through a new RoundUpdatedCollector.
 */
package com.component.rongho.presenter.home

import com.component.rongho.data.manager.model.Round
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoundUpdatedFlow(private val upstream: Flow<Round>) : Flow<HomeAction> {
    override suspend fun collect(collector: FlowCollector<HomeAction>) {
        upstream.collect(RoundUpdatedCollector(collector))
    }
}
