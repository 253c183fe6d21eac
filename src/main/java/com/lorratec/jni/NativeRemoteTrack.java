/*
 * Base for native remote tracks: it stores a native handle and routes registerEvents, disable,
 * release and the mid, kind and source-id getters to abstract native methods that subclasses bind
 * to LorratecSDK. Asynchronous results use ContinuationWrapper callbacks.
 */
package com.lorratec.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorratec.subscribers.remote.OnRemoteTrackState;
import com.lorratec.utils.ContinuationWrapper;

public abstract class NativeRemoteTrack {
    /**
     * Native handle set once by the constructor; release does not clear it, so later calls still
     * pass the same value.
     */
    protected long _pointer;

    public NativeRemoteTrack(long pointer) {
        this._pointer = pointer;
    }

    public abstract void nativeregisterEvents(long nativeRemoteTrack, @NonNull OnRemoteTrackState onRemoteTrackState);

    public abstract void nativedisable(long nativeRemoteTrack, @NonNull ContinuationWrapper<Boolean> callback);

    public abstract void nativerelease(long nativeRemoteTrack);

    @Nullable
    public abstract  String nativegetCurrentMid(long nativeRemoteTrack);

    @Nullable
    public abstract String nativegetKind(long nativeRemoteTrack);

    @Nullable
    public abstract  String nativegetSourceId(long nativeRemoteTrack);

    public abstract boolean nativeisActive(long nativeRemoteTrack);

    /**
     * The OnRemoteTrackState object is handed to native code together with the handle.
     */
    public void registerEvents(@NonNull OnRemoteTrackState onRemoteTrackState) {
        nativeregisterEvents(_pointer, onRemoteTrackState);
    }

    public void disable(@NonNull ContinuationWrapper<Boolean> callback) {
        nativedisable(_pointer, callback);
    }

    public void release() {
        // Frees the native track; nothing here guards against calling it twice.
        nativerelease(_pointer);
    }

    public boolean isActive() {
        return false;
    }

    /**
     * Each getter passes the handle to its hook and may return null, as the annotations allow.
     */
    @Nullable
    public String getCurrentMid() {
        return nativegetCurrentMid(_pointer);
    }

    @Nullable
    public String getKind() {
        return nativegetKind(_pointer);
    }

    @Nullable
    public String getSourceId() {
         return nativegetSourceId(_pointer);
    }
}
