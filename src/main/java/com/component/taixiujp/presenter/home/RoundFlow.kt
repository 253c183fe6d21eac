/*
 * Maps a Round flow to a HomeAction flow by collecting upstream through a new RoundCollector
 * wrapped around each downstream collector.
 */
package com.component.taixiujp.presenter.home

import com.component.taixiujp.data.model.Round
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RoundFlow(
    private val upstream: Flow<Round>
) : Flow<HomeAction> {
    override suspend fun collect(collector: FlowCollector<HomeAction>) {
        upstream.collect(RoundCollector(collector))
    }
}
