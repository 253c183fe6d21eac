package com.lorratec.devices.internals.jni;

import com.lorratec.LorratecSDK;

/**
 * Java side of the native audio playback device.
 */
public class NativeAudioPlayback {

    public void initPlayback() {
        LorratecSDK.audioPlaybackInitPlayback();
    }
}
