package com.lorratec.devices.internals.jni;

import com.lorratec.LorratecSDK;

/**
 * Java side of a native microphone source. startCapture gives the handle of the captured audio
 * track, or 0 when the capture could not start.
 */
public class NativeAudioSource {

    private final long nativeAudioSource;

    public NativeAudioSource() {
        nativeAudioSource = LorratecSDK.audioSourceCreate();
    }

    public long startCapture() {
        return LorratecSDK.audioSourceStartCapture(nativeAudioSource);
    }

    public void stopCapture() {
        LorratecSDK.audioSourceStopCapture(nativeAudioSource);
    }
}
