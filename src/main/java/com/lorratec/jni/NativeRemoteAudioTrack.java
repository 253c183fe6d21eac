/*
 * Remote audio track bound to native code. The constructor wraps the given pointer in a native
 * remote audio track via LorratecSDK and passes the new handle to NativeRemoteTrack, which stores
 * it as _pointer. The overrides give the shared track methods their audio LorratecSDK calls, and
 * enable and setVolume add audio-only controls whose results arrive through ContinuationWrapper.
 */
package com.lorratec.jni;

import com.lorratec.LorratecSDK;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorratec.subscribers.remote.OnRemoteTrackState;
import com.lorratec.utils.ContinuationWrapper;

public class NativeRemoteAudioTrack extends NativeRemoteTrack {

    private void nativeenable(long nativeRemoteTrack, @NonNull ContinuationWrapper<Boolean> callback) { LorratecSDK.remoteAudioTrackEnable(nativeRemoteTrack, callback); }
    private void nativesetVolume(long nativeRemoteTrack, @NonNull ContinuationWrapper<Boolean> callback, double volume) { LorratecSDK.remoteAudioTrackSetVolume(nativeRemoteTrack, callback, volume); }
    /**
     * Static so it can run inside the super call, before _pointer is set; the returned handle, not
     * the input pointer, is what gets stored.
     */
    static public long nativecreateNativeRemoteAudioTrack(long pointer) { return LorratecSDK.remoteAudioTrackCreateNativeRemoteAudioTrack(pointer); }

    public NativeRemoteAudioTrack(long pointer) {
        super(nativecreateNativeRemoteAudioTrack(pointer));
    }

    @Override
    public void nativeregisterEvents(long nativeRemoteTrack, @NonNull OnRemoteTrackState onRemoteTrackState) { LorratecSDK.remoteAudioTrackRegisterEvents(nativeRemoteTrack, onRemoteTrackState); }

    @Override
    public void nativedisable(long nativeRemoteTrack, @NonNull ContinuationWrapper<Boolean> callback) { LorratecSDK.remoteAudioTrackDisable(nativeRemoteTrack, callback); }

    @Override
    public void nativerelease(long nativeRemoteTrack) { LorratecSDK.remoteAudioTrackRelease(nativeRemoteTrack); }

    @Nullable
    @Override
    public String nativegetCurrentMid(long nativeRemoteTrack) { return LorratecSDK.remoteAudioTrackGetCurrentMid(nativeRemoteTrack); }

    /**
     * Declared NonNull here, narrowing the Nullable declared in the base class.
     */
    @NonNull
    @Override
    public String nativegetKind(long nativeRemoteTrack) { return LorratecSDK.remoteAudioTrackGetKind(nativeRemoteTrack); }

    @Nullable
    @Override
    public String nativegetSourceId(long nativeRemoteTrack) { return LorratecSDK.remoteAudioTrackGetSourceId(nativeRemoteTrack); }

    @Override
    public boolean nativeisActive(long nativeRemoteTrack) { return LorratecSDK.remoteAudioTrackIsActive(nativeRemoteTrack); }

    public void enable(ContinuationWrapper<Boolean> callback) {
        // Uses the handle stored by the base class, the same value every other method here sends.
        nativeenable(_pointer, callback);
    }

    public void setVolume(ContinuationWrapper<Boolean> callback, double volume) {
        // volume is forwarded as given; any range limits are left to native code.
        nativesetVolume(_pointer, callback, volume);
    }
}
