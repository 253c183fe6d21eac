package com.lorratec.subscribers.remote

import com.lorratec.subscribers.stats.TrackStats

/**
 * Told of each stats report of one remote track.
 */
interface OnRemoteTrackStats {
  fun onTrackStats(stats: TrackStats)
}
