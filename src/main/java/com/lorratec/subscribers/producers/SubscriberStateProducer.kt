/*
 * Keeps one SubscriberState, changes it only through postNewState and publishes each result on
 * emitter. Websocket and peer events reach merger paired with the other side's stored state, so
 * merger sees both. The other callbacks copy a few fields. currentState changes at once, while
 * emitter follows when the posted emission runs.
 */
package com.lorratec.subscribers.producers

import com.lorratec.clients.ConnectionState
import com.lorratec.clients.producers.ClientStateMerger
import com.lorratec.subscribers.SubscriberState
import com.lorratec.subscribers.remote.RemoteTrack
import com.lorratec.subscribers.state.SubscriberConnectionState
import com.lorratec.subscribers.state.SubscriptionState
import kotlinx.coroutines.CoroutineScope

class SubscriberStateProducer(scope: CoroutineScope): StateFlowProducer<SubscriberState>(scope, SubscriberState()) {
    /**
     * The lambdas, in order, compute a connection state from the websocket and peer states, post
     * it with both raw states (current goes positionally as copy's first argument), and reset to a
     * disconnected state.
     */
    private val merger = ClientStateMerger<SubscriberConnectionState>(
        { wsState, peerState -> computeConnectionState(wsState, peerState) },
        { current, wsState, peerState -> postNewState { it.copy(current, websocketConnectionState = wsState, peerConnectionState = peerState) } },
        { wsState, peerState -> onDisconnected(wsState, peerState) }
    )

    var currentState: SubscriberState = SubscriberState()
        private set

    private fun computeConnectionState(websocket: ConnectionState, webrtc: ConnectionState): SubscriberConnectionState {
        // This when has no else, so every ConnectionState must be mapped here. RECONNECTING shares
        // Connecting with CONNECTING, and FAILED becomes DisconnectedError.
        val state = when(websocket) {
            ConnectionState.IDLE -> SubscriberConnectionState.Disconnected
            ConnectionState.CONNECTING -> SubscriberConnectionState.Connecting
            ConnectionState.CONNECTED -> SubscriberConnectionState.Connected
            ConnectionState.RECONNECTING -> SubscriberConnectionState.Connecting
            ConnectionState.DISCONNECTING -> SubscriberConnectionState.Disconnecting
            ConnectionState.FAILED -> SubscriberConnectionState.DisconnectedError
        }
        return state
    }

    private fun onDisconnected(websocket: ConnectionState, webrtc: ConnectionState) = postNewState {
        val connection = SubscriberConnectionState.Disconnected

        it.copy(
            connectionState = connection,
            subscriptionState = when(it.subscriptionState){
                // A subscription that never started stays Default. Any other, such as Subscribed
                // or Error, becomes Stopped, while tracks and viewer count are cleared.
                SubscriptionState.Default -> SubscriptionState.Default
                else -> SubscriptionState.Stopped
            },
            tracks = emptyList(),
            viewerCount = 0,
            websocketConnectionState = websocket,
            peerConnectionState = webrtc
        )
    }

    // The block updates the stored state and is applied once more for the emitted value
    private fun postNewState(block: (SubscriberState) -> SubscriberState) = emit(
        block(block(currentState).also {
            // currentState is stored synchronously, so the next callback reads this state even if
            // the queued emission has not run yet.
            currentState = it
        })
    )

    fun onPeerConnectionState(connectionState: ConnectionState) {
        merger.mergeConnectionState(currentState.websocketConnectionState, connectionState)
    }

    fun onRemoteTrack(track: RemoteTrack) {
        // Tracks are appended without a duplicate check. With tracks [a], adding b gives [a, b],
        // while adding a again would give [a, a].
        val tracks = currentState.tracks + track
        postNewState { state ->
            state.copy(tracks = tracks)
        }
    }

    fun onStopped() {
        // Only the connection state changes; subscriptionState, tracks and viewer count are kept.
        postNewState { it.copy(connectionState = SubscriberConnectionState.Stopped) }
    }

    fun onSubscribed() {
        postNewState { it.copy(
            connectionState = SubscriberConnectionState.Subscribed,
            subscriptionState = SubscriptionState.Subscribed
        ) }
    }

    fun onSubscribedError(reason: String) {
        postNewState { it.copy(
            connectionState = SubscriberConnectionState.Error(reason),
            subscriptionState = SubscriptionState.Error(reason)
        ) }
    }

    fun onViewerCount(count: Int) {
        postNewState { it.copy(viewerCount = count) }
    }

    fun onWebsocketConnectionState(connectionState: ConnectionState) {
        merger.mergeConnectionState(connectionState, currentState.peerConnectionState)
    }

    fun release() = postNewState { SubscriberState() }
}
