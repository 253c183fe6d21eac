package com.component.mega655.presenter.ui.splash.model;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum HostChecking {
    Checking,
    Error;

    /**
     * Built once from values() at class load. getEntries() returns this same list on every call.
     */
    private static final EnumEntryList $ENTRIES = e.k(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

}
