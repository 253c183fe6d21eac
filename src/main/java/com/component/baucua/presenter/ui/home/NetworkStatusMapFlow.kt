/*
 * Maps a NetworkStatus stream to home-screen actions: nothing is read upstream until collect runs,
 * and each call collects upstream anew through a NetworkStatusMapCollector.
 */
package com.component.baucua.presenter.ui.home

import com.component.common.data.manager.network.NetworkStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetworkStatusMapFlow(
    private val upstream: Flow<NetworkStatus>
) : Flow<HomeScreenAction> {
    override suspend fun collect(collector: FlowCollector<HomeScreenAction>) {
        upstream.collect(NetworkStatusMapCollector(collector))
    }
}
