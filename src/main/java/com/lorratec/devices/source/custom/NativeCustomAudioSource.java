package com.lorratec.devices.source.custom;

import androidx.annotation.NonNull;

public class NativeCustomAudioSource implements ICustomSource<Long, AudioFrame> {

    /**
     * Native handle created once in the constructor. Every method forwards it, so each instance is
     * tied to one native source.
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
        // The primitive native result is boxed to Long, so this never returns null.
        return nativestartCapture(nativeCustomAudioSource);
    }

    private static native long nativecreateCustomSource();

    private static native boolean nativeisCapturing(long nativeCustomAudioSource);

    private static native void nativeonFrame(long nativeCustomAudioSource, @NonNull AudioFrame frame);

    private static native long nativestartCapture(long nativeCustomAudioSource);

    private static native void nativestopCapture(long nativeCustomAudioSource);

}
