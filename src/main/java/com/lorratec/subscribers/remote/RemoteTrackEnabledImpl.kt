/*
 * Tracks a one-time enable followed by an optional disable, running onEnable and onDisable inside
 * tasks posted to the shared enabler queue. enable only acts when the state is WAIT, and disable
 * only calls onDisable once the state has reached ENABLED.
 */
package com.lorratec.subscribers.remote

import com.lorratec.utils.Queue
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class RemoteTrackEnabledImpl(
  private val remoteTrackEnablerQueue: Queue,
  private val onEnable: suspend () -> Unit,
  private val onDisable: suspend () -> Unit,
) : RemoteTrackEnabled {
  private var state: RemoteTrackEnabledState = RemoteTrackEnabledState.WAIT

  private fun internalDisable() {
    remoteTrackEnablerQueue.post {
      if(state == RemoteTrackEnabledState.ENABLED) {
        state = RemoteTrackEnabledState.DISABLING
        onDisable()
        state = RemoteTrackEnabledState.DISABLED
      }
    }
  }

  override fun disable() {
    // From PENDING, the posted task runs onDisable only if enable has reached ENABLED by the time
    // it runs; from WAIT the state jumps to DISABLED, so a later enable never runs onEnable.
    when(state) {
      RemoteTrackEnabledState.PENDING -> {
        internalDisable()
      }
      RemoteTrackEnabledState.ENABLED -> {
        internalDisable()
      }
      else -> {
        state = RemoteTrackEnabledState.DISABLED
      }
    }
  }

  internal suspend fun enable() = suspendCoroutine<Unit> {cont ->
    remoteTrackEnablerQueue.post {
      // only the first enable request runs onEnable and resumes the caller
      if(state == RemoteTrackEnabledState.WAIT) {
        state = RemoteTrackEnabledState.PENDING

        onEnable()
        state = RemoteTrackEnabledState.ENABLED

        cont.resume(Unit)
      }
    }
  }
}
