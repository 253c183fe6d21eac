/*
 * Turns native track callbacks into Kotlin tracks: each handle is wrapped in its native audio or
 * video class, then in a remote track sharing the mapper's scope, and passed to onTrack.
 */
package com.lorratec.subscribers.remote

import com.lorratec.jni.NativeRemoteAudioTrack
import com.lorratec.jni.NativeRemoteVideoTrack
import kotlinx.coroutines.CoroutineScope

internal class OnRemoteTrackMapper(
  private val scope: CoroutineScope,
  private val onTrack: (RemoteTrack) -> Unit,
) : OnRemoteTrack {
  override fun onAudioTrack(nativeHandle: Long) {
    onTrack(RemoteAudioTrack(scope, NativeRemoteAudioTrack(nativeHandle)))
  }

  override fun onVideoTrack(nativeHandle: Long) {
    onTrack(RemoteVideoTrack(scope, NativeRemoteVideoTrack(nativeHandle)))
  }
}
