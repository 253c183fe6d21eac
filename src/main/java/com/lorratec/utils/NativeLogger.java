/*
 * Holds no state and forwards logger setup to LorratecSDK. One call sets the web, rtc and rs
 * levels together; the other installs the listener and takes no arguments.
 */
package com.lorratec.utils;

import com.lorratec.LorratecSDK;

import androidx.annotation.NonNull;

class NativeLogger {
	
	private static void nativesetLogLevels(@NonNull LogLevel web, @NonNull LogLevel rtc, @NonNull LogLevel rs) { LorratecSDK.loggerSetLogLevels(web, rtc, rs); }
	
	private static void nativesetLoggerListener() { LorratecSDK.loggerSetLoggerListener(); }
	
	public NativeLogger() {}
	
	public void setLogLevels(@NonNull LogLevel web,@NonNull LogLevel rtc,@NonNull LogLevel rs){
		nativesetLogLevels(web,rtc,rs);
	}
	
	public void setLoggerListener(){
		nativesetLoggerListener();
	}
	
}
