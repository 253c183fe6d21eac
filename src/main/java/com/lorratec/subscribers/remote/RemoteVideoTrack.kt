/*
 * Wraps a native remote video track so callers can enable it with a video sink and observe which
 * sink is rendering. Each enable request becomes a RemoteTrackEnabledImpl on a shared queue. A
 * successful enable records the renderer and publishes it through a state flow. Disabling through
 * a handle is conditioned on that handle's renderer still being current, and the release callback
 * drops the native reference.
 */
package com.lorratec.subscribers.remote

import com.lorratec.jni.NativeRemoteVideoTrack
import com.lorratec.subscribers.producers.StateFlowProducer
import com.lorratec.subscribers.remote.internals.InternalRemoteTrack
import com.lorratec.subscribers.remote.internals.VideoTrackEventProducer
import com.lorratec.subscribers.remote.state.RemoteVideoTrackState
import com.lorratec.subscribers.state.LayerDataSelection
import com.lorratec.utils.Queue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.webrtc.VideoSink
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RemoteVideoTrack internal constructor(
  scope: CoroutineScope,
  private var native: NativeRemoteVideoTrack?
) : RemoteTrack(scope),
  InterfaceRemoteTrackFlow<RemoteVideoTrackState> {

  /**
   * Gets or sets the current video renderer
   */
  var currentRenderer: VideoSink? = null
    private set

  /**
   * True when the given sink is the one currently stored; used as the condition handed to
   * disableIf when an enable handle is disabled.
   */
  internal fun onCheckForCurrentRenderer(renderer: VideoSink?) =
    currentRenderer == renderer

  /**
   * Clears both the stored renderer and the published flow value, so observers of onRenderer see
   * null.
   */
  private fun onDisable() {
    currentRenderer = null
    _onRenderer.onVideoSink(null)
  }

  private fun onRelease() {
    native = null
  }

  /**
   * Shared by every enable handle this track creates.
   */
  private val enablerQueue = Queue()
  /**
   * Holds at most the latest handle, since it is cleared before each add.
   */
  private val remoteTrackEnabled =
    arrayListOf<RemoteTrackEnabledImpl>()

  internal val _onRenderer = VideoSinkProducer(scope)

  private val videoRemoteTrack = InternalRemoteTrack((Kind.Video),
    scope, native,
    onDisable = { onDisable() },
    onRelease = { onRelease() },
    trackEventProducerGenerator = { VideoTrackEventProducer(it) })

  override val internalRemoteTrack: InternalRemoteTrack<*> = videoRemoteTrack

  val onRenderer
    get() = _onRenderer.emitter
  override val onState
    get() = videoRemoteTrack.emitter
  override val state: RemoteVideoTrackState
    get() = videoRemoteTrack.state

  /**
   * Suspends until the handle's enable() finishes, then resumes with that handle; enableAsync
   * returns the handle immediately instead.
   */
  suspend fun enable(
    promote: Boolean = false,
    selection: LayerDataSelection? = null,
    renderer: VideoSink?,
  ) = suspendCoroutine<RemoteTrackEnabled> { continuation ->
    enableAsyncWithContinuation(promote, selection, renderer, continuation)
  }

  fun enableAsync(
    promote: Boolean = false,
    selection: LayerDataSelection? = null,
    videoSink: VideoSink,
  ) = enableAsyncWithContinuation(promote, selection, videoSink, null)

  private fun enableAsyncWithContinuation(
    promote: Boolean,
    selection: LayerDataSelection?,
    renderer: VideoSink?,
    continuation: Continuation<RemoteTrackEnabled>? = null
  ): RemoteTrackEnabled = RemoteTrackEnabledImpl(enablerQueue, onEnable = {
    internalRemoteTrack.continuationForNative<NativeRemoteVideoTrack>("RemoteVideoTrack's enable", onDone = { if (it) {
      // Runs only when the native enable reports success, so a failed enable leaves the previous
      // renderer in place.
      currentRenderer = renderer
      _onRenderer.onVideoSink(renderer)
    } }) { continuation, native ->
      native.enable(continuation, renderer, selection, promote)
    }
  }, onDisable = {
    disableIf {
      onCheckForCurrentRenderer(
        renderer
      )
    }
  }).also {
    remoteTrackEnabled.clear()
    remoteTrackEnabled.add(it)
    // Enabling runs in a coroutine on scope; the continuation is null when called from
    // enableAsync.
    scope.launch {
      it.enable()
      continuation?.resume(it)
    }
  }

  /**
   * Starts at null and re-emits each sink handed to onVideoSink.
   */
  class VideoSinkProducer(scope: CoroutineScope) :
    StateFlowProducer<VideoSink?>(scope, null) {
    fun onVideoSink(renderer: VideoSink?) {
      emit(renderer)
    }
  }
}
