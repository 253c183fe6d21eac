/*
 * Snapshot of a remote stream subscription: connection state, the subscriber, flags and received
 * tracks. Defaults describe a disconnected, loading state with no tracks.
 */
package com.component.taixiujp.presenter.home.model

import com.lorratec.Subscriber
import com.lorratec.subscribers.remote.RemoteAudioTrack
import com.lorratec.subscribers.remote.RemoteVideoTrack
import com.lorratec.subscribers.state.SubscriberConnectionState

data class SubscribeModelState(
    val shouldShowTracks: Boolean = false,
    val connectionState: SubscriberConnectionState = SubscriberConnectionState.Disconnected,
    val subscriber: Subscriber? = null,
    val connectError: Boolean = false,
    val isLoading: Boolean = true,
    val isConnecting: Boolean = false,
    val sourceVideoTrack: RemoteVideoTrack? = null,
    var audioTrack: RemoteAudioTrack? = null
) {
    /**
     * True once a video track is held, whatever the audio track is.
     */
    val isTrackSubscribed: Boolean
        get() = sourceVideoTrack != null
}
