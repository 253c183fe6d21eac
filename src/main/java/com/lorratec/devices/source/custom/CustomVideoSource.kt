package com.lorratec.devices.source.custom

import com.lorratec.devices.track.TrackFactory
import com.lorratec.devices.track.VideoTrack
import org.webrtc.VideoFrame

/**
 * This class represents a custom video source that can be used to send video data to the remote peer.
 *
 * It implements the [ICustomSource] interface with a [VideoTrack] and [VideoFrame].
 */
class CustomVideoSource : ICustomSource<VideoTrack, VideoFrame> {
  /**
   * Capture state lives only in the native source, and isCapturing reads it directly.
   */
  private val nativeCustomSource = NativeCustomVideoSource()

  override val isCapturing: Boolean
    get() = nativeCustomSource.isCapturing

  override fun stopCapture() {
    nativeCustomSource.stopCapture()
  }

  override fun onFrame(frame: VideoFrame) {
    nativeCustomSource.onFrame(frame)
  }

  override fun startCapture(): VideoTrack {
    val handle = nativeCustomSource.startCapture()
    // A null handle throws NullPointerException; every video track from here is named
    // custom-video.
    return TrackFactory.createVideoTrack(handle!!, "custom-video")
  }
}
