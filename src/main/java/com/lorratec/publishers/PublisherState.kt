package com.lorratec.publishers

import com.lorratec.clients.ConnectionState
import com.lorratec.publishers.state.PublisherConnectionState
import com.lorratec.publishers.state.PublishingState
import com.lorratec.publishers.state.RecordingState

/**
 * Data Class that contains the state of the Publisher
 */
data class PublisherState(
    val connectionState: PublisherConnectionState = PublisherConnectionState.Disconnected,
    val publishingState: PublishingState = PublishingState.Stopped,
    val recordingState: RecordingState = RecordingState.Stopped,
    val active: Boolean = false,
    val viewerCount: Int = 0,
    val websocketConnectionState: ConnectionState = ConnectionState.IDLE,
    val peerConnectionState: ConnectionState = ConnectionState.IDLE
)
