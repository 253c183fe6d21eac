package com.component.xocdiajp.presenter.ui.home.fixed_view.model;

import enums.EnumEntryList;

public enum Status {
    WIN,
    LOSE,
    PENDING;

    /**
     * Built once at class load from values(); every getEntries call returns this same object.
     */
    private static final EnumEntryList ENTRIES = com.bumptech.glide.e.k(values());

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
