/*
 * Wraps one native remote video track: the constructor asks LorratecSDK to build the native object
 * from a native vector handle and passes the returned handle to NativeRemoteTrack. Each method
 * then forwards a handle and its arguments to the matching remoteVideoTrack entry point.
 * Operations that return nothing take a ContinuationWrapper<Boolean>, so their outcome comes back
 * through it rather than as a return value.
 */
package com.lorratec.jni;

import com.lorratec.LorratecSDK;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorratec.subscribers.remote.OnRemoteTrackState;
import com.lorratec.subscribers.state.LayerDataSelection;
import com.lorratec.utils.ContinuationWrapper;

import org.webrtc.VideoSink;

public class NativeRemoteVideoTrack extends NativeRemoteTrack {

	public static long nativecreateNativeRemoteVideoTrack(long nativeVector) { return LorratecSDK.remoteVideoTrackCreateNativeRemoteVideoTrack(nativeVector); }
	private void nativeenable(long nativeClient, @NonNull ContinuationWrapper<Boolean> result, @Nullable VideoSink videoSink,
			@Nullable LayerDataSelection dataSelection, boolean makeActive) { LorratecSDK.remoteVideoTrackEnable(nativeClient, result, videoSink, dataSelection, makeActive); }

	public NativeRemoteVideoTrack(long nativeVector) {
		// The native track is created inside super(...) because the superclass constructor must
		// run first, and it receives the new handle.
		super(nativecreateNativeRemoteVideoTrack(nativeVector));
	}

	public void enable(@NonNull ContinuationWrapper<Boolean> result, @Nullable VideoSink videoSink,
			@Nullable LayerDataSelection dataSelection, boolean makeActive) {
		// Supplies the track's own _pointer so callers never handle it. A null videoSink or
		// dataSelection is passed to the native call as it is.
		nativeenable(_pointer, result, videoSink, dataSelection, makeActive);
	}

	@Override
	public void nativedisable(long nativeClient, @NonNull ContinuationWrapper<Boolean> result) { LorratecSDK.remoteVideoTrackDisable(nativeClient, result); }
	@Override
	@Nullable
	public String nativegetCurrentMid(long nativeClient) { return LorratecSDK.remoteVideoTrackGetCurrentMid(nativeClient); }
	@Override
	@NonNull
	public String nativegetKind(long nativeClient) { return LorratecSDK.remoteVideoTrackGetKind(nativeClient); }
	@Override
	@Nullable
	public String nativegetSourceId(long nativeClient) { return LorratecSDK.remoteVideoTrackGetSourceId(nativeClient); }
	@Override
	public boolean nativeisActive(long nativeClient) { return LorratecSDK.remoteVideoTrackIsActive(nativeClient); }
	@Override
	public void nativeregisterEvents(long nativeClient, @NonNull OnRemoteTrackState listener) { LorratecSDK.remoteVideoTrackRegisterEvents(nativeClient, listener); }

	@Override
	public void nativerelease(long nativeClient) { LorratecSDK.remoteVideoTrackRelease(nativeClient); }
}
