/*
 * Gives every remote track the same public face: mid, kind, source id and active flag are all read
 * from the subclass's InternalRemoteTrack, and release and disable are forwarded to it, so each
 * subclass only has to supply that internal track.
 */
package com.lorratec.subscribers.remote

import com.lorratec.subscribers.remote.internals.InternalRemoteTrack
import com.lorratec.subscribers.remote.state.InternalRemoteTrackState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Remote Track
 */
sealed class RemoteTrack(val scope: CoroutineScope) {

  val currentMid get() = internalRemoteTrack.state.mid

  val kind: Kind get() = internalRemoteTrack.kind

  val sourceId get() = internalRemoteTrack.sourceId

  val isActive get() = internalRemoteTrack.state.isActive

  internal suspend fun release() {
    internalRemoteTrack.release()
  }

  internal abstract val internalRemoteTrack: InternalRemoteTrack<out InternalRemoteTrackState>

  suspend fun disableIf(condition: () -> Boolean) = internalRemoteTrack.disableIf(condition)

  suspend fun disable() {
    internalRemoteTrack.disable()
  }

  /**
   * Launches disable in GlobalScope, not the track's scope, so this call returns at once and
   * cancelling the track's scope does not cancel the disable.
   */
  fun disableAsync() {
    GlobalScope.launch {
      try {
        disable()
      } catch (_: Throwable) {
        // failures are ignored
      }
    }
  }
}
