/*
 * Two orientation values that @Keep protects from code shrinking, with a SlideLambda companion and
 * an entries list built once from values().
 */
package com.app.android_core_ui.webgame;

import androidx.annotation.Keep;

import app.webview.SlideLambda;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum ScreenType {
    VERTICAL,
    HORIZONTAL;

    public static final SlideLambda Companion = new SlideLambda();

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
