package com.lorratec.devices.internals.jni;

import com.lorratec.LorratecSDK;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.webrtc.VideoSink;

public class NativeVideoTrack implements NativeTrack {

    protected final long nativeAndroidVideoTrack;
    /**
     * Maps each attached sink to the native handle returned when it was attached; removeRenderer
     * needs that handle to detach it.
     */
    private Map<VideoSink, Long> sinks;

    public NativeVideoTrack(long pointer) {
        // ConcurrentHashMap rejects null keys and values.
        sinks = new ConcurrentHashMap<>();
        // Unlike the labeled constructor, this one keeps whatever handle comes back, zero
        // included.
        this.nativeAndroidVideoTrack = createVideoTrackWrapper(pointer);
    }

    public long createVideoTrackWrapper(long pointer) {
        return nativecreateVideoTrackWrapper(pointer);
    }

    /**
     * Constructor for NativeVideoTrack
     *
     * @param pointer [Long] Native pointer to the MediaStreamTrack
     * @param label   [String?] The name of the track
     */
    public NativeVideoTrack(long pointer, @Nullable String label) {
        this.sinks = new ConcurrentHashMap<>();
        this.nativeAndroidVideoTrack = createVideoTrack(pointer, label);
        // Zero means native creation failed, so construction stops instead of keeping an unusable
        // handle.
        if (0 == nativeAndroidVideoTrack) {
            throw new IllegalStateException("Couldn't create the track, createVideoTrack is " +
                                            "null");
        }
    }

    public long createVideoTrack(long pointer, @Nullable String label) {
        return nativecreateVideoTrack(pointer, label);
    }

    @Override
    public long getPointer() {
        return nativeAndroidVideoTrack;
    }

    private long nativesetRenderer(long nativeAndroidVideoTrack, @NonNull VideoSink sink) { return LorratecSDK.videoTrackSetRenderer(nativeAndroidVideoTrack, sink); }

    private boolean nativeremoveRenderer(long nativeAndroidVideoTrack, long sinkPointer) { return LorratecSDK.videoTrackRemoveRenderer(nativeAndroidVideoTrack, sinkPointer); }

    private void nativeremoveRendererAll(long nativeAndroidVideoTrack) { LorratecSDK.videoTrackRemoveRendererAll(nativeAndroidVideoTrack); }

    public void nativesetEnabled(long pointer, boolean enabled) { LorratecSDK.videoTrackSetEnabled(pointer, enabled); }

    public long nativecreateVideoTrack(long pointer, String label) { return LorratecSDK.videoTrackCreateVideoTrack(pointer, label); }

    public long nativecreateVideoTrackWrapper(long pointer) { return LorratecSDK.videoTrackCreateVideoTrackWrapper(pointer); }

    /**
     * Remove all renderers
     */
    public void removeRenderer() {
        nativeremoveRendererAll(nativeAndroidVideoTrack);
        // Clears the local map after native removal, so setRenderer accepts those sinks again.
        sinks.clear();
    }

    /**
     * Enables or Disables the track
     */
    public void setEnabled(boolean enabled) {
        nativesetEnabled(nativeAndroidVideoTrack, enabled);
    }

    /**
     * Set a new renderer
     *
     * @param sink Callback to consume each frame of video
     * @return Return a boolean indicating success (true) or failure (false)
     */
    public boolean setRenderer(@NonNull VideoSink sink) {
        // A sink can be attached only once; a repeat returns false without a native call.
        if (sinks.containsKey(sink)) {
            return false;
        }
        long sinkPointer = nativesetRenderer(nativeAndroidVideoTrack, sink);
        sinks.put(sink, sinkPointer);
        return true;
    }

    /**
     * Removes a Renderer
     *
     * @param sink [VideoSink] An object that handles video frames as signaled by calling #onFrame()
     */
    public boolean removeRenderer(@NonNull VideoSink sink) {
        // A missing sink defaults to 0, which serves as the not-attached marker; a stored handle
        // of 0 is treated the same.
        Long sinkPointer = sinks.getOrDefault(sink, 0L);
        if (sinkPointer == 0) {
            return false;
        }
        boolean result = nativeremoveRenderer(nativeAndroidVideoTrack, sinkPointer);
        // The map entry is removed whatever the native result, and that result is returned.
        sinks.remove(sink);
        return result;
    }

}
