package com.lorratec.subscribers

import com.lorratec.clients.ConnectionState
import com.lorratec.subscribers.remote.RemoteTrack
import com.lorratec.subscribers.state.SubscriberConnectionState
import com.lorratec.subscribers.state.SubscriptionState

/**
 * Data Class that contains the state of the Subscriber
 */
data class SubscriberState(
    val connectionState: SubscriberConnectionState = SubscriberConnectionState.Disconnected,
    @Deprecated("") val subscriptionState: SubscriptionState = SubscriptionState.Default,
    val tracks: List<RemoteTrack> = listOf(),
    val viewerCount: Int = 0,
    val websocketConnectionState: ConnectionState = ConnectionState.IDLE,
    val peerConnectionState: ConnectionState = ConnectionState.IDLE
)
