package com.app.native_bridge.manager;

import app.enums.EnumEntryList;

import com.bumptech.glide.e;

public enum AppAction {
    /**
     * Sole constant, ordinal 0.
     */
    BUNDLE_DOWNLOADED;

    private static final EnumEntryList $ENTRIES = e.k(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
