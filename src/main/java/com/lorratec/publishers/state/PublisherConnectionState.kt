/*
 * Closed set of publisher connection states: seven singleton objects compared by identity, plus
 * Error carrying a reason string, so a when-expression over the type can be exhaustive.
 */
package com.lorratec.publishers.state

sealed class PublisherConnectionState {
    data object Disconnected : PublisherConnectionState()
    data object Connecting : PublisherConnectionState()
    data object Connected : PublisherConnectionState()
    data object Disconnecting : PublisherConnectionState()
    data object DisconnectedError : PublisherConnectionState()
    data object Stopped : PublisherConnectionState()
    data object Started : PublisherConnectionState()
    data class Error(
        val reason: String,
    ) : PublisherConnectionState()
}
