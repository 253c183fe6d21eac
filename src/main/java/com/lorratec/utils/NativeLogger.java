package com.lorratec.utils;

import androidx.annotation.NonNull;

class NativeLogger {
	
	/**
	 * Sets three levels at once; none may be null.
	 */
	private static native void nativesetLogLevels(@NonNull LogLevel web, @NonNull LogLevel rtc, @NonNull LogLevel rs);
	
	private static native void nativesetLoggerListener();
	
	public NativeLogger() {}
	
	public void setLogLevels(@NonNull LogLevel web,@NonNull LogLevel rtc,@NonNull LogLevel rs){
		nativesetLogLevels(web,rtc,rs);
	}
	
	public void setLoggerListener(){
		// Takes no arguments; the native side registers the listener itself.
		nativesetLoggerListener();
	}
	
}
