/*
 * Keeps the publisher's state as one immutable PublisherState and sends every change to the
 * StateFlowProducer base. Event methods such as onActive, onPublishing or onViewerCount each copy
 * the stored state with a few fields changed and emit the result. Websocket and peer connection
 * updates go through a ClientStateMerger instead, which derives a PublisherConnectionState from
 * the pair and reports back through callbacks that post it with both raw states. release resets
 * everything to a default PublisherState.
 */
package com.lorratec.publishers.producers

import com.lorratec.clients.ConnectionState
import com.lorratec.clients.producers.ClientStateMerger
import com.lorratec.publishers.PublisherState
import com.lorratec.publishers.state.PublisherConnectionState
import com.lorratec.publishers.state.PublishingState
import com.lorratec.publishers.state.RecordingState
import com.lorratec.subscribers.producers.StateFlowProducer
import kotlinx.coroutines.CoroutineScope

class PublisherStateProducer(
    coroutineScope: CoroutineScope
) : StateFlowProducer<PublisherState>(coroutineScope, PublisherState()) {

    /**
     * The merger decides when each callback runs, and only these callbacks write the websocket and
     * peer fields of currentState.
     */
    private val merger = ClientStateMerger<PublisherConnectionState>(
        computeConnectionState = { websocket: ConnectionState,
                                         peerConnection: ConnectionState ->
            computeConnectionState(
                websocket,
                peerConnection
            )
        },
        onMergedConnectionState = { mergedConnectionState: PublisherConnectionState,
                                    websocketConnectionState: ConnectionState,
                                    peerConnectionState: ConnectionState ->
            postNewState {
                it.copy(
                    connectionState = mergedConnectionState,
                    websocketConnectionState = websocketConnectionState,
                    peerConnectionState = peerConnectionState
                )
            }
        },
        onDisconnected = { websocketConnectionState: ConnectionState,
                           peerConnectionState: ConnectionState ->
            onDisconnected(
                websocketConnectionState,
                peerConnectionState
            )
        }
    )

    // Only the websocket state decides the merged connection state
    private fun computeConnectionState(
        websocketConnectionState: ConnectionState,
        peerConnectionState: ConnectionState
    ) = when (websocketConnectionState) {
        // CONNECTING and RECONNECTING both become Connecting, so observers cannot tell a first
        // attempt from a retry, and FAILED becomes DisconnectedError rather than Disconnected.
        ConnectionState.IDLE -> PublisherConnectionState.Disconnected
        ConnectionState.CONNECTING -> PublisherConnectionState.Connecting
        ConnectionState.CONNECTED -> PublisherConnectionState.Connected
        ConnectionState.RECONNECTING -> PublisherConnectionState.Connecting
        ConnectionState.DISCONNECTING -> PublisherConnectionState.Disconnecting
        ConnectionState.FAILED -> PublisherConnectionState.DisconnectedError
    }

    /**
     * Forces Disconnected whatever computeConnectionState would give, so a FAILED websocket
     * reported through this callback still yields Disconnected, not DisconnectedError.
     */
    private fun onDisconnected(
        websocketConnectionState: ConnectionState,
        peerConnectionState: ConnectionState
    ) {
        postNewState {
            it.copy(
                connectionState = PublisherConnectionState.Disconnected,
                websocketConnectionState = websocketConnectionState,
                peerConnectionState = peerConnectionState
            )
        }
    }


    /**
     * Starts equal to the default handed to the base class; the connection handlers read its
     * websocket and peer fields to fill in the half of the pair they did not receive.
     */
    var currentState: PublisherState = PublisherState()
        private set

    /**
     * The emitted value is transform applied again to the already stored state; every transform in
     * this class sets fields to values fixed before the call, so both come out equal, while a
     * transform that depends on its input would make them differ.
     */
    private fun postNewState(transform: (PublisherState) -> PublisherState) {
        currentState = transform(currentState)
        emit(transform(currentState))
    }

    fun onActive() {
        postNewState { it.copy(active = true) }
    }

    fun onFailedToStartRecording() {
        postNewState { it.copy(recordingState = RecordingState.StartedFailed) }
    }

    fun onFailedToStopRecording() {
        postNewState { it.copy(recordingState = RecordingState.StoppedFailed) }
    }

    fun onInactive() {
        postNewState {
            it.copy(
                active = false
            )
        }
    }

    /**
     * currentState only changes once the merger calls back.
     */
    fun onPeerConnectionState(connectionState: ConnectionState) {
        merger.mergeConnectionState(currentState.websocketConnectionState, connectionState)
    }

    /**
     * Overwrites the merged connection state with Started; a later update passed through the
     * merger can replace it with a value from computeConnectionState.
     */
    fun onPublishing() {
        val publishingState = PublishingState.Started
        val connectionState = PublisherConnectionState.Started
        postNewState {
            it.copy(
                connectionState = connectionState,
                publishingState = publishingState
            )
        }
    }

    /**
     * A null reason becomes "No Reason" in both error states, so observers always get a non-null
     * message.
     */
    fun onPublishingError(reason: String?) {
        val publishingState = PublishingState.Error(reason ?: "No Reason")
        val connectionState = PublisherConnectionState.Error(reason ?: "No Reason")
        postNewState {
            it.copy(
                connectionState = connectionState,
                publishingState = publishingState
            )
        }
    }

    fun onRecordingStarted() {
        postNewState { it.copy(recordingState = RecordingState.Started) }
    }

    fun onRecordingStopped() {
        postNewState { it.copy(recordingState = RecordingState.Stopped) }
    }

    fun onViewerCount(viewerCount: Int) {
        postNewState { it.copy(viewerCount = viewerCount) }
    }

    /**
     * Pairs the new websocket state with the last stored peer state.
     */
    fun onWebsocketConnectionState(connectionState: ConnectionState) {
        merger.mergeConnectionState(connectionState, currentState.peerConnectionState)
    }

    /**
     * Resets every field, including active, viewer count and the recorded connection states, to
     * PublisherState defaults and emits that.
     */
    fun release() = postNewState {
        PublisherState()
    }
}
