package com.lorratec.devices.internals.jni;

/**
 * A track held by the native side.
 */
public interface NativeTrack {

    /**
     * Native handle of the track.
     */
    long getPointer();
}
