package com.lorratec.subscribers.remote

import com.lorratec.subscribers.state.Layers

/**
 * [OnRemoteTrackState] of a video track, which is also told of the layers it receives.
 */
interface VideoOnRemoteTrackState : OnRemoteTrackState {
  fun onLayers(layers: Layers?)
}
