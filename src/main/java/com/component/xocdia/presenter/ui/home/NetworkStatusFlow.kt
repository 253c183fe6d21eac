/*
 * Exposes network statuses as HomeAction values; nothing runs until collect is called, which then
 * collects the source through NetworkStatusCollector.
 */
package com.component.xocdia.presenter.ui.home

import com.component.common.data.manager.network.NetworkStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NetworkStatusFlow(
    val flow: Flow<NetworkStatus>,
) : Flow<HomeAction> {

    override suspend fun collect(collector: FlowCollector<HomeAction>) {
        flow.collect(NetworkStatusCollector<NetworkStatus>(collector))
    }
}
