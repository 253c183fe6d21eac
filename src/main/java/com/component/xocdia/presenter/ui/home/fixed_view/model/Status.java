package com.component.xocdia.presenter.ui.home.fixed_view.model;

import enums.EnumEntryList;

import com.bumptech.glide.e;

public enum Status {
    WIN,
    LOSE,
    PENDING;

    /**
     * Filled once at class load; getEntries always returns this same instance.
     */
    private static final EnumEntryList entries;

    static {
        entries = e.k(values());
    }

    public static EnumEntryList getEntries() {
        return entries;
    }
}
