package com.lorratec.devices.source.custom;

import com.lorratec.LorratecSDK;

import androidx.annotation.NonNull;

import org.webrtc.VideoFrame;

/**
 * Package-private bridge that lets a custom video source push webrtc VideoFrames into native code.
 * The constructor creates the native source and stores its handle; isCapturing, startCapture,
 * stopCapture and onFrame each pass that handle to the matching LorratecSDK call, and startCapture
 * boxes the native long result into Long as ICustomSource requires.
 */
class NativeCustomVideoSource implements ICustomSource<Long, VideoFrame> {

    /**
     * Final handle from customVideoSourceCreateCustomSource, set once in the constructor and used
     * by every call.
     */
    private final long nativeCustomVideoSource;

    static private boolean nativeisCapturing(long nativeCustomVideoSource) { return LorratecSDK.customVideoSourceIsCapturing(nativeCustomVideoSource); }

    static private void nativestopCapture(long nativeCustomVideoSource) { LorratecSDK.customVideoSourceStopCapture(nativeCustomVideoSource); }

    static private long nativestartCapture(long nativeCustomVideoSource) { return LorratecSDK.customVideoSourceStartCapture(nativeCustomVideoSource); }

    static private long nativecreateCustomSource() { return LorratecSDK.customVideoSourceCreateCustomSource(); }

    static private void nativeonFrame(long nativeCustomVideoSource, VideoFrame eventData) { LorratecSDK.customVideoSourceOnFrame(nativeCustomVideoSource, eventData); }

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
        // The frame object is passed through unchanged with no copy or buffering on the Java side.
        nativeonFrame(nativeCustomVideoSource, eventData);
    }

    @Override
    public Long startCapture() {
        return nativestartCapture(nativeCustomVideoSource);
    }

}
