package com.lorratec.subscribers.remote

/**
 * Told by a native remote track when it turns active or inactive and when its mid changes.
 */
interface OnRemoteTrackState {
  fun onActive(active: Boolean)

  fun onMid(mid: String?)
}
