package com.lorratec.devices.playback

import com.lorratec.devices.type.Type

/**
 * Always uses Type.DEVICE and id 0; the override repeats the base initPlayback behaviour.
 */
class SpeakerAudioPlayback(name: String) : AudioPlayback(Type.DEVICE, name, 0) {
  /**
   * Prepares the audio playback for playing.
   *
   * This function initializes the playback device for playing.
   */
  override fun initPlayback() = nativeAudioPlayback.initPlayback()
}
