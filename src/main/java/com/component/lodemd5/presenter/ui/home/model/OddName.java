package com.component.lodemd5.presenter.ui.home.model;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum OddName {
    TAI, XIU, CHAN, LE;
    /**
     * Built once from values(); getEntries returns this same instance on every call.
     */
    private static final EnumEntryList $ENTRIES = e.k(values());
    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
