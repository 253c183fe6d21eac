package com.component.sb.presenter.ui.match.model;

import cd.a_2;

import com.bumptech.glide.e;

public enum DetailTabEnum {
    Live,
    Report;

    private static final a_2 ENTRIES;

    static {
        // Computed once at class load; getEntries always returns this instance.
        a_2 enumEntryList = e.k(values());
        ENTRIES = enumEntryList;
    }

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
