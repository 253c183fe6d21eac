package com.lorratec.devices.track

import com.lorratec.devices.internals.jni.NativeTrack

/**
 * This abstract class is base to all tracks
 * @property name The track name
 * @property kind The track type
 * @property nativeTrack the native implementation of the track
 */
public sealed class Track(public var name:String?,public val kind:TrackType,private val nativeTrack:NativeTrack) {
    /**
     * Returns the pointer to the native implementation of the track
     */
    internal fun getNativeTrack():Long = nativeTrack.pointer
    /**
     * Enables or disable the track, disabled track won't send any media
     */
    public abstract fun setEnabled(enabled: Boolean)
}
