package com.lorratec.subscribers

import com.lorratec.clients.HttpConnectionError
import com.lorratec.clients.stats.RtsReport
import com.lorratec.subscribers.remote.RemoteTrack
import com.lorratec.subscribers.state.Vad
import com.lorratec.subscribers.stats.SubscriberStats
import kotlinx.coroutines.flow.SharedFlow

/**
 * A listener interface to execute user code to specific {@link Subscriber} events.
 */
interface InterfacePublisherListener : SubscriberListener {

    /**
     * Returns a one-off snapshot of the state, while state exposes the same state as a flow.
     */
    fun currentState(): SubscriberState

    val state: SharedFlow<SubscriberState>

    val vad: SharedFlow<Vad>

    val rtsStatsReport: SharedFlow<RtsReport>

    val subscriberStats: SharedFlow<SubscriberStats?>

    val signalingError: SharedFlow<String>

    val httpConnectionError: SharedFlow<HttpConnectionError>

    val onRemoteTrack: SharedFlow<RemoteTrack>

    /**
     * Getter and setter share one callback slot; the setter replaces the previous value.
     */
    var transformableFrameCallback: ((Int, Int, ByteArray) -> Unit)?
}
