package com.lorratec.jni;

import androidx.annotation.NonNull;

import com.lorratec.LorratecSDK;

import java.util.ArrayList;

/**
 * Java side of the native media helpers.
 */
public class NativeMedia {

    /**
     * Names of the audio codecs the native side can encode.
     */
    @NonNull
    public ArrayList<String> getSupportedAudioCodecs() {
        return LorratecSDK.mediaGetSupportedAudioCodecs();
    }
}
