package com.lorratec.devices.track

import com.lorratec.devices.internals.jni.NativeAudioTrack

/**
 * Implementation of a native audio track
 * @property nativeTrack The native implementation of a audio track
 */
public class AudioTrack(private val nativeTrack: NativeAudioTrack,name:String?) : Track(name,
    TrackType.Audio,nativeTrack){
    /**
     * Native method call to set it as enabled or disabled, disabled tracks won't produce any frame
     * @param enabled sets it as enable or disabled
     */
    override fun setEnabled(enabled: Boolean) {
        this.nativeTrack.setEnabled(enabled)
    }
    /**
     * Set the native audio track volume
     * @param volume a value between 0 and 10, for values above 10, the audio is scaled.
     */
    public fun setVolume(volume:Double){
        // The value goes to the native track unchecked; no range is enforced here.
        this.nativeTrack.setVolume(volume)
    }

}
