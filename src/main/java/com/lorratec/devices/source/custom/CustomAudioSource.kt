package com.lorratec.devices.source.custom

import com.lorratec.devices.track.AudioTrack
import com.lorratec.devices.track.TrackFactory

/**
 * This class represents a custom audio source that can be used to send audio data to the remote peer.
 *
 * It implements the [ICustomSource] interface with an [AudioTrack] and [AudioFrame].
 */
class CustomAudioSource : ICustomSource<AudioTrack, AudioFrame> {
  /**
   * Capture state, frame delivery and start/stop are all delegated to this native object.
   */
  private val nativeCustomSource = NativeCustomAudioSource()

  /**
   * Indicates whether the audio source is currently capturing audio.
   */
  override val isCapturing: Boolean
    get() = nativeCustomSource.isCapturing

  /**
   * Stops capturing audio from the audio source.
   */
  override fun stopCapture() {
    nativeCustomSource.stopCapture()
  }

  /**
   * Sends an audio frame to the remote peer.
   *
   * @param frame The audio frame to send.
   */
  override fun onFrame(frame: AudioFrame) {
    // Frames go straight to the native source; isCapturing is not checked here.
    nativeCustomSource.onFrame(frame)
  }

  /**
   * Starts capturing audio from the audio source.
   *
   * @return An audio track that can be used to send audio data to the remote peer.
   */
  override fun startCapture(): AudioTrack {
    val handle = nativeCustomSource.startCapture()
    // A null handle throws NullPointerException instead of returning a track. Every track from
    // here is named custom-audio.
    return TrackFactory.createAudioTrack(handle!!, "custom-audio")
  }
}
