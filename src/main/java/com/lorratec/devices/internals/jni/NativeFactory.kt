package com.lorratec.devices.internals.jni

import com.lorratec.devices.source.video.VideoSource

/**
 * The two createNativeVideoTrack overloads differ: one wraps an existing native handle, and the
 * other builds a new track from the source's nativeVideoSource under the given name.
 */
object NativeFactory {
  /**
   * Creates a new instance of [NativeVideoTrack] from a native handle.
   *
   * @param handle The native handle.
   * @return A new instance of [NativeVideoTrack].
   */
  fun createNativeVideoTrack(handle: Long) = NativeVideoTrack(handle)

  /**
   * Creates a new instance of [NativeAudioTrack] from a native handle.
   *
   * @param handle The native handle.
   * @return A new instance of [NativeAudioTrack].
   */
  fun createNativeAudioTrack(handle: Long) = NativeAudioTrack(handle)

  /**
   * Creates a new instance of [NativeVideoTrack] from a [VideoSource] and a track name.
   *
   * @param videoSource The video source.
   * @param name The name of the track.
   * @return A new instance of [NativeVideoTrack].
   */
  fun createNativeVideoTrack(videoSource: VideoSource, name: String) =
    NativeVideoTrack(videoSource.getNativeVideoSource(), name)
}
