/*
 * Wraps a native audio track pointer and passes enable and volume changes to LorratecSDK, sending
 * the stored pointer with each call.
 */
package com.lorratec.devices.internals.jni;

import com.lorratec.LorratecSDK;

public class NativeAudioTrack implements NativeTrack {
    /**
     * Stored exactly as passed in and final, so every call and getPointer refer to the same native
     * track for the life of this object.
     */
    protected final long nativeAndroidAudioTrack;

    public NativeAudioTrack(long pointer) {
        this.nativeAndroidAudioTrack = pointer;
    }

    @Override
    public long getPointer() {
        return nativeAndroidAudioTrack;
    }

    /**
     * Both bridges take the pointer as an argument instead of reading the field, but the public
     * setters always pass nativeAndroidAudioTrack.
     */
    private void nativesetEnabled(long nativeAndroidAudioTrack, boolean enabled) { LorratecSDK.audioTrackSetEnabled(nativeAndroidAudioTrack, enabled); }

    private void nativesetVolume(long nativeAndroidAudioTrack, double volume) { LorratecSDK.audioTrackSetVolume(nativeAndroidAudioTrack, volume); }

    /**
     * Enables or Disables the track
     */
    public void setEnabled(boolean enabled) {
        nativesetEnabled(nativeAndroidAudioTrack, enabled);
    }

    /**
     * Sets the audio volume
     */
    public void setVolume(double volume) {
        nativesetVolume(nativeAndroidAudioTrack, volume);
    }
}
