/*
 * Maps a flow of network statuses to home actions; each collect call starts one collection of the
 * source, wrapping values via NetworkStatusFlowCollector.
 */
package com.component.baccarat.presenter.home

import com.component.common.data.manager.network.NetworkStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NetworkStatusFlowMap(private val source: Flow<NetworkStatus>) : Flow<HomeAction> {
    override suspend fun collect(collector: FlowCollector<HomeAction>) {
        source.collect(NetworkStatusFlowCollector(collector))
    }
}
