/*
 * Captures a description of the Android device once, at class load, and serves it through the
 * single INSTANCE.
 */
package com.lorratec.utils;

import android.os.Build;

import androidx.annotation.ChecksSdkIntAtLeast;

final class CurrentDeviceInfo {
    public static final CurrentDeviceInfo INSTANCE;
    @ChecksSdkIntAtLeast
    private static final String deviceVersion;
    private static final String deviceName;

    private CurrentDeviceInfo() {
    }

    public final String getDeviceName() {
        return deviceName;
    }

    public final String getDeviceVersion() {
        return deviceVersion;
    }

    static {
        CurrentDeviceInfo instance = new CurrentDeviceInfo();
        INSTANCE = instance;
        // Holds SDK_INT as decimal text; for example, 33 becomes "33".
        deviceVersion = String.valueOf(Build.VERSION.SDK_INT);
        // Joins manufacturer and model with one space; for example, "Acme" and "X1" give "Acme
        // X1".
        deviceName = Build.MANUFACTURER + " " + Build.MODEL;
    }
}
