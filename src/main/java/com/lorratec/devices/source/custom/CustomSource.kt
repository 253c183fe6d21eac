package com.lorratec.devices.source.custom

import com.lorratec.devices.track.AudioTrack
import com.lorratec.devices.track.VideoTrack
import org.webrtc.VideoFrame

/**
 * This class represents a custom audio and video source that can be used to send audio and video data to the remote peer.
 */
@Deprecated("")
class CustomSource {
  /**
   * Each CustomSource owns one audio source and one video source. They start separately but stop
   * together.
   */
  private val customAudioSource = CustomAudioSource()
  /**
   * isCapturing is true while either source is capturing.
   */
  private val customVideoSource = CustomVideoSource()

  /**
   * Indicates whether the audio or video source is currently capturing data.
   */
  @Deprecated("")
  val isCapturing: Boolean
    get() = customAudioSource.isCapturing || customVideoSource.isCapturing

  /**
   * Sends an audio frame to the remote peer.
   *
   * @param frame The audio frame to send.
   */
  @Deprecated("")
  fun onAudioFrame(frame: AudioFrame) = customAudioSource.onFrame(frame)

  /**
   * Sends a video frame to the remote peer.
   *
   * @param frame The video frame to send.
   */
  @Deprecated("")
  fun onVideoFrame(frame: VideoFrame) = customVideoSource.onFrame(frame)

  /**
   * Starts capturing audio from the audio source.
   *
   * @return An audio track that can be used to send audio data to the remote peer.
   */
  @Deprecated("")
  fun startAudioCapture(): AudioTrack = customAudioSource.startCapture()

  /**
   * Starts capturing video from the video source.
   *
   * @return A video track that can be used to send video data to the remote peer.
   */
  @Deprecated("")
  fun startVideoCapture(): VideoTrack = customVideoSource.startCapture()

  /**
   * Stops capturing audio and video from the source.
   */
  @Deprecated("")
  fun stopCapture() {
    // Audio stops first; if that call throws, the video source is not stopped.
    customAudioSource.stopCapture()
    customVideoSource.stopCapture()
  }
}
