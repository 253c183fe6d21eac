/*
 * Maps a flow of nullable errors to home actions; each collect call collects the source once
 * through ChannelErrorFlowCollector, so nothing runs earlier.
 */
package com.component.baccarat.presenter.home

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelErrorFlowMap(private val source: Flow<Error?>) : Flow<HomeAction> {
    override suspend fun collect(collector: FlowCollector<HomeAction>) {
        source.collect(ChannelErrorFlowCollector(collector))
    }
}
