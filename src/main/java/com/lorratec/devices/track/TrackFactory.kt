package com.lorratec.devices.track

import com.lorratec.Media
import com.lorratec.devices.internals.jni.NativeFactory
import com.lorratec.devices.source.video.VideoSource

/**
 * Helper class to create video and audio tracks
 *
 */
public object TrackFactory {
    /**
     * Method to create an audio track from a native pointer
     * @param pointer The pointer to the native audio track
     * @return a [AudioTrack] reference
     */

    public fun createAudioTrack(pointer: Long,name: String?): AudioTrack {
         // Wraps the existing native pointer without creating a new native track; the name may be
         // null.
         return AudioTrack(NativeFactory.createNativeAudioTrack(pointer),name)
    }
    /**
     * Method to create a video track from a video source
     * @param source The source  to create the nativeVideoTrack
     * @param trackName The track name
     * @return a [VideoTrack] reference
     */
    public fun createVideoTrack(source: VideoSource,trackName: String): VideoTrack {
         // The track takes the same Media.eglBaseContext that the camera's SurfaceTextureHelper
         // uses.
         return VideoTrack(trackName,NativeFactory.createNativeVideoTrack(source,trackName), Media.eglBaseContext)
    }
    /**
     * Method to create a video track from a native pointer
     * @param pointer The pointer to te video source
     * @param trackName The name to be given to the VideoTrack
     * @return a [VideoTrack] reference
     */
     public fun createVideoTrack(pointer: Long,trackName:String): VideoTrack {
         // Unlike the source overload, this builds the native track from a raw pointer only.
         return VideoTrack(trackName,NativeFactory.createNativeVideoTrack(pointer), Media.eglBaseContext)
    }
}
