package com.lorratec.devices.source.audio

import com.lorratec.devices.type.Type

/**
 * [MicrophoneAudioSource] is a class that represents a microphone audio source.
 * It is a subclass of [AudioSource], it uses the microphone as the audio source.
 * To use this class, you need to create an instance of it first.
 *
 * @param name The name of the audio source.
 */
class MicrophoneAudioSource(name: String) : AudioSource(Type.MIC, name, 0) {
  // It calls the startCapture function of the NativeAudioSource class
  override fun internalStartCapture(): Long = nativeAudioSource.startCapture()
}
