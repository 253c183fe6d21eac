package com.lorratec.devices.source.custom;

import androidx.annotation.NonNull;

/**
 * Package-private counterpart of the audio source, taking VideoFrame. Each instance owns one
 * native source, created in the constructor and used by every method.
 */
class NativeCustomVideoSource implements ICustomSource<Long, VideoFrame> {

    private final long nativeCustomVideoSource;

    static private native boolean nativeisCapturing(long nativeCustomVideoSource);

    static private native void nativestopCapture(long nativeCustomVideoSource);

    static private native long nativestartCapture(long nativeCustomVideoSource);

    static private native long nativecreateCustomSource();

    static private native void nativeonFrame(long nativeCustomVideoSource, VideoFrame eventData);

    public NativeCustomVideoSource() {
        nativeCustomVideoSource = nativecreateCustomSource();
    }

    @Override
    public boolean isCapturing() {
        return nativeisCapturing(nativeCustomVideoSource);
    }

    @Override
    public void stopCapture() {
        nativestopCapture(nativeCustomVideoSource);
    }

    @Override
    public void onFrame(@NonNull VideoFrame eventData) {
        nativeonFrame(nativeCustomVideoSource, eventData);
    }

    @Override
    public Long startCapture() {
        // The primitive native result is boxed to Long, so this never returns null.
        return nativestartCapture(nativeCustomVideoSource);
    }

}
