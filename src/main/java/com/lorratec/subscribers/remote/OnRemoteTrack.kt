package com.lorratec.subscribers.remote

/**
 * Told by the native subscriber of each track it receives, by the track's native handle.
 */
interface OnRemoteTrack {
  fun onAudioTrack(nativeHandle: Long)

  fun onVideoTrack(nativeHandle: Long)
}
