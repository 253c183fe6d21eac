/*
 * Wraps a native remote audio track for callers and hands the state, enable, volume and disable
 * work to an InternalRemoteTrack built with the audio kind and an audio event producer. The
 * suspending calls pass a continuation and the native track to a lambda that starts the native
 * operation. enableAsync posts enable to this class's own queue instead of suspending the caller.
 */
package com.lorratec.subscribers.remote

import com.lorratec.jni.NativeRemoteAudioTrack
import com.lorratec.subscribers.remote.internals.AudioTrackEventProducer
import com.lorratec.subscribers.remote.internals.InternalRemoteTrack
import com.lorratec.subscribers.remote.state.RemoteAudioTrackState
import com.lorratec.utils.Queue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class RemoteAudioTrack internal constructor(
  scope: CoroutineScope,
  private var nativeTrack: NativeRemoteAudioTrack?,
) : RemoteTrack(scope),
  InterfaceRemoteTrackFlow<RemoteAudioTrackState> {

  private val queue = Queue()

  private val audioRemoteTrack = InternalRemoteTrack(
    kind = Kind.Audio,
    scope = scope,
    nativeTrack = nativeTrack,
    onDisable = { onDisable() },
    onRelease = { onRelease() },
    trackEventProducerGenerator = { producerScope ->
      AudioTrackEventProducer(producerScope)
    }
  )

  override val internalRemoteTrack: InternalRemoteTrack<*> = audioRemoteTrack

  private fun onDisable() {
  }

  /**
   * Drops this class's reference to the native track when the internal track reports release; the
   * internal track was given the same reference at construction.
   */
  private fun onRelease() {
    nativeTrack = null
  }

  suspend fun enable() = internalRemoteTrack.continuationForNative<NativeRemoteAudioTrack>(
    tag = "RemoteAudioTrack's enable"
  ) { cont, track ->
    track.enable(cont)
  }

  fun enableAsync() {
    queue.post { enable() }
  }

  suspend fun setVolume(volume: Double) = internalRemoteTrack.continuationForNative<NativeRemoteAudioTrack>(
    tag = "RemoteAudioTrack's setVolume"
  ) { cont, track ->
    track.setVolume(cont, volume)
  }

  override val onState: StateFlow<out RemoteAudioTrackState>
    get() = audioRemoteTrack.emitter

  override val state: RemoteAudioTrackState
    get() = audioRemoteTrack.state
}
