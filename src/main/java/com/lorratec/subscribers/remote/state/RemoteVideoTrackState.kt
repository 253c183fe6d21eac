package com.lorratec.subscribers.remote.state

import com.lorratec.subscribers.state.Layers
import com.lorratec.subscribers.stats.TrackStats

/** State of a Remote Video Track. */
data class RemoteVideoTrackState(
  override val isActive: Boolean = false,
  override val mid: String? = null,
  override val stats: TrackStats? = null,
  val layers: Layers?
) : InternalRemoteTrackState
