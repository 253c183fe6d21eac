package com.lorratec.subscribers.remote

/**
 * Handle of one enable of a remote track; disabling it undoes that enable.
 */
interface RemoteTrackEnabled {
  fun disable()
}
