/*
 * Maps a Unit event flow to NewRound actions, and nothing runs until a caller collects it.
 */
package com.component.rongho.presenter.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewRoundFlow(private val upstream: Flow<Unit>) : Flow<HomeAction> {
    override suspend fun collect(collector: FlowCollector<HomeAction>) {
        upstream.collect(NewRoundCollector(collector))
    }
}
