package com.lorratec.devices.playback

import com.lorratec.devices.internals.jni.NativeAudioPlayback
import com.lorratec.devices.source.Source
import com.lorratec.devices.type.PlaybackSource
import com.lorratec.devices.type.Type

sealed class AudioPlayback(
  type: Type,
  name: String,
  id: Int
) : Source(type, name, id), PlaybackSource {
  /**
   * Each instance owns its own NativeAudioPlayback, created together with the object.
   */
  val nativeAudioPlayback = NativeAudioPlayback()

  /**
   * Prepares the audio playback for playing.
   *
   * This function initializes the playback device for playing.
   */
  override fun initPlayback() = nativeAudioPlayback.initPlayback()

  /**
   * Nothing is freed here, and nativeAudioPlayback is left untouched.
   */
  override fun release() {}
}
