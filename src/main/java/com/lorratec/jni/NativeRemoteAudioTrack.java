package com.lorratec.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorratec.subscribers.remote.OnRemoteTrackState;
import com.lorratec.utils.ContinuationWrapper;

public class NativeRemoteAudioTrack extends NativeRemoteTrack {

    private native void nativeenable(long nativeRemoteTrack, @NonNull ContinuationWrapper<Boolean> callback);
    private native void nativesetVolume(long nativeRemoteTrack, @NonNull ContinuationWrapper<Boolean> callback, double volume);
    static public native long nativecreateNativeRemoteAudioTrack(long pointer);

    public NativeRemoteAudioTrack(long pointer) {
        // _pointer holds the value returned by native creation, not the pointer passed in.
        super(nativecreateNativeRemoteAudioTrack(pointer));
    }

    @Override
    public native void nativeregisterEvents(long nativeRemoteTrack, @NonNull OnRemoteTrackState onRemoteTrackState);

    @Override
    public native void nativedisable(long nativeRemoteTrack, @NonNull ContinuationWrapper<Boolean> callback);

    @Override
    public native void nativerelease(long nativeRemoteTrack);

    @Nullable
    @Override
    public native String nativegetCurrentMid(long nativeRemoteTrack);

    @NonNull
    @Override
    public native String nativegetKind(long nativeRemoteTrack);

    @Nullable
    @Override
    public native String nativegetSourceId(long nativeRemoteTrack);

    @Override
    public native boolean nativeisActive(long nativeRemoteTrack);

    /**
     * enable and setVolume exist only for audio tracks; disable comes from the base class.
     */
    public void enable(ContinuationWrapper<Boolean> callback) {
        nativeenable(_pointer, callback);
    }

    public void setVolume(ContinuationWrapper<Boolean> callback, double volume) {
        nativesetVolume(_pointer, callback, volume);
    }
}
