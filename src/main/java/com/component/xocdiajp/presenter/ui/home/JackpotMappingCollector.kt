/*
 * Wraps each BeJackpotHistory from upstream in HomeAction.Internal.BeHistoriesJackpotUpdated and
 * emits it to the downstream HomeAction collector, one action per item.
 */
package com.component.xocdiajp.presenter.ui.home

import com.component.xocdiajp.data.model.BeJackpotHistory
import kotlinx.coroutines.flow.FlowCollector

class JackpotMappingCollector<T>(
    private val downstream: FlowCollector<HomeAction>
) :
    FlowCollector<BeJackpotHistory> {
    override suspend fun emit(value: BeJackpotHistory) {
        downstream.emit(HomeAction.Internal.BeHistoriesJackpotUpdated(value))
    }
}
