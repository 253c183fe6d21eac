/*
 * Exposes network status as a StateFlow, with calls to start and stop monitoring.
 */
package com.component.common.data.manager.network

import kotlinx.coroutines.flow.StateFlow

interface NetworkStatusManager {
    val networkStatus: StateFlow<NetworkStatus>

    fun startMonitoring()

    fun stopMonitoring()
}
