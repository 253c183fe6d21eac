/*
 * Maps a Boolean flow to HomeAction by collecting upstream through a new FinishRoundCollector, so
 * each collect call subscribes upstream anew.
 */
package com.component.taixiujp.presenter.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FinishRoundFlow(
    private val upstream: Flow<Boolean>
) : Flow<HomeAction> {
    override suspend fun collect(collector: FlowCollector<HomeAction>) {
        upstream.collect(FinishRoundCollector(collector))
    }
}
