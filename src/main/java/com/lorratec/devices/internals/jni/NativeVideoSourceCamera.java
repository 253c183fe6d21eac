package com.lorratec.devices.internals.jni;

import androidx.annotation.NonNull;

import com.lorratec.LorratecSDK;

import org.webrtc.CapturerObserver;

/**
 * Java side of the native video source a camera feeds. The camera capturer hands its frames to
 * the observer this source gives.
 */
public class NativeVideoSourceCamera {

    private final long nativeVideoSource;

    public NativeVideoSourceCamera() {
        nativeVideoSource = LorratecSDK.videoSourceCameraCreate();
    }

    public long getPointer() {
        return nativeVideoSource;
    }

    public void startCapture() {
        LorratecSDK.videoSourceCameraStartCapture(nativeVideoSource);
    }

    public void stopCapture() {
        LorratecSDK.videoSourceCameraStopCapture(nativeVideoSource);
    }

    @NonNull
    public CapturerObserver getJavaVideoCapturerObserver() {
        return LorratecSDK.videoSourceCameraGetJavaVideoCapturerObserver(nativeVideoSource);
    }
}
