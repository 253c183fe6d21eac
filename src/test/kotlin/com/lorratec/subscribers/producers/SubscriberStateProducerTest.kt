/*
 * Drives SubscriberStateProducer through its event callbacks and reads currentState after each
 * one. This checks how websocket, peer connection, subscription, track and viewer-count events
 * combine into a single SubscriberState. Every producer and the remote track run on the shared
 * IO-dispatcher scope. The first test also confirms that the emitter flow reaches the same state
 * currentState reports.
 */
package com.lorratec.subscribers.producers

import com.lorratec.clients.ConnectionState
import com.lorratec.subscribers.SubscriberState
import com.lorratec.subscribers.remote.RemoteAudioTrack
import com.lorratec.subscribers.state.SubscriberConnectionState
import com.lorratec.subscribers.state.SubscriptionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class SubscriberStateProducerTest {

    private val scope = CoroutineScope(Dispatchers.IO)

    @Test
    fun theWebsocketStateDecidesTheConnectionStateAndThePeerStateIsOnlyKept() {
        val producer = SubscriberStateProducer(scope)
        val seen = mutableListOf<SubscriberConnectionState>()
        // Each helper records connectionState right after its event, so seen holds exactly one
        // entry per call, in call order.
        fun ws(state: ConnectionState) = producer.onWebsocketConnectionState(state).also { seen += producer.currentState.connectionState }
        fun peer(state: ConnectionState) = producer.onPeerConnectionState(state).also { seen += producer.currentState.connectionState }

        ws(ConnectionState.CONNECTING)
        ws(ConnectionState.CONNECTED)
        // A peer FAILED leaves the connection state at Connected (the third seen entry); it is
        // only stored in peerConnectionState.
        peer(ConnectionState.FAILED)
        ws(ConnectionState.RECONNECTING)
        ws(ConnectionState.DISCONNECTING)
        ws(ConnectionState.FAILED)

        // Websocket states map as CONNECTING and RECONNECTING to Connecting, CONNECTED to
        // Connected, DISCONNECTING to Disconnecting, and FAILED to DisconnectedError.
        assertEquals(
            listOf(
                SubscriberConnectionState.Connecting,
                SubscriberConnectionState.Connected,
                SubscriberConnectionState.Connected,
                SubscriberConnectionState.Connecting,
                SubscriberConnectionState.Disconnecting,
                SubscriberConnectionState.DisconnectedError,
            ),
            seen
        )
        assertEquals(ConnectionState.FAILED, producer.currentState.peerConnectionState)
        // The flow ends on the same state as the one read at once.
        assertEquals(producer.currentState, runBlocking { withTimeout(5000) { producer.emitter.first { it == producer.currentState } } })
    }

    @Test
    fun closingTheWebsocketAfterAConnectionClearsTheSessionButNotBeforeOne() {
        val producer = SubscriberStateProducer(scope)
        producer.onViewerCount(3)
        // IDLE before any CONNECTED clears nothing, so the viewer count of 3 survives.
        producer.onWebsocketConnectionState(ConnectionState.IDLE)
        assertEquals(3, producer.currentState.viewerCount)

        producer.onWebsocketConnectionState(ConnectionState.CONNECTED)
        producer.onRemoteTrack(RemoteAudioTrack(scope, null))
        producer.onSubscribed()
        assertEquals(SubscriberConnectionState.Subscribed, producer.currentState.connectionState)
        assertEquals(1, producer.currentState.tracks.size)

        // IDLE after a connection resets the session: Disconnected, subscription Stopped, tracks
        // emptied, viewerCount 0.
        producer.onWebsocketConnectionState(ConnectionState.IDLE)
        val state = producer.currentState
        assertEquals(SubscriberConnectionState.Disconnected, state.connectionState)
        assertEquals(SubscriptionState.Stopped, state.subscriptionState)
        assertEquals(emptyList<Any>(), state.tracks)
        assertEquals(0, state.viewerCount)

        // A disconnect before any subscription leaves the subscription state at Default.
        val fresh = SubscriberStateProducer(scope)
        fresh.onWebsocketConnectionState(ConnectionState.CONNECTED)
        fresh.onWebsocketConnectionState(ConnectionState.IDLE)
        assertEquals(SubscriptionState.Default, fresh.currentState.subscriptionState)
    }

    @Test
    fun subscriptionOutcomesAndReleaseSetTheirStates() {
        val producer = SubscriberStateProducer(scope)
        producer.onWebsocketConnectionState(ConnectionState.CONNECTED)
        // The error text is copied into both the connection state and the subscription state as
        // Error.
        producer.onSubscribedError("stream not found")
        assertEquals(SubscriberConnectionState.Error("stream not found"), producer.currentState.connectionState)
        assertEquals(SubscriptionState.Error("stream not found"), producer.currentState.subscriptionState)

        producer.onStopped()
        assertEquals(SubscriberConnectionState.Stopped, producer.currentState.connectionState)

        // release puts the whole state back to a default SubscriberState.
        producer.release()
        assertEquals(SubscriberState(), producer.currentState)
    }
}
