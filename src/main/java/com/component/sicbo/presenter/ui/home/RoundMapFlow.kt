/*
 * Turns a Round flow into a HomeAction flow by wrapping each round in a RoundUpdated action.
 */
package com.component.sicbo.presenter.ui.home

import com.component.sicbo.data.model.Round
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [Round] of the upstream flow to [HomeAction.Internal.RoundUpdated].
 */
class RoundMapFlow(
    private val upstream: Flow<Round>,
) : Flow<HomeAction> {
    /**
     * Each collect call collects upstream anew and emits in the collector's coroutine.
     */
    override suspend fun collect(collector: FlowCollector<HomeAction>) {
        upstream.collect { round -> collector.emit(HomeAction.Internal.RoundUpdated(round)) }
    }
}
