/*
 * Holds a remote audio track's active flag, MID and stats, which default to inactive, null and
 * null.
 */
package com.lorratec.subscribers.remote.state

import com.lorratec.subscribers.stats.TrackStats

data class RemoteAudioTrackState(
  override val isActive: Boolean = false,
  override val mid: String? = null,
  override val stats: TrackStats? = null
) : InternalRemoteTrackState
