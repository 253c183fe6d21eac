/*
 * Maps a Unit flow to HomeAction by collecting upstream through a new NewRoundCollector per
 * collect call, so each event yields NewRound.
 */
package com.component.taixiujp.presenter.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NewRoundFlow(
    private val upstream: Flow<Unit>
) : Flow<HomeAction> {
    override suspend fun collect(collector: FlowCollector<HomeAction>) {
        upstream.collect(NewRoundCollector(collector))
    }
}
