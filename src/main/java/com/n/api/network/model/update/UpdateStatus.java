package com.n.api.network.model.update;

import androidx.annotation.Keep;

import enums.EnumEntryList;

import com.bumptech.glide.e;

@Keep
public enum UpdateStatus {
    OPTIONAL,
    APP_MANDATORY,
    MANDATORY,
    NONE,
    OPTIONAL_WEBVIEW;

    private static final EnumEntryList entries = e.k(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
