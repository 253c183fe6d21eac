package com.app.android_core_ui.webgame;

import androidx.annotation.Keep;

import app.webview.SlideLambda;

import app.enums.EnumEntryList;

import com.bumptech.glide.e;

@Keep
public enum ScreenType {
    VERTICAL,
    HORIZONTAL;

    public static final SlideLambda Companion = new SlideLambda();

    private static final EnumEntryList $ENTRIES = e.k(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
