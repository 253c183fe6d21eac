package com.lorratec.devices.source.audio

import com.lorratec.devices.internals.jni.NativeAudioSource
import com.lorratec.devices.source.Source
import com.lorratec.devices.track.AudioTrack
import com.lorratec.devices.track.TrackFactory
import com.lorratec.devices.type.CaptureSource
import com.lorratec.devices.type.Type

/**
 * [AudioSource] is a class that represents an audio source. It is used to capture audio from a
 * microphone.
 * It is an abstract class that is extended by other classes to implement the actual audio source.
 */
sealed class AudioSource(
  type: Type,
  name: String,
  id: Int
) : Source(type, name, id), CaptureSource<AudioTrack> {

  /**
   * [isCapturing] is a boolean that indicates whether the audio source is currently capturing
   * audio or not.
   */
  override var isCapturing: Boolean = false

  /**
   * [nativeAudioSource] is a native audio source that is used to capture audio.
   */
  val nativeAudioSource: NativeAudioSource = NativeAudioSource()

  /**
   * [startCapture] is a function that starts capturing audio from the audio source.
   * This returns an [AudioTrack], if the capture was started correctly, otherwise an exception is thrown.
   */
  override fun startCapture(): AudioTrack {
    // A handle of 0 means the native capture failed; in that case isCapturing stays false and no
    // track number is used.
    val handle = internalStartCapture()

    if (handle == 0L) {
      throw RuntimeException("Could not start audio capture")
    }

    // Set the capturing flag to true
    isCapturing = true

    // Create the audio track
    return TrackFactory.createAudioTrack(handle, "audio-${audioTrackNumber++}")
  }

  /**
   * Starts the native capture and returns its handle, or 0 if the capture could not be started.
   * This should be implemented by the actual audio source
   */
  abstract fun internalStartCapture(): Long

  /**
   * This function stops the capture of the audio source and sets its capturing flag to false.
   */
  override fun stopCapture() {
    // Stop the capture and set the capturing flag to false
    nativeAudioSource.stopCapture()
    // Cleared after the native stop returns, even when capture had never been started.
    isCapturing = false
  }

  override fun release() {
    // Nothing to do
  }

  /**
   * Shared by every AudioSource subclass and never reset. Each successful startCapture takes the
   * current value and then increments it, giving audio-0, audio-1 and so on.
   */
  companion object {
    /**
     * This variable is used to assign a name to the audio track.
     */
    internal var audioTrackNumber = 0
  }
}
