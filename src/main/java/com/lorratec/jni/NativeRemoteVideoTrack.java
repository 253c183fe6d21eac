package com.lorratec.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorratec.subscribers.remote.OnRemoteTrackState;
import com.lorratec.subscribers.state.LayerDataSelection;
import com.lorratec.utils.ContinuationWrapper;

import org.webrtc.VideoSink;

/**
 * Java side of a native remote video track; the native handle comes from
 * nativecreateNativeRemoteVideoTrack and is handed to the superclass.
 */
public class NativeRemoteVideoTrack extends NativeRemoteTrack {

	public static native long nativecreateNativeRemoteVideoTrack(long nativeVector);
	private native void nativeenable(long nativeClient, @NonNull ContinuationWrapper<Boolean> result, @NonNull VideoSink videoSink,
			@Nullable LayerDataSelection dataSelection, boolean makeActive);

	public NativeRemoteVideoTrack(long nativeVector) {
		// The factory runs before the superclass constructor, so the superclass always receives
		// the handle the factory returned.
		super(nativecreateNativeRemoteVideoTrack(nativeVector));
	}

	public void enable(@NonNull ContinuationWrapper<Boolean> result, @NonNull VideoSink videoSink,
			@Nullable LayerDataSelection dataSelection, boolean makeActive) {
		// Forwards the superclass handle; the outcome reaches the caller through result, not a
		// return value.
		nativeenable(_pointer, result, videoSink, dataSelection, makeActive);
	}

	/**
	 * Each override takes the handle as an argument, so the base class decides which pointer is
	 * passed.
	 */
	@Override
	public native void nativedisable(long nativeClient, @NonNull ContinuationWrapper<Boolean> result);
	@Override
	@Nullable
	public native String nativegetCurrentMid(long nativeClient);
	@Override
	@NonNull
	public native String nativegetKind(long nativeClient);
	@Override
	@Nullable
	public native String nativegetSourceId(long nativeClient);
	@Override
	public native boolean nativeisActive(long nativeClient);
	@Override
	public native void nativeregisterEvents(long nativeClient, @NonNull OnRemoteTrackState listener);

	@Override
	public native void nativerelease(long nativeClient);
}
