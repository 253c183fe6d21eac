/*
 * Reports an HTTP outcome back to native code. It keeps the native pointer given at construction
 * and forwards either a status code with an error message or a success payload to LorratecSDK,
 * together with that pointer.
 */
package com.lorratec.utils;

import com.lorratec.LorratecSDK;

import androidx.annotation.NonNull;

class NativeHttpRequest {
	/**
	 * Set only by the constructor, so every report goes to the same native object.
	 */
	private long nativeAndroidHttpAuthenticator;

	private static void nativeonHttpError(long nativeClient, int statusCode, @NonNull String error) { LorratecSDK.httpRequestOnHttpError(nativeClient, statusCode, error); }
	private static void nativeonHttpSuccess(long nativeClient, @NonNull String info) { LorratecSDK.httpRequestOnHttpSuccess(nativeClient, info); }

	public NativeHttpRequest(long nativePointer){
		nativeAndroidHttpAuthenticator = nativePointer;
	}

	public void onHttpError(int statusCode,@NonNull String error){
		nativeonHttpError(nativeAndroidHttpAuthenticator,statusCode,error);
	}

	public void onHttpSuccess(@NonNull String info){
		nativeonHttpSuccess(nativeAndroidHttpAuthenticator,info);
	}
}
