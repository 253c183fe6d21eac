package com.component.sb.presenter.widget.volta.model;

import entries.EnumEntryList;

import com.bumptech.glide.e;

public enum VoltaSelectionType {
    H,
    A;

    /**
     * Built once when the enum loads, so getEntries hands back the same list every call.
     */
    private static final EnumEntryList $ENTRIES = e.k(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
