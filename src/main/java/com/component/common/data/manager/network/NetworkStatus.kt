/*
 * Models connectivity state: connected with a measured strength, lost, or not yet known.
 */
package com.component.common.data.manager.network

sealed class NetworkStatus {
    data class Connected(val strength: NetworkStrength) : NetworkStatus()
    object Lost : NetworkStatus()
    object Unknown : NetworkStatus()
}
