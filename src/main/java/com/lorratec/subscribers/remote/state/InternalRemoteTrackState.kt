package com.lorratec.subscribers.remote.state

import com.lorratec.subscribers.stats.TrackStats

/**
 * What every remote track state holds.
 */
interface InternalRemoteTrackState {
  val isActive: Boolean
  val mid: String?
  val stats: TrackStats?
}
