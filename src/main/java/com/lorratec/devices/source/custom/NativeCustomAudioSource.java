/*
 * Bridges a custom audio source to native code. The constructor creates a native source through
 * LorratecSDK and keeps its handle, and each capture and frame method passes that handle to the
 * matching LorratecSDK call. startCapture returns the native long boxed as Long, matching the
 * ICustomSource type parameters.
 */
package com.lorratec.devices.source.custom;

import com.lorratec.LorratecSDK;

import androidx.annotation.NonNull;

public class NativeCustomAudioSource implements ICustomSource<Long, AudioFrame> {

    /**
     * Handle created once in the constructor and shared by every forwarding call; it is final, so
     * one object always drives the same native source.
     */
    private final long nativeCustomAudioSource;

    public NativeCustomAudioSource() {
        nativeCustomAudioSource = nativecreateCustomSource();
    }

    @Override
    public boolean isCapturing() {
        return nativeisCapturing(nativeCustomAudioSource);
    }

    @Override
    public void stopCapture() {
        nativestopCapture(nativeCustomAudioSource);
    }

    @Override
    public void onFrame(@NonNull AudioFrame frame) {
        nativeonFrame(nativeCustomAudioSource, frame);
    }

    @Override
    public Long startCapture() {
        return nativestartCapture(nativeCustomAudioSource);
    }

    /**
     * Static, so the constructor can call it before the handle field is assigned.
     */
    private static long nativecreateCustomSource() { return LorratecSDK.customAudioSourceCreateCustomSource(); }

    private static boolean nativeisCapturing(long nativeCustomAudioSource) { return LorratecSDK.customAudioSourceIsCapturing(nativeCustomAudioSource); }

    private static void nativeonFrame(long nativeCustomAudioSource, @NonNull AudioFrame frame) { LorratecSDK.customAudioSourceOnFrame(nativeCustomAudioSource, frame); }

    private static long nativestartCapture(long nativeCustomAudioSource) { return LorratecSDK.customAudioSourceStartCapture(nativeCustomAudioSource); }

    private static void nativestopCapture(long nativeCustomAudioSource) { LorratecSDK.customAudioSourceStopCapture(nativeCustomAudioSource); }

}
